/*
 * Gives typed access to the views of the expanded tracker overview layout, including the
 * guidelineCollapsedSize Guideline. It also holds a tracker view model and view callbacks that the
 * concrete subclass uses to handle clicks. Every inflate and bind overload resolves the expanded
 * panel layout. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overload that takes one. Views are fixed at construction, while
 * the two variables can be swapped at any time through the abstract setters.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.widget.fab.FloatingActionButton;

public abstract class TrackerOverviewPanelExpandedBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped view tree and keeps that
   * reference for the binding's lifetime.
   */
  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final TextView distanceUnitExpanded;

  @NonNull
  public final TextView distanceValueExpanded;

  @NonNull
  public final TextView durationUnitExpanded;

  @NonNull
  public final TextView durationValueExpanded;

  @NonNull
  public final Guideline guidelineCollapsedSize;

  @NonNull
  public final TextView speedUnitExpanded;

  @NonNull
  public final TextView speedValueExpanded;

  @NonNull
  public final FloatingActionButton trackerButtonExpanded;

  @NonNull
  public final TextView trackerStateExpanded;

  /**
   * The subclass reads this only when a click arrives, so it may stay null until a caller sets it,
   * and a later value replaces the earlier one.
   */
  @Bindable
  protected ITrackerViewModel mViewModel;

  @Bindable
  protected ITrackerOverviewViewCallbacks mViewCallbacks;

  /**
   * The local field count is the number of observable fields the subclass tracks. The ten view
   * arguments must come in the same order as the fields they fill.
   */
  protected TrackerOverviewPanelExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collapseIcon, TextView distanceUnitExpanded,
      TextView distanceValueExpanded, TextView durationUnitExpanded, TextView durationValueExpanded,
      Guideline guidelineCollapsedSize, TextView speedUnitExpanded, TextView speedValueExpanded,
      FloatingActionButton trackerButtonExpanded, TextView trackerStateExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseIcon = collapseIcon;
    this.distanceUnitExpanded = distanceUnitExpanded;
    this.distanceValueExpanded = distanceValueExpanded;
    this.durationUnitExpanded = durationUnitExpanded;
    this.durationValueExpanded = durationValueExpanded;
    this.guidelineCollapsedSize = guidelineCollapsedSize;
    this.speedUnitExpanded = speedUnitExpanded;
    this.speedValueExpanded = speedValueExpanded;
    this.trackerButtonExpanded = trackerButtonExpanded;
    this.trackerStateExpanded = trackerStateExpanded;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. Null is accepted.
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
  public static TrackerOverviewPanelExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given component and attaches the result to root only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static TrackerOverviewPanelExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackerOverviewPanelExpandedBinding>inflateInternal(inflater, R.layout.tracker_overview_panel_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static TrackerOverviewPanelExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static TrackerOverviewPanelExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackerOverviewPanelExpandedBinding>inflateInternal(inflater, R.layout.tracker_overview_panel_expanded, null, false, component);
  }

  @NonNull
  public static TrackerOverviewPanelExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from the expanded panel
   * layout.
   */
  @Deprecated
  @NonNull
  public static TrackerOverviewPanelExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrackerOverviewPanelExpandedBinding)bind(component, view, R.layout.tracker_overview_panel_expanded);
  }
}
