package cz.obrirel.mapy;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.obrirel.kommons.rx.IRxSchedulers;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.WindyMigrationProvider;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapapp.traffic.TrafficInfoProvider;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.account.WindyAccountProvider;
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.AppUpdater;
import cz.obrirel.mapy.app.IAppState;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.app.SystemEventsBroadcastReceiver;
import cz.obrirel.mapy.app.SystemEventsBroadcastReceiver_MembersInjector;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.covid.tracker.CovidTracker;
import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver;
import cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver_MembersInjector;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppSetupFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationTimeFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewRequestStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideSznMapStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUnitFormatsFactory;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.NavigationState;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.notification.INotificationHandler;
import cz.obrirel.mapy.notification.PushNotificationManager;
import cz.obrirel.mapy.poi.PoiDescriptionProvider;
import cz.obrirel.mapy.poirating.INativeReviewProvider;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.PagedUserReviewsCache;
import cz.obrirel.mapy.poirating.notification.NotificationDismissedReceiver;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher;
import cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.search.history.ISearchHistoryProvider;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.stats.MapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter;
import cz.obrirel.mapy.utils.coroutinecache.CoroutineScopeCache;
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache;
import cz.obrirel.mapy.utils.unit.IUnitFormats;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Application-wide component. Each binding is held in a Provider field; scoped bindings are
 * wrapped so that one instance is built on first use and then reused for the life of this object.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC
    extends MapAndroidApplication_HiltComponents.SingletonC {
  private Provider<AppUiConstants> appUiConstantsProvider;

  private Provider<CoroutineScopeCache> coroutineScopeCacheProvider;

  private Provider<DebugEventLogger> debugEventLoggerProvider;

  private Provider<NavigationState> navigationStateProvider;

  private Provider<PagedGalleryCache> pagedGalleryCacheProvider;

  private Provider<PagedUserReviewsCache> pagedUserReviewsCacheProvider;

  private Provider<PagingDataCache> pagingDataCacheProvider;

  private Provider<PoiDescriptionProvider> poiDescriptionProvider;

  private Provider<IAbTestProvider> provideAbTestProvider;

  private Provider<IActivityResultHandler> provideActivityResultHandlerProvider;

  private Provider<IAppSettings> provideAppSettingsProvider;

  private Provider<IAppShortcutManager> provideAppShortcutManagerProvider;

  private Provider<IAppState> provideAppStateProvider;

  private Provider<AppUpdater> provideAppUpdaterProvider;

  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  private Provider<IConnectivityService> provideConnectivityServiceProvider;

  private Provider<ICovidTrackerController> provideCovidTrackerControllerProvider;

  private Provider<CovidTracker> provideCovidTrackerProvider;

  private Provider<ICovidTrackerState> provideCovidTrackerStateProvider;

  private Provider<DataCollectorController> provideDataCollectorControllerProvider;

  private Provider<IFavouritesProvider> provideFavouritesProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<InstanceId> provideInstanceIdProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<MapDataController> provideMapDataControllerProvider;

  private Provider<IMapStats> provideMapStatsProvider;

  private Provider<IMutableAccountNotifier> provideMutableAccountNotifierProvider;

  private Provider<AppState> provideMutableAppStateProvider;

  private Provider<CovidTrackerController> provideMutableCovidTrackerControllerProvider;

  private Provider<IMutableCovidTrackerState> provideMutableCovidTrackerStateProvider;

  private Provider<IMutableLocationNotifier> provideMutableLocationNotifierProvider;

  private Provider<MyMapsDbFileExporter> provideMyMapsDbFileExporterProvider;

  private Provider<NMapApplication> provideNativeApplicationProvider;

  private Provider<INativeReviewProvider> provideNativeReviewProvider;

  private Provider<IReviewRequestProvider> provideNativeReviewRequestProvider;

  private Provider<IWindyMigrationProvider> provideNativeWindyMigrationProvider;

  private Provider<INavigationPreferences> provideNavigationPreferencesProvider;

  private Provider<INavigation> provideNavigationProvider;

  private Provider<INotificationHandler> provideNotificationHandlerProvider;

  private Provider<OfflineRequestDispatcher> provideOfflineRequestDispatcherProvider;

  private Provider<RequestDispatcher> provideRequestDispatcherProvider;

  private Provider<ReviewRequestHandler> provideReviewRequestHandlerProvider;

  private Provider<IRoutePlannerPreferences> provideRoutePlannerPreferencesProvider;

  private Provider<IRxSchedulers> provideRxSchedulersProvider;

  private Provider<ISearchHistoryProvider> provideSearchHistoryProvider;

  private Provider<IRoutePlannerProvider> provideSharedRoutePlannerProvider;

  private Provider<IRoutePlannerProvider> provideStandaloneRoutePlannerProvider;

  private Provider<ITrackerController> provideTrackerControllerProvider;

  private Provider<TrafficFeedbackReporter> provideTrafficFeedbackReporterProvider;

  private Provider<TrafficInfoProvider> provideTrafficInfoProvider;

  private Provider<IPhotoGalleryProvider> provideUserGalleryProvider;

  private Provider<WindyMigrationProvider> provideWindyMigrationProvider;

  private Provider<PushNotificationManager> pushNotificationManagerProvider;

  private Provider<WindyAccountProvider> windyAccountProvider;

  /**
   * Alias of this component, handed to every SwitchingProvider and child builder so they can reach
   * the bindings held here.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  private final ApplicationContextModule applicationContextModule;

  /**
   * Returns the one cached native application; repeated calls give the same instance.
   */
  @Override
  public NMapApplication getMapApp() {
    return provideNativeApplicationProvider.get();
  }

  @Override
  public IFavouritesProvider getFavouritesProvider() {
    return provideFavouritesProvider.get();
  }

  @Override
  public IAppSettings getAppSettings() {
    return provideAppSettingsProvider.get();
  }

  /**
   * The WindyAccountProvider underneath is cached, but the factory call runs again on every
   * invocation.
   */
  @Override
  public IAccountProvider getAccountProvider() {
    return WindyApplicationModule_ProvideAccountProviderFactory.provideAccountProvider(windyAccountProvider.get());
  }

  /**
   * Returns the mutable AppState, which is cached under its own id (15). IAppState has a separate
   * cached provider (id 16).
   */
  @Override
  public AppState getAppState() {
    return provideMutableAppStateProvider.get();
  }

  /**
   * Not cached here: a new call into the unit-formats factory is made every time. Callers that
   * need one shared instance should keep the result.
   */
  @Override
  public IUnitFormats getUnitFormats() {
    return ApplicationModule_ProvideUnitFormatsFactory.provideUnitFormats(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get());
  }

  /**
   * Shared planner: cached by DoubleCheck, so every caller gets the same instance.
   */
  @Override
  public IRoutePlannerProvider getRoutePlannerProvider() {
    return provideSharedRoutePlannerProvider.get();
  }

  /**
   * Hands out the uncached provider instead of an instance. No caching is added here, which is
   * what separates it from getRoutePlannerProvider.
   */
  @Override
  public Provider<IRoutePlannerProvider> getRoutePlannerFactory() {
    return provideStandaloneRoutePlannerProvider;
  }

  /**
   * Not cached: every call builds through the navigation factory with the current dependencies.
   * The cached dependencies (native app, stats, settings and so on) are still shared; only the
   * outer call repeats.
   */
  @Override
  public INavigation getNavigation() {
    return ApplicationModule_ProvideNavigationFactory.provideNavigation(provideApplicationCoroutineScopeProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), iMutableNavigationState(), ApplicationModule_ProvideNavigationTimeFactory.provideNavigationTime(), provideNavigationPreferencesProvider.get(), iVoicePlayerManager(), getUnitFormats(), provideMapStatsProvider.get(), provideAppSettingsProvider.get(), provideDataCollectorControllerProvider.get(), provideMutableAppStateProvider.get());
  }

  @Override
  public IMutableLocationNotifier getLocationNotifier() {
    return provideMutableLocationNotifierProvider.get();
  }

  @Override
  public IConnectivityService getConnectivityService() {
    return provideConnectivityServiceProvider.get();
  }

  @Override
  public IMutableAccountNotifier getAccountNotifier() {
    return provideMutableAccountNotifierProvider.get();
  }

  @Override
  public IRoutePlannerPreferences getRoutePlannerPreferences() {
    return provideRoutePlannerPreferencesProvider.get();
  }

  /**
   * The factory call runs on every invocation, and it always wraps the same cached IMapStats.
   */
  @Override
  public MapStats getStats() {
    return ApplicationModule_ProvideSznMapStatsFactory.provideSznMapStats(provideMapStatsProvider.get());
  }

  @Override
  public ISearchHistoryProvider getSearchHistoryProvider() {
    return provideSearchHistoryProvider.get();
  }

  /**
   * Returns the Provider itself, not cached, so the caller decides when and how often get() is
   * called.
   */
  @Override
  public Provider<TrafficInfoProvider> getTrafficInfoProvider() {
    return provideTrafficInfoProvider;
  }

  @Override
  public MapDataController getMapDataController() {
    return provideMapDataControllerProvider.get();
  }

  @Override
  public PoiDescriptionProvider getPoiDescriptionProvider() {
    return poiDescriptionProvider.get();
  }

  @Override
  public NAppSetup getAppSetup() {
    return ApplicationModule_ProvideAppSetupFactory.provideAppSetup(provideNativeApplicationProvider.get());
  }

  @Override
  public DataCollectorController getDataCollectorController() {
    return provideDataCollectorControllerProvider.get();
  }

  @Override
  public RequestDispatcher getRequestDispatcher() {
    return provideRequestDispatcherProvider.get();
  }

  @Override
  public OfflineRequestDispatcher getOfflineRequestDispatcher() {
    return provideOfflineRequestDispatcherProvider.get();
  }

  @Override
  public ReviewRequestHandler getReviewRequestHandler() {
    return provideReviewRequestHandlerProvider.get();
  }

  /**
   * Uses the CovidTrackerController binding (id 13). The SystemEventsBroadcastReceiver is given
   * the ICovidTrackerController binding (id 12), which has its own cache.
   */
  @Override
  public CovidTrackerController getCovidTrackerController() {
    return provideMutableCovidTrackerControllerProvider.get();
  }

  @Override
  public IReviewRequestProvider getReviewRequestProvider() {
    return provideNativeReviewRequestProvider.get();
  }

  @Override
  public IReviewRequestStats getReviewRequestStats() {
    return ApplicationModule_ProvideReviewRequestStatsFactory.provideReviewRequestStats(reviewRequestStats());
  }

  /**
   * The public inject methods delegate to private helpers that also return the instance.
   */
  @Override
  public void injectMapAndroidApplication(MapAndroidApplication mapAndroidApplication) {
    injectMapAndroidApplication2(mapAndroidApplication);
  }

  @Override
  public void injectBackgroundLocationBroadcastReceiver(
      BackgroundLocationBroadcastReceiver backgroundLocationBroadcastReceiver) {
    injectBackgroundLocationBroadcastReceiver2(backgroundLocationBroadcastReceiver);
  }

  @Override
  public void injectSystemEventsBroadcastReceiver(
      SystemEventsBroadcastReceiver systemEventsBroadcastReceiver) {
    injectSystemEventsBroadcastReceiver2(systemEventsBroadcastReceiver);
  }

  @Override
  public void injectNotificationDismissedReceiver(
      NotificationDismissedReceiver notificationDismissedReceiver) {
    injectNotificationDismissedReceiver2(notificationDismissedReceiver);
  }

  /**
   * Empty set: no binding contributes a value, so the library default applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * A new builder is created on every call. Child components get this instance, so singleton
   * bindings stay shared with them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Must finish before any getter or inject method runs, because those dereference these fields;
   * an unassigned field would throw NullPointerException. Nothing is constructed here, since each
   * wrapped provider builds lazily on its first get(), so the order of assignment does not build
   * anything. Ids 0 through 53 are each used exactly once.
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck caches the first result and locks the first call, so concurrent first calls
    // still yield a single instance.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonC, 1));
    this.provideAppSettingsProvider = DoubleCheck.provider(new SwitchingProvider<IAppSettings>(singletonC, 0));
    this.provideConnectivityServiceProvider = DoubleCheck.provider(new SwitchingProvider<IConnectivityService>(singletonC, 3));
    this.provideNativeApplicationProvider = DoubleCheck.provider(new SwitchingProvider<NMapApplication>(singletonC, 6));
    this.provideFavouritesProvider = DoubleCheck.provider(new SwitchingProvider<IFavouritesProvider>(singletonC, 5));
    this.provideMutableAccountNotifierProvider = DoubleCheck.provider(new SwitchingProvider<IMutableAccountNotifier>(singletonC, 7));
    this.provideMapStatsProvider = DoubleCheck.provider(new SwitchingProvider<IMapStats>(singletonC, 4));
    this.provideDataCollectorControllerProvider = DoubleCheck.provider(new SwitchingProvider<DataCollectorController>(singletonC, 9));
    this.provideInstanceIdProvider = DoubleCheck.provider(new SwitchingProvider<InstanceId>(singletonC, 8));
    this.provideAbTestProvider = DoubleCheck.provider(new SwitchingProvider<IAbTestProvider>(singletonC, 2));
    // Not wrapped, so no caching is added and each get() goes to the SwitchingProvider again.
    this.provideAppShortcutManagerProvider = new SwitchingProvider<IAppShortcutManager>(singletonC, 10);
    this.debugEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<DebugEventLogger>(singletonC, 11));
    this.provideMutableCovidTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<CovidTrackerController>(singletonC, 13));
    this.provideCovidTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<ICovidTrackerController>(singletonC, 12));
    this.windyAccountProvider = DoubleCheck.provider(new SwitchingProvider<WindyAccountProvider>(singletonC, 14));
    this.provideAppStateProvider = DoubleCheck.provider(new SwitchingProvider<IAppState>(singletonC, 16));
    this.provideMutableAppStateProvider = DoubleCheck.provider(new SwitchingProvider<AppState>(singletonC, 15));
    this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 18));
    this.provideSharedRoutePlannerProvider = DoubleCheck.provider(new SwitchingProvider<IRoutePlannerProvider>(singletonC, 17));
    // Left uncached on purpose, because it backs getRoutePlannerFactory. Wrapping it would make it
    // return the shared-style single instance.
    this.provideStandaloneRoutePlannerProvider = new SwitchingProvider<IRoutePlannerProvider>(singletonC, 19);
    this.navigationStateProvider = DoubleCheck.provider(new SwitchingProvider<NavigationState>(singletonC, 20));
    this.provideNavigationPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<INavigationPreferences>(singletonC, 21));
    this.provideMutableLocationNotifierProvider = DoubleCheck.provider(new SwitchingProvider<IMutableLocationNotifier>(singletonC, 22));
    this.provideRoutePlannerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IRoutePlannerPreferences>(singletonC, 23));
    this.provideSearchHistoryProvider = DoubleCheck.provider(new SwitchingProvider<ISearchHistoryProvider>(singletonC, 24));
    this.provideTrafficInfoProvider = new SwitchingProvider<TrafficInfoProvider>(singletonC, 25);
    this.provideMapDataControllerProvider = DoubleCheck.provider(new SwitchingProvider<MapDataController>(singletonC, 26));
    // SingleCheck caches without locking. Under concurrent first access the underlying provider
    // may be invoked more than once, though later calls return the cached value.
    this.poiDescriptionProvider = SingleCheck.provider(new SwitchingProvider<PoiDescriptionProvider>(singletonC, 27));
    this.provideOfflineRequestDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<OfflineRequestDispatcher>(singletonC, 29));
    this.provideRequestDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<RequestDispatcher>(singletonC, 28));
    this.provideReviewRequestHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRequestHandler>(singletonC, 30));
    this.provideNativeReviewRequestProvider = DoubleCheck.provider(new SwitchingProvider<IReviewRequestProvider>(singletonC, 31));
    this.provideCovidTrackerStateProvider = DoubleCheck.provider(new SwitchingProvider<ICovidTrackerState>(singletonC, 32));
    // Unwrapped, unlike navigationStateProvider next to it, so no single INavigation is cached by
    // this field.
    this.provideNavigationProvider = new SwitchingProvider<INavigation>(singletonC, 33);
    this.appUiConstantsProvider = DoubleCheck.provider(new SwitchingProvider<AppUiConstants>(singletonC, 34));
    this.provideRxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider<IRxSchedulers>(singletonC, 37));
    this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ILogger>(singletonC, 36));
    this.provideTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<ITrackerController>(singletonC, 35));
    this.provideMutableCovidTrackerStateProvider = DoubleCheck.provider(new SwitchingProvider<IMutableCovidTrackerState>(singletonC, 40));
    this.provideNotificationHandlerProvider = new SwitchingProvider<INotificationHandler>(singletonC, 39);
    this.pushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationManager>(singletonC, 38));
    this.provideAppUpdaterProvider = new SwitchingProvider<AppUpdater>(singletonC, 41);
    this.provideActivityResultHandlerProvider = new SwitchingProvider<IActivityResultHandler>(singletonC, 42);
    this.provideWindyMigrationProvider = DoubleCheck.provider(new SwitchingProvider<WindyMigrationProvider>(singletonC, 44));
    this.provideNativeWindyMigrationProvider = DoubleCheck.provider(new SwitchingProvider<IWindyMigrationProvider>(singletonC, 43));
    this.provideMyMapsDbFileExporterProvider = new SwitchingProvider<MyMapsDbFileExporter>(singletonC, 45);
    this.provideUserGalleryProvider = DoubleCheck.provider(new SwitchingProvider<IPhotoGalleryProvider>(singletonC, 47));
    this.pagingDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<PagingDataCache>(singletonC, 48));
    this.pagedGalleryCacheProvider = DoubleCheck.provider(new SwitchingProvider<PagedGalleryCache>(singletonC, 46));
    this.provideTrafficFeedbackReporterProvider = new SwitchingProvider<TrafficFeedbackReporter>(singletonC, 49);
    this.provideNativeReviewProvider = DoubleCheck.provider(new SwitchingProvider<INativeReviewProvider>(singletonC, 51));
    this.pagedUserReviewsCacheProvider = DoubleCheck.provider(new SwitchingProvider<PagedUserReviewsCache>(singletonC, 50));
    this.coroutineScopeCacheProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScopeCache>(singletonC, 52));
    this.provideCovidTrackerProvider = DoubleCheck.provider(new SwitchingProvider<CovidTracker>(singletonC, 53));
  }

  /**
   * Fills the application's injected members. Each get() here may build a binding the first time,
   * so this is where the listed singletons are first created if nothing touched them earlier.
   */
  private MapAndroidApplication injectMapAndroidApplication2(MapAndroidApplication instance) {
    MapAndroidApplication_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    MapAndroidApplication_MembersInjector.injectAbTestProvider(instance, provideAbTestProvider.get());
    // Passes the provider, not an instance, so the shortcut manager is obtained only when the
    // application calls get(). Nothing is cached at this level.
    MapAndroidApplication_MembersInjector.injectShortcutManager(instance, provideAppShortcutManagerProvider);
    MapAndroidApplication_MembersInjector.injectInstanceId(instance, provideInstanceIdProvider.get());
    MapAndroidApplication_MembersInjector.injectDebugEventLogger(instance, debugEventLoggerProvider.get());
    MapAndroidApplication_MembersInjector.injectMapStats(instance, provideMapStatsProvider.get());
    MapAndroidApplication_MembersInjector.injectNativeApp(instance, provideNativeApplicationProvider.get());
    return instance;
  }

  /**
   * Only the cached DataCollectorController is set, so every receiver instance shares it.
   */
  private BackgroundLocationBroadcastReceiver injectBackgroundLocationBroadcastReceiver2(
      BackgroundLocationBroadcastReceiver instance) {
    BackgroundLocationBroadcastReceiver_MembersInjector.injectDataCollectorController(instance, provideDataCollectorControllerProvider.get());
    return instance;
  }

  /**
   * The settings and the controller come from cached providers, so every receiver instance shares
   * the same objects.
   */
  private SystemEventsBroadcastReceiver injectSystemEventsBroadcastReceiver2(
      SystemEventsBroadcastReceiver instance) {
    SystemEventsBroadcastReceiver_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    SystemEventsBroadcastReceiver_MembersInjector.injectCovidTrackerController(instance, provideCovidTrackerControllerProvider.get());
    return instance;
  }
}
