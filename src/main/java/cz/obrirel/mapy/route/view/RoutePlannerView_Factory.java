/*
 * Builds RoutePlannerView instances from seven providers. The constructor or create only stores
 * the providers. Each get() call asks every provider for one value and passes the values in a
 * fixed order to newInstance, which calls the RoutePlannerView constructor. Nothing is cached at
 * this level, so each get() yields a new view and calls get() again on each provider; whether
 * those calls return shared objects depends on how the providers themselves were built.
 */
package cz.obrirel.mapy.route.view;

import android.app.Activity;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.map.content.route.RouteMapContent;
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see cz.obrirel.mapy.route.view.RoutePlannerView
 */
public final class RoutePlannerView_Factory implements Factory<RoutePlannerView> {
  /**
   * Providers are held instead of their values, so resolution waits until get() and is repeated on
   * every call.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<RouteMapContent> routeMapControllerProvider;

  private final Provider<RouteWeatherMapContent> weatherMapControllerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  private final Provider<IAppWindowState> appWindowProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public RoutePlannerView_Factory(Provider<Activity> activityProvider,
      Provider<RouteMapContent> routeMapControllerProvider,
      Provider<RouteWeatherMapContent> weatherMapControllerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IAppWindowState> appWindowProvider, Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapStats> mapStatsProvider) {
    this.activityProvider = activityProvider;
    this.routeMapControllerProvider = routeMapControllerProvider;
    this.weatherMapControllerProvider = weatherMapControllerProvider;
    this.trackerVisibilityControllerProvider = trackerVisibilityControllerProvider;
    this.appWindowProvider = appWindowProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public RoutePlannerView get() {
    // Provider values are resolved left to right in argument order, activity first and mapStats
    // last, so a provider that throws stops construction before the view exists.
    return newInstance(activityProvider.get(), routeMapControllerProvider.get(), weatherMapControllerProvider.get(), trackerVisibilityControllerProvider.get(), appWindowProvider.get(), appUiConstantsProvider.get(), mapStatsProvider.get());
  }

  public static RoutePlannerView_Factory create(Provider<Activity> activityProvider,
      Provider<RouteMapContent> routeMapControllerProvider,
      Provider<RouteWeatherMapContent> weatherMapControllerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IAppWindowState> appWindowProvider, Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapStats> mapStatsProvider) {
    // Static entry point equivalent to the constructor, letting callers obtain the factory without
    // writing new.
    return new RoutePlannerView_Factory(activityProvider, routeMapControllerProvider, weatherMapControllerProvider, trackerVisibilityControllerProvider, appWindowProvider, appUiConstantsProvider, mapStatsProvider);
  }

  public static RoutePlannerView newInstance(Activity activity,
      RouteMapContent routeMapController, RouteWeatherMapContent weatherMapController,
      ITrackerVisibilityController trackerVisibilityController, IAppWindowState appWindow,
      AppUiConstants appUiConstants, IMapStats mapStats) {
    // Usable directly when the seven values are already in hand, skipping the providers entirely.
    return new RoutePlannerView(activity, routeMapController, weatherMapController, trackerVisibilityController, appWindow, appUiConstants, mapStats);
  }
}
