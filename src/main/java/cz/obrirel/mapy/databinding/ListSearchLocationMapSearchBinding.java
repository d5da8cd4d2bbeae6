/*
 * Base binding for the row offering map location pick and current location. It holds the bound
 * ISearchViewActions and CurrentLocationAndMapSearchViewModel and offers static inflate and bind
 * factories for list_search_location_map_search. It exposes no view fields, so callers reach views
 * only through the root.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.CurrentLocationAndMapSearchViewModel;

public abstract class ListSearchLocationMapSearchBinding extends ViewDataBinding {

  @Bindable
  protected ISearchViewActions mViewActions;

  @Bindable
  protected CurrentLocationAndMapSearchViewModel mViewModel;

  /**
   * Takes no view arguments; the subclass keeps its views in private fields.
   */
  protected ListSearchLocationMapSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks both visibilities for rewrite.
   */
  public abstract void setViewModel(@Nullable CurrentLocationAndMapSearchViewModel viewModel);

  @Nullable
  public CurrentLocationAndMapSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; the new value is read when a click arrives.
   */
  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchLocationMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLocationMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchLocationMapSearchBinding>inflateInternal(inflater, R.layout.list_search_location_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchLocationMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLocationMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller adds the root view.
    return ViewDataBinding.<ListSearchLocationMapSearchBinding>inflateInternal(inflater, R.layout.list_search_location_map_search, null, false, component);
  }

  @NonNull
  public static ListSearchLocationMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLocationMapSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding for this layout id.
    return (ListSearchLocationMapSearchBinding)bind(component, view, R.layout.list_search_location_map_search);
  }
}
