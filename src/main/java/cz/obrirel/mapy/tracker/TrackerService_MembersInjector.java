/*
 * Fills an existing TrackerService from seven providers held since construction. Each
 * injectMembers call asks every provider once, in a fixed order. The settings value goes to the
 * BaseService_MembersInjector helper, and the six remaining values go to the static inject methods
 * of this class, each of which writes one field of the service. Because those methods are static
 * and public, a caller can set a single dependency, for example only the logger, without building
 * or running the whole injector.
 */
package cz.obrirel.mapy.tracker;

import cz.obrirel.mapy.BaseService_MembersInjector;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.batteryoptimization.IBatterySaverNotification;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.navigation.time.INavigationTime;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.notification.ITrackerNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works only on a service instance that already exists and never constructs one.
 */
public final class TrackerService_MembersInjector implements MembersInjector<TrackerService> {
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  private final Provider<ITrackerNotification> trackerNotificationProvider;

  private final Provider<IBatterySaverNotification> batterySaverNotificationProvider;

  private final Provider<INavigationTime> navigationTimeProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Only stores the providers, so no dependency is created or looked up while the injector is
   * built.
   */
  public TrackerService_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<ITrackerController> trackerControllerProvider,
      Provider<ITrackerNotification> trackerNotificationProvider,
      Provider<IBatterySaverNotification> batterySaverNotificationProvider,
      Provider<INavigationTime> navigationTimeProvider, Provider<ILogger> loggerProvider,
      Provider<AppState> appStateProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.trackerNotificationProvider = trackerNotificationProvider;
    this.batterySaverNotificationProvider = batterySaverNotificationProvider;
    this.navigationTimeProvider = navigationTimeProvider;
    this.loggerProvider = loggerProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Static factory forwarding all seven providers to the constructor in the same order. Their
   * types all differ, so a misordered argument fails to compile.
   */
  public static MembersInjector<TrackerService> create(
      Provider<IAppSettings> appSettingsProvider,
      Provider<ITrackerController> trackerControllerProvider,
      Provider<ITrackerNotification> trackerNotificationProvider,
      Provider<IBatterySaverNotification> batterySaverNotificationProvider,
      Provider<INavigationTime> navigationTimeProvider, Provider<ILogger> loggerProvider,
      Provider<AppState> appStateProvider) {
    return new TrackerService_MembersInjector(appSettingsProvider, trackerControllerProvider, trackerNotificationProvider, batterySaverNotificationProvider, navigationTimeProvider, loggerProvider, appStateProvider);
  }

  /**
   * Runs get on every provider at call time. Calling it again on the same service asks the
   * providers again and overwrites every field. A provider that throws stops the sequence, leaving
   * the fields after it unset and the earlier ones already assigned.
   */
  @Override
  public void injectMembers(TrackerService instance) {
    // The base class field is filled before the service's own fields.
    BaseService_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    injectTrackerController(instance, trackerControllerProvider.get());
    injectTrackerNotification(instance, trackerNotificationProvider.get());
    injectBatterySaverNotification(instance, batterySaverNotificationProvider.get());
    injectNavigationTime(instance, navigationTimeProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  /**
   * Each helper writes one field directly, so those fields must be visible to this package. A null
   * argument is stored as given.
   */
  public static void injectTrackerController(TrackerService instance,
      ITrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  public static void injectTrackerNotification(TrackerService instance,
      ITrackerNotification trackerNotification) {
    instance.trackerNotification = trackerNotification;
  }

  public static void injectBatterySaverNotification(TrackerService instance,
      IBatterySaverNotification batterySaverNotification) {
    instance.batterySaverNotification = batterySaverNotification;
  }

  public static void injectNavigationTime(TrackerService instance,
      INavigationTime navigationTime) {
    instance.navigationTime = navigationTime;
  }

  public static void injectLogger(TrackerService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectAppState(TrackerService instance, AppState appState) {
    instance.appState = appState;
  }
}
