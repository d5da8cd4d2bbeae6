/*
 * Abstract binding for the trip planner layout. It exposes seventeen non-null references, eight of
 * them bindings for included layouts and nine of them plain views. It also declares four bindable
 * variables: a view model, view actions, card callbacks and route-part callbacks. Each variable
 * has a getter here and an abstract setter that a concrete subclass provides. The inflate and bind
 * factories all resolve to inflateInternal or bind with the fragment_trip_planner layout, falling
 * back to the default binding component when none is given.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.view.IRoutePartViewCallbacks;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.widget.CustomScrollView;

public abstract class FragmentTripPlannerBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view, so its own variables are set on it separately.
   */
  @NonNull
  public final LayoutPlannerActionpanelBinding cardActions;

  @NonNull
  public final LayoutPlannerClosureInfoBinding closureInfo;

  @NonNull
  public final LayoutElevationBinding elevation;

  /**
   * A plain View with no specific widget type.
   */
  @NonNull
  public final View gpxDivider;

  @NonNull
  public final LayoutExportGpxBinding gpxExport;

  @NonNull
  public final LinearLayout placesNearbyLayout;

  @NonNull
  public final TextView placesNearbyTitle;

  @NonNull
  public final ProgressBar routePlanFooterIndicator;

  @NonNull
  public final TextView routeSummary;

  /**
   * This is a constraint Barrier used for layout positioning, not a visible widget.
   */
  @NonNull
  public final Barrier routeSummaryBarrier;

  @NonNull
  public final LayoutRouteplannerWeatherBinding routeWeather;

  @NonNull
  public final LayoutPlannerSaveInfoBinding savedInfo;

  @NonNull
  public final ConstraintLayout tripPlanner;

  @NonNull
  public final ConstraintLayout tripPlannerFormContent;

  @NonNull
  public final LayoutTripPlannerPanelBinding tripPlannerPanel;

  @NonNull
  public final CustomScrollView tripPlannerScroll;

  @NonNull
  public final LayoutTripStartBinding tripStartLocation;

  /**
   * The field is protected so the subclass setter can write it. It stays null until that setter
   * runs.
   */
  @Bindable
  protected ITripPlannerViewModel mViewModel;

  @Bindable
  protected TripPlannerViewActions mViewActions;

  @Bindable
  protected IRoutePlannerViewActions mCardCallbacks;

  @Bindable
  protected IRoutePartViewCallbacks mRoutePartCallbacks;

  /**
   * The constructor stores every reference exactly as passed, with no checks. The local field
   * count goes to the base class unchanged.
   */
  protected FragmentTripPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPlannerActionpanelBinding cardActions, LayoutPlannerClosureInfoBinding closureInfo,
      LayoutElevationBinding elevation, View gpxDivider, LayoutExportGpxBinding gpxExport,
      LinearLayout placesNearbyLayout, TextView placesNearbyTitle,
      ProgressBar routePlanFooterIndicator, TextView routeSummary, Barrier routeSummaryBarrier,
      LayoutRouteplannerWeatherBinding routeWeather, LayoutPlannerSaveInfoBinding savedInfo,
      ConstraintLayout tripPlanner, ConstraintLayout tripPlannerFormContent,
      LayoutTripPlannerPanelBinding tripPlannerPanel, CustomScrollView tripPlannerScroll,
      LayoutTripStartBinding tripStartLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActions = cardActions;
    this.closureInfo = closureInfo;
    this.elevation = elevation;
    this.gpxDivider = gpxDivider;
    this.gpxExport = gpxExport;
    this.placesNearbyLayout = placesNearbyLayout;
    this.placesNearbyTitle = placesNearbyTitle;
    this.routePlanFooterIndicator = routePlanFooterIndicator;
    this.routeSummary = routeSummary;
    this.routeSummaryBarrier = routeSummaryBarrier;
    this.routeWeather = routeWeather;
    this.savedInfo = savedInfo;
    this.tripPlanner = tripPlanner;
    this.tripPlannerFormContent = tripPlannerFormContent;
    this.tripPlannerPanel = tripPlannerPanel;
    this.tripPlannerScroll = tripPlannerScroll;
    this.tripStartLocation = tripStartLocation;
  }

  /**
   * Abstract here, so the concrete subclass decides how storing the value leads to a rebind.
   */
  public abstract void setViewModel(@Nullable ITripPlannerViewModel viewModel);

  @Nullable
  public ITripPlannerViewModel getViewModel() {
    // Returns the stored field directly, without a rebind or any pending-work check.
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable TripPlannerViewActions viewActions);

  @Nullable
  public TripPlannerViewActions getViewActions() {
    // Returns null until setViewActions has been called.
    return mViewActions;
  }

  public abstract void setCardCallbacks(@Nullable IRoutePlannerViewActions cardCallbacks);

  @Nullable
  public IRoutePlannerViewActions getCardCallbacks() {
    // Returns the last value given to setCardCallbacks, or null if it was never called.
    return mCardCallbacks;
  }

  public abstract void setRoutePartCallbacks(@Nullable IRoutePartViewCallbacks routePartCallbacks);

  @Nullable
  public IRoutePartViewCallbacks getRoutePartCallbacks() {
    // Returns the last value given to setRoutePartCallbacks, or null if it was never called.
    return mRoutePartCallbacks;
  }

  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. With attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTripPlannerBinding>inflateInternal(inflater, R.layout.fragment_trip_planner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentTripPlannerBinding>inflateInternal(inflater, R.layout.fragment_trip_planner, null, false, component);
  }

  public static FragmentTripPlannerBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, since the library's bind returns the general binding type.
    return (FragmentTripPlannerBinding)bind(component, view, R.layout.fragment_trip_planner);
  }
}
