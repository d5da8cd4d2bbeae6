/*
 * Declares the binding for the home/work chip row: two TextViews plus two bindable variables (a
 * view model and an actions object), with static helpers that inflate list_mymaps_home_work or
 * bind an existing view of it.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel;

public abstract class ListMymapsHomeWorkBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView homeChip;
  @NonNull
  public final TextView workChip;
  /**
   * These protected fields are written by the concrete subclass's setters; the getters below
   * return them unchanged.
   */
  @Bindable
  protected IMyMapsActions mViewActions;
  @Bindable
  protected HomeWorkViewModel mViewModel;
  /**
   * _localFieldCount is passed through to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected ListMymapsHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeChip, TextView workChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeChip = homeChip;
    this.workChip = workChip;
  }
  public abstract void setViewActions(@Nullable IMyMapsActions ViewActions);
  @Nullable
  public IMyMapsActions getViewActions() {
    return mViewActions;
  }
  public abstract void setViewModel(@Nullable HomeWorkViewModel ViewModel);
  @Nullable
  public HomeWorkViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ListMymapsHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
    // deprecated variants.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListMymapsHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListMymapsHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ListMymapsHomeWorkBinding>inflateInternal(inflater, R.layout.list_mymaps_home_work, root, attachToRoot, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ListMymapsHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the inflated tree is returned detached.
    return androidx.databinding.ViewDataBinding.<ListMymapsHomeWorkBinding>inflateInternal(inflater, R.layout.list_mymaps_home_work, null, false, bindingComponent);
  }
  @NonNull
  public static ListMymapsHomeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListMymapsHomeWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a list_mymaps_home_work layout.
    return (ListMymapsHomeWorkBinding)bind(bindingComponent, view, R.layout.list_mymaps_home_work);
  }
}
