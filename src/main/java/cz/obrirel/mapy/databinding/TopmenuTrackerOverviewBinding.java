/*
 * Holds typed references to the six text views of the topmenu_tracker_overview layout, which come
 * as value and unit pairs for distance, duration and speed. It also offers static factories that
 * inflate that layout or attach to an existing view tree. Each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads hand the layout id to ViewDataBinding's inflateInternal or bind, which return the
 * binding for that layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class TopmenuTrackerOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView durationUnit;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final TextView speedValue;

  /**
   * The subclass passes the views it found in the inflated tree, and this constructor only stores
   * them in the final fields. _localFieldCount is the number of observable fields the subclass
   * watches, and the concrete class passes 0.
   */
  protected TopmenuTrackerOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceUnit, TextView distanceValue, TextView durationUnit, TextView durationValue,
      TextView speedUnit, TextView speedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.durationUnit = durationUnit;
    this.durationValue = durationValue;
    this.speedUnit = speedUnit;
    this.speedValue = speedValue;
  }

  @NonNull
  public static TopmenuTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. A null root gives the inflated
    // views no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopmenuTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopmenuTrackerOverviewBinding>inflateInternal(inflater, R.layout.topmenu_tracker_overview, root, attachToRoot, component);
  }

  @NonNull
  public static TopmenuTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopmenuTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<TopmenuTrackerOverviewBinding>inflateInternal(inflater, R.layout.topmenu_tracker_overview, null, false, component);
  }

  public static TopmenuTrackerOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopmenuTrackerOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from topmenu_tracker_overview, and the result
    // is cast to this type.
    return (TopmenuTrackerOverviewBinding)bind(component, view, R.layout.topmenu_tracker_overview);
  }
}
