/*
 * Holds the open-hours view model and view actions for the opening-hours layout and offers inflate
 * and bind entry points for detail_opening. It exposes no view fields. DetailOpeningBindingImpl
 * implements the abstract setters and hands both values to the layout's root widget, and the
 * getters return what those setters last stored.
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

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.OpenHoursViewModel;

public abstract class DetailOpeningBinding extends ViewDataBinding {
  /**
   * Plain references, so the values reach the widget only when a setter is called again, not when
   * their contents change.
   */
  @Bindable
  protected OpenHoursViewModel mViewModel;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  protected DetailOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OpenHoursViewModel viewModel);

  @Nullable
  public OpenHoursViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Uses the default binding component; the root supplies layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static DetailOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailOpeningBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_opening, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DetailOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailOpeningBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_opening, null, false, component);
  }

  @NonNull
  public static DetailOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the cast assumes the view comes from detail_opening.
   */
  @Deprecated
  @NonNull
  public static DetailOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailOpeningBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_opening);
  }
}
