/*
 * Gives typed access to the views of the collapsed tracker overview layout and holds a tracker
 * view model and view callbacks that the concrete subclass connects to clicks. Every inflate and
 * bind overload resolves the same collapsed panel layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overload that takes one.
 * Views are fixed when the binding is constructed, while the two variables can be replaced at any
 * time through the abstract setters.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.widget.fab.FloatingActionButton;

public abstract class TrackerOverviewPanelCollapsedBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view tree the subclass maps, so
   * the reference stays the same for the binding's lifetime.
   */
  @NonNull
  public final View distanceDivider;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final View durationDivider;

  @NonNull
  public final TextView durationUnit;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final FloatingActionButton trackerButton;

  @NonNull
  public final TextView trackerState;

  /**
   * The subclass reads this when a click happens, not when it is set, so it may stay null until a
   * caller supplies it.
   */
  @Bindable
  protected ITrackerViewModel mViewModel;

  @Bindable
  protected ITrackerOverviewViewCallbacks mViewCallbacks;

  /**
   * The local field count is the number of observable fields the subclass tracks. The view
   * arguments must arrive in the same order as the fields they fill.
   */
  protected TrackerOverviewPanelCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View distanceDivider, TextView distanceUnit, TextView distanceValue,
      View durationDivider, TextView durationUnit, TextView durationValue, ImageView expandIcon,
      TextView speedUnit, TextView speedValue, FloatingActionButton trackerButton,
      TextView trackerState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceDivider = distanceDivider;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.durationDivider = durationDivider;
    this.durationUnit = durationUnit;
    this.durationValue = durationValue;
    this.expandIcon = expandIcon;
    this.speedUnit = speedUnit;
    this.speedValue = speedValue;
    this.trackerButton = trackerButton;
    this.trackerState = trackerState;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ITrackerViewModel viewModel);

  @Nullable
  public ITrackerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewCallbacks(@Nullable ITrackerOverviewViewCallbacks viewCallbacks);

  @Nullable
  public ITrackerOverviewViewCallbacks getViewCallbacks() {
    return mViewCallbacks;
  }

  @NonNull
  public static TrackerOverviewPanelCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given component and attaches the result to root only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static TrackerOverviewPanelCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackerOverviewPanelCollapsedBinding>inflateInternal(inflater, R.layout.tracker_overview_panel_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static TrackerOverviewPanelCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static TrackerOverviewPanelCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackerOverviewPanelCollapsedBinding>inflateInternal(inflater, R.layout.tracker_overview_panel_collapsed, null, false, component);
  }

  @NonNull
  public static TrackerOverviewPanelCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from the collapsed panel
   * layout.
   */
  @Deprecated
  @NonNull
  public static TrackerOverviewPanelCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrackerOverviewPanelCollapsedBinding)bind(component, view, R.layout.tracker_overview_panel_collapsed);
  }
}
