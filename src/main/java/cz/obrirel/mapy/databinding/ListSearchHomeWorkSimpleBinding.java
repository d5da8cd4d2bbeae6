/*
 * Binding for the simple home/work row layout. It exposes no view fields, only two bindable
 * variables: the ISearchViewActions handler and the HomeWorkViewModel. Subclasses implement both
 * setters, and the getters return the protected fields. Every inflate and bind overload targets
 * list_search_home_work_simple, with DataBindingUtil.getDefaultComponent() supplied when no
 * component is passed.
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
import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel;

@SuppressWarnings("unused")
public abstract class ListSearchHomeWorkSimpleBinding extends ViewDataBinding {
  @Bindable
  protected ISearchViewActions mViewActions;

  @Bindable
  protected HomeWorkViewModel mViewModel;

  /**
   * Receives no view references, only the root and the local field count chosen by the subclass.
   */
  protected ListSearchHomeWorkSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeWorkViewModel viewModel);

  @Nullable
  public HomeWorkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchHomeWorkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHomeWorkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchHomeWorkSimpleBinding>inflateInternal(inflater, R.layout.list_search_home_work_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchHomeWorkSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHomeWorkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ListSearchHomeWorkSimpleBinding>inflateInternal(inflater, R.layout.list_search_home_work_simple, null, false, component);
  }

  public static ListSearchHomeWorkSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchHomeWorkSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view is expected to
    // come from list_search_home_work_simple.
    return (ListSearchHomeWorkSimpleBinding)bind(component, view, R.layout.list_search_home_work_simple);
  }
}
