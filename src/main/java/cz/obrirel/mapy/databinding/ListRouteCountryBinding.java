/*
 * Declares the binding for the list_route_country row. It holds an included image layout binding,
 * a paid switch, subtitle and title text views, and a bindable RouteCountryViewModel. Subclasses
 * implement setViewModel, and getViewModel returns the stored field, which stays null until a
 * model is set. The static inflate and bind overloads mirror each other, and those without a
 * component use DataBindingUtil's default one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.viewmodel.RouteCountryViewModel;

public abstract class ListRouteCountryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListImageBinding image;

  @NonNull
  public final SwitchCompat paidSwitch;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected RouteCountryViewModel mViewModel;

  protected ListRouteCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListImageBinding image, SwitchCompat paidSwitch, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.paidSwitch = paidSwitch;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract here; the layout-specific subclass decides how a new model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable RouteCountryViewModel viewModel);

  @Nullable
  public RouteCountryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListRouteCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRouteCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent lets the root's layout params be resolved against it, whether or not it is
    // attached.
    return ViewDataBinding.<ListRouteCountryBinding>inflateInternal(inflater, R.layout.list_route_country, parent, attachToParent, component);
  }

  @NonNull
  public static ListRouteCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRouteCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<ListRouteCountryBinding>inflateInternal(inflater, R.layout.list_route_country, null, false, component);
  }

  public static ListRouteCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRouteCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_route_country. The cast narrows the general binding
    // returned by the base class.
    return (ListRouteCountryBinding)bind(component, view, R.layout.list_route_country);
  }
}
