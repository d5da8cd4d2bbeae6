/*
 * Typed access to the dialog_route_departure_time layout through androidx data binding, exposing
 * its two buttons and the RouteTimePickerView as final fields. Short inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() to the component-taking forms, which pass this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this
 * type. A concrete subclass finds the three views and passes them to the protected constructor.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Binding for dialog_route_departure_time: the departure time picker with cancel and select
 * buttons. It has no variables.
 */
public abstract class DialogRouteDepartureTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button selectButton;

  /**
   * Held as its concrete RouteTimePickerView type, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  public final cz.obrirel.mapy.route.view.RouteTimePickerView timePicker;

  /**
   * Takes the views in the order cancel, select, picker; a subclass passing them in another order
   * would swap the buttons, since both share the Button type and no cast catches it.
   */
  protected DialogRouteDepartureTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelButton, android.widget.Button selectButton, cz.obrirel.mapy.route.view.RouteTimePickerView timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.selectButton = selectButton;
    this.timePicker = timePicker;
  }

  @NonNull
  public static DialogRouteDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRouteDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRouteDepartureTimeBinding>inflateInternal(inflater, R.layout.dialog_route_departure_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRouteDepartureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRouteDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogRouteDepartureTimeBinding>inflateInternal(inflater, R.layout.dialog_route_departure_time, null, false, component);
  }

  public static DialogRouteDepartureTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRouteDepartureTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRouteDepartureTimeBinding)bind(component, view, R.layout.dialog_route_departure_time);
  }
}
