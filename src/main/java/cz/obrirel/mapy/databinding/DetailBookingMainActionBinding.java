/*
 * Exposes the check price availability button of the booking main action layout, and provides
 * static factories that inflate or bind R.layout.detail_booking_main_action. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one, which call
 * ViewDataBinding. No bindable variables are declared, so the binding only gives typed access to
 * the button.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;

public abstract class DetailBookingMainActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton checkPriceAvailability;

  /**
   * Keeps the button that the subclass located in the inflated layout.
   */
  protected DetailBookingMainActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton checkPriceAvailability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPriceAvailability = checkPriceAvailability;
  }

  @NonNull
  public static DetailBookingMainActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingMainActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of a fresh inflation, attached to root only when attachToRoot is true.
    return ViewDataBinding.<DetailBookingMainActionBinding>inflateInternal(inflater, R.layout.detail_booking_main_action, root, attachToRoot, component);
  }

  @NonNull
  public static DetailBookingMainActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingMainActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view.
    return ViewDataBinding.<DetailBookingMainActionBinding>inflateInternal(inflater, R.layout.detail_booking_main_action, null, false, component);
  }

  @NonNull
  public static DetailBookingMainActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingMainActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of a view already inflated from this layout and casts the result to this
    // type.
    return (DetailBookingMainActionBinding)bind(component, view, R.layout.detail_booking_main_action);
  }
}
