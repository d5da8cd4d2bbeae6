/*
 * Fills twenty fields of MapActivity from stored Providers, following the same MembersInjector
 * pattern as the fragment and service injectors but handing dependencies over in three ways.
 * Fifteen fields get a value resolved at once with get(). nativeAppConnector gets a
 * DoubleCheck.lazy wrapper that resolves on first use. appStateLogger, appUpdater,
 * activityResultHandler and componentsStateSupervisor get the Provider itself, so the activity
 * decides when, and how often, to ask for an instance. The constructor and create only store the
 * providers, and every resolution happens in injectMembers or later.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.AppUpdater;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.intent.IIntentHandler;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.notification.PushNotificationManager;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.AppStateLogger;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.supervisor.AppComponentsStateSupervisor;
import cz.obrirel.mapy.tracker.ITrackerStateChecker;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only final provider references and no per-activity state, so one injector can fill any
 * number of MapActivity instances, with one injectMembers call for each.
 */
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IIntentHandler> intentHandlerProvider;

  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<ITrackerStateChecker> trackerCheckerProvider;

  private final Provider<DataCollectorController> dataCollectorProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  /**
   * This is the only provider that injectMembers wraps in DoubleCheck.lazy instead of calling
   * get() on, so creating the INativeAppConnector waits until the activity first calls get() on
   * the Lazy.
   */
  private final Provider<INativeAppConnector> nativeAppConnectorProvider;

  /**
   * Despite its name, this is a Provider of IAbTestProvider; injectMembers calls get() on it and
   * stores the resulting IAbTestProvider, not this Provider.
   */
  private final Provider<IAbTestProvider> abTestProvider;

  private final Provider<NMapApplication> nativeMapApplicationProvider;

  private final Provider<DebugEventLogger> debugEventLoggerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  /**
   * The activity receives this Provider rather than an AppStateLogger, so two get() calls on it
   * may return two different loggers, depending on how the binding behind it is scoped.
   */
  private final Provider<AppStateLogger> appStateLoggerProvider;

  private final Provider<AppUpdater> appUpdaterProvider;

  private final Provider<IActivityResultHandler> activityResultHandlerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IWindyMigrationProvider> migrationProvider;

  private final Provider<AppComponentsStateSupervisor> componentsStateSupervisorProvider;

  /**
   * Keeps the twenty providers in parameter order without calling any of them, so no dependency is
   * created while the injector is built.
   */
  public MapActivity_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IIntentHandler> intentHandlerProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<ITrackerStateChecker> trackerCheckerProvider,
      Provider<DataCollectorController> dataCollectorProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<INativeAppConnector> nativeAppConnectorProvider,
      Provider<IAbTestProvider> abTestProvider,
      Provider<NMapApplication> nativeMapApplicationProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AppStateLogger> appStateLoggerProvider, Provider<AppUpdater> appUpdaterProvider,
      Provider<IActivityResultHandler> activityResultHandlerProvider,
      Provider<AppState> appStateProvider, Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IWindyMigrationProvider> migrationProvider,
      Provider<AppComponentsStateSupervisor> componentsStateSupervisorProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.trackerCheckerProvider = trackerCheckerProvider;
    this.dataCollectorProvider = dataCollectorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.nativeAppConnectorProvider = nativeAppConnectorProvider;
    this.abTestProvider = abTestProvider;
    this.nativeMapApplicationProvider = nativeMapApplicationProvider;
    this.debugEventLoggerProvider = debugEventLoggerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.appStateLoggerProvider = appStateLoggerProvider;
    this.appUpdaterProvider = appUpdaterProvider;
    this.activityResultHandlerProvider = activityResultHandlerProvider;
    this.appStateProvider = appStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.migrationProvider = migrationProvider;
    this.componentsStateSupervisorProvider = componentsStateSupervisorProvider;
  }

  /**
   * Takes the same twenty providers in the same order as the constructor and returns a new
   * injector typed as MembersInjector.
   */
  public static MembersInjector<MapActivity> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IIntentHandler> intentHandlerProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<ITrackerStateChecker> trackerCheckerProvider,
      Provider<DataCollectorController> dataCollectorProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<INativeAppConnector> nativeAppConnectorProvider,
      Provider<IAbTestProvider> abTestProvider,
      Provider<NMapApplication> nativeMapApplicationProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AppStateLogger> appStateLoggerProvider, Provider<AppUpdater> appUpdaterProvider,
      Provider<IActivityResultHandler> activityResultHandlerProvider,
      Provider<AppState> appStateProvider, Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IWindyMigrationProvider> migrationProvider,
      Provider<AppComponentsStateSupervisor> componentsStateSupervisorProvider) {
    return new MapActivity_MembersInjector(flowControllerProvider, locationControllerProvider, intentHandlerProvider, accountControllerProvider, trackerCheckerProvider, dataCollectorProvider, appSettingsProvider, mapStatsProvider, nativeAppConnectorProvider, abTestProvider, nativeMapApplicationProvider, debugEventLoggerProvider, pushNotificationManagerProvider, appStateLoggerProvider, appUpdaterProvider, activityResultHandlerProvider, appStateProvider, appUiConstantsProvider, migrationProvider, componentsStateSupervisorProvider);
  }

  /**
   * Runs from top to bottom, and each get() here executes immediately. An exception from one
   * provider therefore leaves every later field in this order unassigned, including the Lazy and
   * Provider fields at the end. Calling this again replaces all twenty fields.
   */
  @Override
  public void injectMembers(MapActivity instance) {
    injectFlowController(instance, flowControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectIntentHandler(instance, intentHandlerProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
    injectTrackerChecker(instance, trackerCheckerProvider.get());
    injectDataCollector(instance, dataCollectorProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls get() on the provider at most once, on its own
    // first get(), and returns that same instance afterwards. It locks around the first call, so
    // concurrent first reads still create one connector, and a failure to create it shows up only
    // at that first read.
    injectNativeAppConnector(instance, DoubleCheck.lazy(nativeAppConnectorProvider));
    injectAbTestProvider(instance, abTestProvider.get());
    injectNativeMapApplication(instance, nativeMapApplicationProvider.get());
    injectDebugEventLogger(instance, debugEventLoggerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectAppStateLogger(instance, appStateLoggerProvider);
    injectAppUpdater(instance, appUpdaterProvider);
    injectActivityResultHandler(instance, activityResultHandlerProvider);
    injectAppState(instance, appStateProvider.get());
    injectAppUiConstants(instance, appUiConstantsProvider.get());
    injectMigrationProvider(instance, migrationProvider.get());
    injectComponentsStateSupervisor(instance, componentsStateSupervisorProvider);
  }

  /**
   * Each static setter below is a bare assignment with no null check. Calling one directly
   * overwrites that single field and leaves the other nineteen as they were.
   */
  public static void injectFlowController(MapActivity instance,
      IUiFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectLocationController(MapActivity instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectIntentHandler(MapActivity instance, IIntentHandler intentHandler) {
    instance.intentHandler = intentHandler;
  }

  public static void injectAccountController(MapActivity instance,
      IAccountController accountController) {
    instance.accountController = accountController;
  }

  public static void injectTrackerChecker(MapActivity instance,
      ITrackerStateChecker trackerChecker) {
    instance.trackerChecker = trackerChecker;
  }

  public static void injectDataCollector(MapActivity instance,
      DataCollectorController dataCollector) {
    instance.dataCollector = dataCollector;
  }

  public static void injectAppSettings(MapActivity instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectMapStats(MapActivity instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  /**
   * Takes a Lazy rather than an INativeAppConnector, so a caller filling the field by hand can
   * pass any Lazy, and whatever its get() returns is what the activity uses.
   */
  public static void injectNativeAppConnector(MapActivity instance,
      Lazy<INativeAppConnector> nativeAppConnector) {
    instance.nativeAppConnector = nativeAppConnector;
  }

  public static void injectAbTestProvider(MapActivity instance, IAbTestProvider abTestProvider) {
    instance.abTestProvider = abTestProvider;
  }

  public static void injectNativeMapApplication(MapActivity instance,
      NMapApplication nativeMapApplication) {
    instance.nativeMapApplication = nativeMapApplication;
  }

  public static void injectDebugEventLogger(MapActivity instance,
      DebugEventLogger debugEventLogger) {
    instance.debugEventLogger = debugEventLogger;
  }

  public static void injectPushNotificationManager(MapActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Stores the Provider unresolved, so the field keeps handing out the Provider, and an
   * AppStateLogger is created only when someone calls get() on it.
   */
  public static void injectAppStateLogger(MapActivity instance,
      Provider<AppStateLogger> appStateLogger) {
    instance.appStateLogger = appStateLogger;
  }

  public static void injectAppUpdater(MapActivity instance,
      Provider<AppUpdater> appUpdater) {
    instance.appUpdater = appUpdater;
  }

  public static void injectActivityResultHandler(MapActivity instance,
      Provider<IActivityResultHandler> activityResultHandler) {
    instance.activityResultHandler = activityResultHandler;
  }

  public static void injectAppState(MapActivity instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectAppUiConstants(MapActivity instance, AppUiConstants appUiConstants) {
    instance.appUiConstants = appUiConstants;
  }

  public static void injectMigrationProvider(MapActivity instance,
      IWindyMigrationProvider migrationProvider) {
    instance.migrationProvider = migrationProvider;
  }

  /**
   * Last field set by injectMembers. Like appStateLogger, it is stored as a Provider, so a failure
   * to create the supervisor appears only when the activity calls get().
   */
  public static void injectComponentsStateSupervisor(MapActivity instance,
      Provider<AppComponentsStateSupervisor> componentsStateSupervisor) {
    instance.componentsStateSupervisor = componentsStateSupervisor;
  }
}
