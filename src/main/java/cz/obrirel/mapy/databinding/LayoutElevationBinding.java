/*
 * Gives the elevation panel typed handles to its profile view and its gain and loss texts, and
 * holds the view model that the layout reads. The factories inflate layout_elevation or wrap an
 * existing view through the data binding library. setViewModel is left to the concrete subclass,
 * which stores the model in mViewModel and schedules the pass that copies its values into the
 * views.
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

/**
 * Binding for layout_elevation: the elevation profile graph with the total gain and loss.
 */
public abstract class LayoutElevationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView elevationGain;

  @NonNull
  public final android.widget.TextView elevationLoss;

  @NonNull
  public final cz.obrirel.mapy.widget.elevation.ElevationView elevationView;

  /**
   * Set by the subclass's setViewModel. A null model is allowed, and the next pass then binds null
   * values.
   */
  @Bindable
  protected cz.obrirel.mapy.elevation.ElevationViewModel mViewModel;

  protected LayoutElevationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView elevationGain, android.widget.TextView elevationLoss, cz.obrirel.mapy.widget.elevation.ElevationView elevationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elevationGain = elevationGain;
    this.elevationLoss = elevationLoss;
    this.elevationView = elevationView;
  }

  /**
   * The views change only when the scheduled binding pass runs, not during this call.
   */
  public abstract void setViewModel(@Nullable cz.obrirel.mapy.elevation.ElevationViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public cz.obrirel.mapy.elevation.ElevationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutElevationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutElevationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutElevationBinding>inflateInternal(inflater, R.layout.layout_elevation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutElevationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutElevationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutElevationBinding>inflateInternal(inflater, R.layout.layout_elevation, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_elevation. A model still has to be set before any
   * value shows.
   */
  public static LayoutElevationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutElevationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutElevationBinding)bind(component, view, R.layout.layout_elevation);
  }
}
