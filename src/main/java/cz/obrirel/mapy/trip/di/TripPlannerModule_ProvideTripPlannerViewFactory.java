/*
 * Builds the trip planner view by collecting sixteen dependencies and handing them to
 * TripPlannerModule.provideTripPlannerView. On each get(), fifteen providers are resolved
 * immediately, but the traffic info provider is passed on unresolved, which leaves the module to
 * decide if and when a TrafficInfoProvider is created. The map context arrives as a LiveData
 * wrapper rather than a value. Like get(), the static provideTripPlannerView throws a
 * NullPointerException if the module returns null.
 */
package cz.obrirel.mapy.trip.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapapp.traffic.TrafficInfoProvider;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.poi.PoiImageSourceCreator;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripPlannerModule_ProvideTripPlannerViewFactory implements Factory<ITripPlannerView> {
  /**
   * The view receives the LiveData container, so it can follow MapContext changes after it is
   * built instead of holding a single snapshot.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<PoiImageSourceCreator> poiImageSourceCreatorProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  /**
   * Supplies an IAppWindowState, which reaches the module as the appWindow argument.
   */
  private final Provider<IAppWindowState> appWindowProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<ITrackerVisibilityController> trackerViewVisibilityControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IGpxExportActions> gpxExportActionsProvider;

  /**
   * Holds a Provider of IRoutePlannerProvider. Calling get() on it yields the
   * IRoutePlannerProvider object itself, and that object is what the module receives.
   */
  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  /**
   * Unlike every other field, this provider is never called here. It is forwarded unchanged, so
   * building a view does not by itself create a TrafficInfoProvider.
   */
  private final Provider<TrafficInfoProvider> trafficInfoProvider;

  /**
   * Typed PoiMarkContent, and passed to the module as the poiMarkController argument.
   */
  private final Provider<PoiMarkContent> poiMarkControllerProvider;

  /**
   * Only stores the sixteen providers; no dependency is created until get() runs.
   */
  public TripPlannerModule_ProvideTripPlannerViewFactory(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<PoiImageSourceCreator> poiImageSourceCreatorProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IAppWindowState> appWindowProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<ITrackerVisibilityController> trackerViewVisibilityControllerProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IShareService> shareServiceProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<TrafficInfoProvider> trafficInfoProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.poiImageSourceCreatorProvider = poiImageSourceCreatorProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.appWindowProvider = appWindowProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.trackerViewVisibilityControllerProvider = trackerViewVisibilityControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.gpxExportActionsProvider = gpxExportActionsProvider;
    this.routePlannerProvider = routePlannerProvider;
    this.trafficInfoProvider = trafficInfoProvider;
    this.poiMarkControllerProvider = poiMarkControllerProvider;
  }

  @Override
  public ITripPlannerView get() {
    // Arguments are evaluated left to right, so providers are called in argument order.
    // trafficInfoProvider is the one argument passed without get(). Nothing is cached, so each
    // call asks the module for a new view.
    return provideTripPlannerView(mapContextProvider.get(), fragmentProvider.get(), flowControllerProvider.get(), locationControllerProvider.get(), routeNameResolverProvider.get(), poiImageSourceCreatorProvider.get(), unitFormatsProvider.get(), appWindowProvider.get(), appUiConstantsProvider.get(), trackerViewVisibilityControllerProvider.get(), mapStatsProvider.get(), shareServiceProvider.get(), gpxExportActionsProvider.get(), routePlannerProvider.get(), trafficInfoProvider, poiMarkControllerProvider.get());
  }

  public static TripPlannerModule_ProvideTripPlannerViewFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<PoiImageSourceCreator> poiImageSourceCreatorProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IAppWindowState> appWindowProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<ITrackerVisibilityController> trackerViewVisibilityControllerProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IShareService> shareServiceProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<TrafficInfoProvider> trafficInfoProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    // Passes the sixteen providers to the constructor in the same order without resolving any of
    // them.
    return new TripPlannerModule_ProvideTripPlannerViewFactory(mapContextProvider, fragmentProvider, flowControllerProvider, locationControllerProvider, routeNameResolverProvider, poiImageSourceCreatorProvider, unitFormatsProvider, appWindowProvider, appUiConstantsProvider, trackerViewVisibilityControllerProvider, mapStatsProvider, shareServiceProvider, gpxExportActionsProvider, routePlannerProvider, trafficInfoProvider, poiMarkControllerProvider);
  }

  /**
   * The signature mirrors the module method: fifteen plain values plus one Provider. A caller that
   * bypasses the factory must therefore still supply traffic info as a Provider.
   */
  public static ITripPlannerView provideTripPlannerView(LiveData<MapContext> mapContext,
      Fragment fragment, IUiFlowController flowController,
      LocationController locationController, IRouteNameResolver routeNameResolver,
      PoiImageSourceCreator poiImageSourceCreator, IUnitFormats unitFormats,
      IAppWindowState appWindow, AppUiConstants appUiConstants,
      ITrackerVisibilityController trackerViewVisibilityController, IMapStats mapStats,
      IShareService shareService, IGpxExportActions gpxExportActions,
      IRoutePlannerProvider routePlannerProvider,
      Provider<TrafficInfoProvider> trafficInfoProvider, PoiMarkContent poiMarkController) {
    // Throws a NullPointerException when the module returns null, so neither this method nor get()
    // ever hands out a null view.
    return Preconditions.checkNotNullFromProvides(TripPlannerModule.INSTANCE.provideTripPlannerView(mapContext, fragment, flowController, locationController, routeNameResolver, poiImageSourceCreator, unitFormats, appWindow, appUiConstants, trackerViewVisibilityController, mapStats, shareService, gpxExportActions, routePlannerProvider, trafficInfoProvider, poiMarkController));
  }
}
