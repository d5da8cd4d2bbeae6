/*
 * Builds a LocationController by taking eight dependencies from their providers and passing them
 * to ActivityModule.INSTANCE.provideLocationController. The constructor and create() only store
 * the providers, so no dependency is touched until get() runs. get() resolves every provider and
 * hands the values to the static provideLocationController. That method throws
 * NullPointerException through Preconditions.checkNotNullFromProvides if the module returns null.
 * Nothing is cached here, so every get() calls the module again, and any reuse has to come from
 * whatever wraps this factory.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.ICompassService;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationControllerFactory implements Factory<LocationController> {
  /**
   * Each field holds a provider rather than a value, so each dependency is looked up at every
   * get() call and can differ between calls if its provider returns different objects.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<IMutableLocationNotifier> locationNotifierProvider;

  private final Provider<ILocationService> locationServiceProvider;

  private final Provider<ICompassService> compassServiceProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<DataCollectorController> dataCollectorProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  public ActivityModule_ProvideLocationControllerFactory(
      Provider<Activity> activityProvider,
      Provider<IMutableLocationNotifier> locationNotifierProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<ICompassService> compassServiceProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<DataCollectorController> dataCollectorProvider,
      Provider<IMapViewController> mapViewControllerProvider) {
    this.activityProvider = activityProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.compassServiceProvider = compassServiceProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dataCollectorProvider = dataCollectorProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in declaration order, from
   * the activity to the map view controller. If one throws, the later ones are never called and no
   * controller is built.
   */
  @Override public LocationController get() {
    return provideLocationController(activityProvider.get(), locationNotifierProvider.get(), locationServiceProvider.get(), compassServiceProvider.get(), mapStatsProvider.get(), appSettingsProvider.get(), dataCollectorProvider.get(), mapViewControllerProvider.get());
  }

  public static ActivityModule_ProvideLocationControllerFactory create(
      Provider<Activity> activityProvider,
      Provider<IMutableLocationNotifier> locationNotifierProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<ICompassService> compassServiceProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<DataCollectorController> dataCollectorProvider,
      Provider<IMapViewController> mapViewControllerProvider) {
    return new ActivityModule_ProvideLocationControllerFactory(activityProvider, locationNotifierProvider, locationServiceProvider, compassServiceProvider, mapStatsProvider, appSettingsProvider, dataCollectorProvider, mapViewControllerProvider);
  }

  /**
   * Callers that already hold the eight values can use this directly and skip the providers. The
   * module's result is returned unchanged unless it is null.
   */
  public static LocationController provideLocationController(Activity activity,
      IMutableLocationNotifier locationNotifier, ILocationService locationService,
      ICompassService compassService, IMapStats mapStats, IAppSettings appSettings,
      DataCollectorController dataCollector, IMapViewController mapViewController) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLocationController(activity, locationNotifier, locationService, compassService, mapStats, appSettings, dataCollector, mapViewController));
  }
}
