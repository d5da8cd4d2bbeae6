/*
 * Abstract data-binding class for the detail_traffic_buttons layout. It exposes the noButton and
 * yesButton buttons and holds the viewModel and viewActions variables. The constructor receives
 * both buttons from a concrete subclass, which also implements the abstract setters. The static
 * inflate and bind methods target the detail_traffic_buttons layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel;

public abstract class DetailTrafficButtonsBinding extends ViewDataBinding {
  /**
   * Both buttons are final and set once in the constructor from the views the subclass found in
   * the layout.
   */
  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  /**
   * These fields are protected so the subclass setters can assign them. The getters return them
   * without triggering a rebind.
   */
  @Bindable
  protected TrafficButtonsViewModel mViewModel;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  protected DetailTrafficButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button noButton, Button yesButton) {
    // Both buttons are stored after the base class has taken the root view and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  public TrafficButtonsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can store the value and also schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TrafficButtonsViewModel ViewModel);

  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions ViewActions);

  @NonNull
  public static DetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.detail_traffic_buttons under root, attaching it only when attachToRoot is
    // true, and casts the result to this type.
    return ((DetailTrafficButtonsBinding)ViewDataBinding.<DetailTrafficButtonsBinding>inflateInternal(inflater, R.layout.detail_traffic_buttons, root, attachToRoot, component));
  }

  @NonNull
  public static DetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a view that is not attached anywhere.
    return ((DetailTrafficButtonsBinding)ViewDataBinding.<DetailTrafficButtonsBinding>inflateInternal(inflater, R.layout.detail_traffic_buttons, null, false, component));
  }

  public static DetailTrafficButtonsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTrafficButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from detail_traffic_buttons instead of inflating a new one.
    return (DetailTrafficButtonsBinding)bind(component, view, R.layout.detail_traffic_buttons);
  }
}
