/*
 * Declares the abstract binding for the list_mymaps_action layout. It holds the layout's two
 * bindable variables, an ActionItemViewModel and an IMyMapsActions handler, plus the static
 * factories that inflate or bind that layout. Factories without a component argument fill in
 * `DataBindingUtil.getDefaultComponent()` and delegate to the overload that takes one, which asks
 * ViewDataBinding for the concrete binding tied to R.layout.list_mymaps_action.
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
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel;

public abstract class ListMymapsActionBinding extends ViewDataBinding {
  /**
   * Protected so ListMymapsActionBindingImpl can store it in `setViewActions` and read it when the
   * button is clicked.
   */
  @Bindable
  protected IMyMapsActions mViewActions;

  @Bindable
  protected ActionItemViewModel mViewModel;

  protected ListMymapsActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind rather than updating views
   * here.
   */
  public abstract void setViewModel(ActionItemViewModel viewModel);

  public ActionItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(IMyMapsActions viewActions);

  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListMymapsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ListMymapsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListMymapsActionBinding)ViewDataBinding.<ListMymapsActionBinding>inflateInternal(inflater, R.layout.list_mymaps_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListMymapsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ListMymapsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so its layout parameters are not taken from
    // any parent.
    return (ListMymapsActionBinding)ViewDataBinding.<ListMymapsActionBinding>inflateInternal(inflater, R.layout.list_mymaps_action, null, false, component);
  }

  public static ListMymapsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ListMymapsActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_mymaps_action layout, since the cast relies on that
    // layout id.
    return (ListMymapsActionBinding)bind(component, view, R.layout.list_mymaps_action);
  }
}
