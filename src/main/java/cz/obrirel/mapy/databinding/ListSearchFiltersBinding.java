/*
 * Abstract binding for the list_search_filters layout. It holds the bindable view model and view
 * actions, and offers static inflate and bind factories that resolve to this type through
 * ViewDataBinding using the layout's resource id. The setters are abstract so a subclass can mark
 * its dirty bits and schedule a rebind. The getters return the stored fields unchanged.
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
import cz.obrirel.mapy.search.filter.SearchFiltersViewModel;
import cz.obrirel.mapy.search.view.ISearchViewActions;

public abstract class ListSearchFiltersBinding extends ViewDataBinding {
  @Bindable
  protected SearchFiltersViewModel mViewModel;

  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ListSearchFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchFiltersViewModel viewModel);

  @Nullable
  public SearchFiltersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Either way, parent
    // supplies the layout params.
    return ViewDataBinding.<ListSearchFiltersBinding>inflateInternal(inflater, R.layout.list_search_filters, parent, attachToParent, component);
  }

  @NonNull
  public static ListSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ListSearchFiltersBinding>inflateInternal(inflater, R.layout.list_search_filters, null, false, component);
  }

  @NonNull
  public static ListSearchFiltersBinding bind(@NonNull View view) {
    // For a view already inflated from list_search_filters, this returns its binding instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSearchFiltersBinding)bind(component, view, R.layout.list_search_filters);
  }
}
