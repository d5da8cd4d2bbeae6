/*
 * Produces the RouteMapContent for the route planner by calling
 * RoutePlannerModule.provideRouteMapController. get() resolves the map context, fragment, unit
 * formats and location controller at once, but passes the traffic info provider on unresolved, so
 * the module decides when, or whether, to obtain traffic info. The module's result goes through a
 * null check, so a null return fails at provision time.
 */
package cz.obrirel.mapy.route;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapapp.traffic.TrafficInfoProvider;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.route.RouteMapContent;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only providers and caches nothing, so each get() builds a new route map content unless a
 * scope wraps this factory.
 */
public final class RoutePlannerModule_ProvideRouteMapControllerFactory implements Factory<RouteMapContent> {
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<TrafficInfoProvider> trafficInfoProvider;

  public RoutePlannerModule_ProvideRouteMapControllerFactory(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrafficInfoProvider> trafficInfoProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.trafficInfoProvider = trafficInfoProvider;
  }

  @Override
  public RouteMapContent get() {
    // Arguments follow the module method's parameter order; the traffic info provider is passed as
    // a Provider because that is the type the module method declares.
    return provideRouteMapController(mapContextProvider.get(), fragmentProvider.get(), unitFormatsProvider.get(), locationControllerProvider.get(), trafficInfoProvider);
  }

  public static RoutePlannerModule_ProvideRouteMapControllerFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrafficInfoProvider> trafficInfoProvider) {
    return new RoutePlannerModule_ProvideRouteMapControllerFactory(mapContextProvider, fragmentProvider, unitFormatsProvider, locationControllerProvider, trafficInfoProvider);
  }

  /**
   * Static path used by get(), and by any caller that already holds the resolved dependencies.
   */
  public static RouteMapContent provideRouteMapController(LiveData<MapContext> mapContext,
      Fragment fragment, IUnitFormats formats, LocationController locationController,
      Provider<TrafficInfoProvider> trafficInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException that names an @Provides method when
    // the module returns null, so null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(RoutePlannerModule.INSTANCE.provideRouteMapController(mapContext, fragment, formats, locationController, trafficInfoProvider));
  }
}
