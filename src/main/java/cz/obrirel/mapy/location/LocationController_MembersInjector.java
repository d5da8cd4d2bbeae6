/*
 * A Dagger members injector that fills the location service, compass service and map stats fields
 * of an existing LocationController. The three providers are stored at construction. Each
 * injectMembers call asks every provider for one value, in the order location, compass, stats.
 * Whether a value is shared or fresh depends on the provider. The static inject methods each
 * assign one field directly, so they can also be called on their own.
 */
package cz.obrirel.mapy.location;

import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.ICompassService;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationController_MembersInjector implements MembersInjector<LocationController> {
  private final Provider<ILocationService> locationServiceProvider;

  private final Provider<ICompassService> compassServiceProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public LocationController_MembersInjector(Provider<ILocationService> locationServiceProvider,
      Provider<ICompassService> compassServiceProvider, Provider<IMapStats> mapStatsProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.compassServiceProvider = compassServiceProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<LocationController> create(
      Provider<ILocationService> locationServiceProvider,
      Provider<ICompassService> compassServiceProvider, Provider<IMapStats> mapStatsProvider) {
    return new LocationController_MembersInjector(locationServiceProvider, compassServiceProvider, mapStatsProvider);
  }

  @Override
  public void injectMembers(LocationController instance) {
    // Run this after the controller is constructed; until then the three fields keep their earlier
    // values, null on a new object.
    injectLocationService(instance, locationServiceProvider.get());
    injectCompassService(instance, compassServiceProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
  }

  @InjectedFieldSignature("cz.obrirel.mapy.location.LocationController.locationService")
  public static void injectLocationService(LocationController instance,
      ILocationService locationService) {
    // Plain assignment with no null check, so a null service is stored as is.
    instance.locationService = locationService;
  }

  @InjectedFieldSignature("cz.obrirel.mapy.location.LocationController.compassService")
  public static void injectCompassService(LocationController instance,
      ICompassService compassService) {
    instance.compassService = compassService;
  }

  @InjectedFieldSignature("cz.obrirel.mapy.location.LocationController.mapStats")
  public static void injectMapStats(LocationController instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }
}
