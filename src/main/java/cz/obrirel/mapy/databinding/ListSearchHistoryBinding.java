/*
 * Abstract binding for the list_search_history layout. It exposes the more button as a public
 * field, keeps the bindable history view model and view actions, and provides static inflate and
 * bind factories tied to that layout. Subclasses implement the setters so that setting a variable
 * marks it dirty and schedules a rebind. The getters return the stored fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel;

public abstract class ListSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton moreButton;

  @Bindable
  protected HistoryViewModel mViewModel;

  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * moreButton arrives already resolved from the subclass's bindings array. The base class only
   * stores it.
   */
  protected ListSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Either way, parent
    // supplies the layout params.
    return ViewDataBinding.<ListSearchHistoryBinding>inflateInternal(inflater, R.layout.list_search_history, parent, attachToParent, component);
  }

  @NonNull
  public static ListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ListSearchHistoryBinding>inflateInternal(inflater, R.layout.list_search_history, null, false, component);
  }

  @NonNull
  public static ListSearchHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from list_search_history, this returns its binding instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSearchHistoryBinding)bind(component, view, R.layout.list_search_history);
  }
}
