/*
 * Declares the binding type for the trip planner panel layout. It holds final references to the
 * panel's views and three bindable variables: card actions, screen view actions and the trip
 * planner view model. It also offers static inflate and bind factories. A subclass constructor
 * passes the views in, and the variable setters are abstract so the subclass can mark its own
 * dirty state and request a rebind. Callers get an instance through inflate or bind and then call
 * the setters; the getters return the last stored value.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mvvm.ScreenViewActions;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.widget.RouteTypeSwitch;

public abstract class LayoutTripPlannerPanelBinding extends ViewDataBinding {
  @NonNull
  public final View cardDragHolder;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final HorizontalScrollView routeTypeLayout;

  @NonNull
  public final RouteTypeSwitch routeTypeTab;

  @NonNull
  public final ConstraintLayout tripPlannerPanel;

  @NonNull
  public final TextView tripVariantMaxValue;

  @NonNull
  public final TextView tripVariantMinValue;

  @NonNull
  public final SeekBar tripVariantSeekBar;

  /**
   * These are written by the subclass setters, and the getters below return them unchanged.
   */
  @Bindable
  protected IRoutePlannerViewActions mCardActions;

  @Bindable
  protected ScreenViewActions mViewActions;

  @Bindable
  protected ITripPlannerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields it must track. The view
   * arguments are stored as they are and are marked non-null, so the subclass must resolve each
   * one from the inflated layout.
   */
  protected LayoutTripPlannerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDragHolder, ImageButton closeButton, Barrier dividerBarrier,
      Guideline guidelineBottom, View headerDivider, HorizontalScrollView routeTypeLayout,
      RouteTypeSwitch routeTypeTab, ConstraintLayout tripPlannerPanel, TextView tripVariantMaxValue,
      TextView tripVariantMinValue, SeekBar tripVariantSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDragHolder = cardDragHolder;
    this.closeButton = closeButton;
    this.dividerBarrier = dividerBarrier;
    this.guidelineBottom = guidelineBottom;
    this.headerDivider = headerDivider;
    this.routeTypeLayout = routeTypeLayout;
    this.routeTypeTab = routeTypeTab;
    this.tripPlannerPanel = tripPlannerPanel;
    this.tripVariantMaxValue = tripVariantMaxValue;
    this.tripVariantMinValue = tripVariantMinValue;
    this.tripVariantSeekBar = tripVariantSeekBar;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setViewActions(@Nullable ScreenViewActions viewActions);

  @Nullable
  public ScreenViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setCardActions(@Nullable IRoutePlannerViewActions cardActions);

  @Nullable
  public IRoutePlannerViewActions getCardActions() {
    return mCardActions;
  }

  public abstract void setViewModel(@Nullable ITripPlannerViewModel viewModel);

  @Nullable
  public ITripPlannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates layout_trip_planner_panel with the default DataBindingComponent. root supplies layout
   * parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static LayoutTripPlannerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripPlannerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTripPlannerPanelBinding>inflateInternal(inflater, R.layout.layout_trip_planner_panel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutTripPlannerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripPlannerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTripPlannerPanelBinding>inflateInternal(inflater, R.layout.layout_trip_planner_panel, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_trip_planner_panel instead of inflating a new one.
   */
  public static LayoutTripPlannerPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTripPlannerPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast assumes it
    // matches this type.
    return (LayoutTripPlannerPanelBinding)bind(component, view, R.layout.layout_trip_planner_panel);
  }
}
