/*
 * Abstract binding for the topmenu_tracker_detail layout. It exposes the included elevation layout
 * as its own LayoutElevationBinding and the emptyView linear layout. The static inflate and bind
 * overloads resolve that layout through ViewDataBinding helpers, using DataBindingUtil's default
 * component when none is passed. The inflater-only forms inflate with no parent and without
 * attaching.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class TopmenuTrackerDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included elevation layout, not a plain view; the subclass registers it as a
   * child binding.
   */
  @NonNull
  public final LayoutElevationBinding elevation;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The subclass passes its observed-slot count, the included elevation binding and the emptyView
   * it located.
   */
  protected TopmenuTrackerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutElevationBinding elevation, LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elevation = elevation;
    this.emptyView = emptyView;
  }

  @NonNull
  public static TopmenuTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopmenuTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates topmenu_tracker_detail and returns the binding ViewDataBinding creates for it.
    return ViewDataBinding.<TopmenuTrackerDetailBinding>inflateInternal(inflater, R.layout.topmenu_tracker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TopmenuTrackerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopmenuTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not yet in any view tree.
    return ViewDataBinding.<TopmenuTrackerDetailBinding>inflateInternal(inflater, R.layout.topmenu_tracker_detail, null, false, component);
  }

  public static TopmenuTrackerDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopmenuTrackerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as topmenu_tracker_detail and casts the base helper's result.
    return (TopmenuTrackerDetailBinding)bind(component, view, R.layout.topmenu_tracker_detail);
  }
}
