/*
 * Supplies an ITrackerStateChecker built from five dependencies: the activity, the tracker
 * controller, map statistics, the UI flow controller and app settings. The constructor stores the
 * providers but leaves them unresolved. get() resolves all five and passes them to the static
 * provideTrackerStateChecker. That method forwards to ActivityModule.INSTANCE and turns a null
 * result into a NullPointerException; it can also be called directly with resolved objects.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.ITrackerStateChecker;
import cz.obrirel.mapy.tracker.controller.ITrackerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTrackerStateCheckerFactory implements Factory<ITrackerStateChecker> {
  private final Provider<Activity> activityProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  /**
   * Named flowControllerProvider but typed IUiFlowController, unlike the FlowController provider
   * in the shared URL opener factory.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public ActivityModule_ProvideTrackerStateCheckerFactory(Provider<Activity> activityProvider,
      Provider<ITrackerController> trackerControllerProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.activityProvider = activityProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ITrackerStateChecker get() {
    // Resolution follows the parameter list, activity first and app settings last, and all five
    // are resolved again on every call.
    return provideTrackerStateChecker(activityProvider.get(), trackerControllerProvider.get(), mapStatsProvider.get(), flowControllerProvider.get(), appSettingsProvider.get());
  }

  public static ActivityModule_ProvideTrackerStateCheckerFactory create(
      Provider<Activity> activityProvider, Provider<ITrackerController> trackerControllerProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new ActivityModule_ProvideTrackerStateCheckerFactory(activityProvider, trackerControllerProvider, mapStatsProvider, flowControllerProvider, appSettingsProvider);
  }

  public static ITrackerStateChecker provideTrackerStateChecker(Activity activity,
      ITrackerController trackerController, IMapStats mapStats,
      IUiFlowController flowController, IAppSettings appSettings) {
    // The module result must be non-null, or this line throws.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideTrackerStateChecker(activity, trackerController, mapStats, flowController, appSettings));
  }
}
