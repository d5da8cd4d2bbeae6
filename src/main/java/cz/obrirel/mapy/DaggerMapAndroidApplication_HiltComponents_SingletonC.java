package cz.obrirel.mapy;

import android.content.res.Resources;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.obrirel.kommons.rx.IRxSchedulers;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapapp.account.WindyMigrationProvider;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider;
import cz.obrirel.mapapp.traffic.TrafficInfoProvider;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.account.WindyAccountProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.AppUpdater;
import cz.obrirel.mapy.app.IAppState;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.covid.tracker.CovidTracker;
import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAbTestProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAccountManagerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAccountNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppSettingsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppShortcutManagerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideConnectivityServiceFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidTrackerControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideDataCollectorControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideFavouritesProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideInstanceIdFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMapDataControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMapStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableAccountNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableAppStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableCovidTrackerControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableFavouriteNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableNavigationStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeApplicationFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeReviewRequestProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationPreferencesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideOfflineRequestDispatcherFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePoiRatingStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRequestDispatcherFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideResourcesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewRequestHandlerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewRequestProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRoutePlannerPreferencesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideSearchHistoryProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideSharedRoutePlannerProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideStatsHelperFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrafficInfoProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUserLicenceManagerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideVoicePlayerManagerFactory;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.navigation.IMutableNavigationState;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.navigation.NavigationState;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.navigation.voice.IVoicePlayerManager;
import cz.obrirel.mapy.notification.INotificationHandler;
import cz.obrirel.mapy.notification.PushNotificationManager;
import cz.obrirel.mapy.poi.PoiDescriptionProvider;
import cz.obrirel.mapy.poirating.INativeReviewProvider;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.NativeReviewRequestProvider;
import cz.obrirel.mapy.poirating.PagedUserReviewsCache;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.poirating.stats.ReviewRequestStats;
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher;
import cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.provider.NativeRoutePlannerProvider;
import cz.obrirel.mapy.search.history.ISearchHistoryProvider;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.stats.StatsHelper;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter;
import cz.obrirel.mapy.utils.coroutinecache.CoroutineScopeCache;
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/*
 * Application-scoped Hilt component. Wires the singleton providers and creates their
 * instances on demand.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * This is the sole source of the Application instance that the factory methods pass to their
   * providers.
   */
  private final ApplicationContextModule applicationContextModule;

  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<IActivityResultHandler> provideActivityResultHandlerProvider;

  private Provider<IAppShortcutManager> provideAppShortcutManagerProvider;

  private Provider<DebugEventLogger> debugEventLoggerProvider;

  private Provider<CovidTrackerController> provideMutableCovidTrackerControllerProvider;

  private Provider<CovidTracker> provideCovidTrackerProvider;

  private Provider<ITrackerController> provideTrackerControllerProvider;

  private Provider<AppState> provideMutableAppStateProvider;

  private Provider<NMapApplication> provideNativeApplicationProvider;

  private Provider<NavigationState> navigationStateProvider;

  private Provider<AppUpdater> provideAppUpdaterProvider;

  private Provider<CoroutineScopeCache> coroutineScopeCacheProvider;

  private Provider<IConnectivityService> provideConnectivityServiceProvider;

  private Provider<IAppSettings> provideAppSettingsProvider;

  private Provider<IFavouritesProvider> provideFavouritesProvider;

  private Provider<IMutableAccountNotifier> provideMutableAccountNotifierProvider;

  private Provider<IMapStats> provideMapStatsProvider;

  private Provider<DataCollectorController> provideDataCollectorControllerProvider;

  private Provider<InstanceId> provideInstanceIdProvider;

  private Provider<IAbTestProvider> provideAbTestProvider;

  private Provider<TrafficFeedbackReporter> provideTrafficFeedbackReporterProvider;

  private Provider<IWindyMigrationProvider> provideNativeWindyMigrationProvider;

  private Provider<WindyAccountProvider> windyAccountProvider;

  private Provider<WindyMigrationProvider> provideWindyMigrationProvider;

  /**
   * Two bindings share the IRoutePlannerProvider type; they are told apart only by the shared and
   * standalone factory methods that fill them.
   */
  private Provider<IRoutePlannerProvider> provideSharedRoutePlannerProvider;

  private Provider<IRoutePlannerProvider> provideStandaloneRoutePlannerProvider;

  private Provider<IMutableLocationNotifier> provideMutableLocationNotifierProvider;

  private Provider<PushNotificationManager> pushNotificationManagerProvider;

  private Provider<INotificationHandler> provideNotificationHandlerProvider;

  private Provider<RequestDispatcher> provideRequestDispatcherProvider;

  private Provider<IReviewRequestProvider> provideNativeReviewRequestProvider;

  private Provider<INavigationPreferences> provideNavigationPreferencesProvider;

  private Provider<IRoutePlannerPreferences> provideRoutePlannerPreferencesProvider;

  private Provider<IRxSchedulers> provideRxSchedulersProvider;

  private Provider<ISearchHistoryProvider> provideSearchHistoryProvider;

  private Provider<IPhotoGalleryProvider> provideUserGalleryProvider;

  private Provider<PagedGalleryCache> pagedGalleryCacheProvider;

  private Provider<AppUiConstants> appUiConstantsProvider;

  private Provider<PagedUserReviewsCache> pagedUserReviewsCacheProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<PagingDataCache> pagingDataCacheProvider;

  private Provider<INativeReviewProvider> provideNativeReviewProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<MapDataController> provideMapDataControllerProvider;

  private Provider<TrafficInfoProvider> provideTrafficInfoProvider;

  private Provider<INavigation> provideNavigationProvider;

  private Provider<MyMapsDbFileExporter> provideMyMapsDbFileExporterProvider;

  private Provider<PoiDescriptionProvider> poiDescriptionProvider;

  private Provider<OfflineRequestDispatcher> provideOfflineRequestDispatcherProvider;

  private Provider<ICovidTrackerController> provideCovidTrackerControllerProvider;

  private Provider<ICovidTrackerState> provideCovidTrackerStateProvider;

  private Provider<IMutableCovidTrackerState> provideMutableCovidTrackerStateProvider;

  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  private Provider<IAppState> provideAppStateProvider;

  private Provider<ReviewRequestHandler> provideReviewRequestHandlerProvider;

  /**
   * The constructor is private, so builder() is the only way to obtain the component.
   */
  private DaggerMapAndroidApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    // Set before initialize because every factory method below resolves the Application through
    // this field; anything initialize triggers would otherwise read null.
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Settings take remote config as input, so building them first forces FirebaseRemoteConfig to
   * resolve.
   */
  private IAppSettings iAppSettings() {
    return ApplicationModule_ProvideAppSettingsFactory.provideAppSettings(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFirebaseRemoteConfigProvider.get());
  }

  private IConnectivityService iConnectivityService() {
    return ApplicationModule_ProvideConnectivityServiceFactory.provideConnectivityService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The native application needs app settings and the account provider. Any call to
   * provideNativeApplicationProvider.get() therefore also pulls in settings and, through them,
   * remote config.
   */
  private NMapApplication nMapApplication() {
    return ApplicationModule_ProvideNativeApplicationFactory.provideNativeApplication(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), getAccountProvider());
  }

  /**
   * The mutable favourite notifier is created inline, so each favourites provider built here gets
   * its own notifier.
   */
  private IFavouritesProvider iFavouritesProvider() {
    return ApplicationModule_ProvideFavouritesProviderFactory.provideFavouritesProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), ApplicationModule_ProvideMutableFavouriteNotifierFactory.provideMutableFavouriteNotifier());
  }

  private IMutableAccountNotifier iMutableAccountNotifier() {
    return ApplicationModule_ProvideMutableAccountNotifierFactory.provideMutableAccountNotifier(getAccountProvider());
  }

  /**
   * Returns a new read-only view on each call, always backed by
   * provideMutableAccountNotifierProvider; statsHelper, requestDispatcher, reviewRequestHandler
   * and nativeReviewRequestProvider each receive their own view.
   */
  private IAccountNotifier iAccountNotifier() {
    return ApplicationModule_ProvideAccountNotifierFactory.provideAccountNotifier(provideMutableAccountNotifierProvider.get());
  }

  /**
   * Built anew on every call, together with a new account notifier view.
   */
  private StatsHelper statsHelper() {
    return ApplicationModule_ProvideStatsHelperFactory.provideStatsHelper(provideFavouritesProvider.get(), iAccountNotifier());
  }

  /**
   * Map stats reach the favourites provider through statsHelper, and that provider needs the
   * native application. Requesting stats can therefore construct the whole native chain.
   */
  private IMapStats iMapStats() {
    return ApplicationModule_ProvideMapStatsFactory.provideMapStats(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), statsHelper());
  }

  private DataCollectorController dataCollectorController() {
    return ApplicationModule_ProvideDataCollectorControllerFactory.provideDataCollectorController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), getUnitFormats());
  }

  /**
   * The instance id is read from the data collector controller rather than built on its own.
   */
  private InstanceId instanceId() {
    return ApplicationModule_ProvideInstanceIdFactory.provideInstanceId(provideDataCollectorControllerProvider.get());
  }

  /**
   * Needs connectivity, map stats and the instance id. The instance id goes through the data
   * collector controller, which also needs the native application, so this binding depends on it
   * twice over.
   */
  private IAbTestProvider iAbTestProvider() {
    return ApplicationModule_ProvideAbTestProviderFactory.provideAbTestProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideConnectivityServiceProvider.get(), provideMapStatsProvider.get(), provideInstanceIdProvider.get());
  }

  private IAppShortcutManager iAppShortcutManager() {
    return ApplicationModule_ProvideAppShortcutManagerFactory.provideAppShortcutManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private DebugEventLogger debugEventLogger() {
    return new DebugEventLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get());
  }

  private CovidTrackerController covidTrackerController() {
    return ApplicationModule_ProvideMutableCovidTrackerControllerFactory.provideMutableCovidTrackerController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get());
  }

  /**
   * The read-only controller wraps the mutable one, so both views follow the controller returned
   * by provideMutableCovidTrackerControllerProvider.
   */
  private ICovidTrackerController iCovidTrackerController() {
    return ApplicationModule_ProvideCovidTrackerControllerFactory.provideCovidTrackerController(provideMutableCovidTrackerControllerProvider.get());
  }

  private WindyAccountProvider windyAccountProvider() {
    return new WindyAccountProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The mutable AppState is derived from the IAppState binding. This runs opposite to the account
   * and covid pairs, where the read-only form wraps the mutable one.
   */
  private AppState appState() {
    return ApplicationModule_ProvideMutableAppStateFactory.provideMutableAppState(provideAppStateProvider.get());
  }

  /**
   * Returns a new planner on every call, so the shared and standalone route planner bindings each
   * wrap their own NativeRoutePlannerProvider and never the same instance.
   */
  private NativeRoutePlannerProvider nativeRoutePlannerProvider() {
    return new NativeRoutePlannerProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), provideConnectivityServiceProvider.get(), provideAppSettingsProvider.get(), provideMapStatsProvider.get(), getUnitFormats(), provideApplicationCoroutineScopeProvider.get());
  }

  /**
   * Wraps a planner instance of its own; it is not the one given to the standalone binding.
   */
  private IRoutePlannerProvider sharedRouteProviderIRoutePlannerProvider() {
    return ApplicationModule_ProvideSharedRoutePlannerProviderFactory.provideSharedRoutePlannerProvider(nativeRoutePlannerProvider());
  }

  /**
   * Wraps a planner instance of its own; it is not the one given to the shared binding.
   */
  private IRoutePlannerProvider standaloneRouteProviderIRoutePlannerProvider() {
    return ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory.provideStandaloneRoutePlannerProvider(nativeRoutePlannerProvider());
  }

  private NavigationState navigationState() {
    return new NavigationState(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The mutable and read-only navigation states are both taken from navigationStateProvider, so
   * they resolve to whatever NavigationState that provider returns.
   */
  private IMutableNavigationState iMutableNavigationState() {
    return ApplicationModule_ProvideMutableNavigationStateFactory.provideMutableNavigationState(navigationStateProvider.get());
  }

  private INavigationPreferences iNavigationPreferences() {
    return ApplicationModule_ProvideNavigationPreferencesFactory.provideNavigationPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private IVoicePlayerManager iVoicePlayerManager() {
    return ApplicationModule_ProvideVoicePlayerManagerFactory.provideVoicePlayerManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private IRoutePlannerPreferences iRoutePlannerPreferences() {
    return ApplicationModule_ProvideRoutePlannerPreferencesFactory.provideRoutePlannerPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ISearchHistoryProvider iSearchHistoryProvider() {
    return ApplicationModule_ProvideSearchHistoryProviderFactory.provideSearchHistoryProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get());
  }

  /**
   * Traffic info and review requests both read the app setup through getAppSetup().
   */
  private TrafficInfoProvider trafficInfoProvider() {
    return ApplicationModule_ProvideTrafficInfoProviderFactory.provideTrafficInfoProvider(getAppSetup());
  }

  private MapDataController mapDataController() {
    // Map data, POI descriptions, offline requests, reviews and licences all come from the native
    // application and need it resolved first.
    return ApplicationModule_ProvideMapDataControllerFactory.provideMapDataController(provideNativeApplicationProvider.get());
  }

  private PoiDescriptionProvider poiDescriptionProvider() {
    return new PoiDescriptionProvider(provideNativeApplicationProvider.get());
  }

  private OfflineRequestDispatcher offlineRequestDispatcher() {
    return ApplicationModule_ProvideOfflineRequestDispatcherFactory.provideOfflineRequestDispatcher(provideNativeApplicationProvider.get());
  }

  private RequestDispatcher requestDispatcher() {
    // The request dispatcher depends on the offline dispatcher through its provider field, while
    // the account notifier view is created fresh.
    return ApplicationModule_ProvideRequestDispatcherFactory.provideRequestDispatcher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideOfflineRequestDispatcherProvider.get(), iAccountNotifier());
  }

  private ReviewProvider reviewProvider() {
    return ApplicationModule_ProvideReviewProviderFactory.provideReviewProvider(provideNativeApplicationProvider.get());
  }

  private UserLicenceManager userLicenceManager() {
    return ApplicationModule_ProvideUserLicenceManagerFactory.provideUserLicenceManager(provideNativeApplicationProvider.get());
  }

  /**
   * Every call builds a new ReviewProvider, UserLicenceManager, account notifier view and poi
   * rating stats. None of them is shared with another binding; only the application comes from the
   * module.
   */
  private ReviewRequestHandler reviewRequestHandler() {
    return ApplicationModule_ProvideReviewRequestHandlerFactory.provideReviewRequestHandler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), reviewProvider(), iAccountNotifier(), userLicenceManager(), iPoiRatingStats());
  }

  private AbstractAccountManager abstractAccountManager() {
    return ApplicationModule_ProvideAccountManagerFactory.provideAccountManager(getAccountProvider());
  }

  private ReviewRequestProvider reviewRequestProvider() {
    // The account manager is built new on each call from the account provider, separate from the
    // one any other binding sees.
    return ApplicationModule_ProvideReviewRequestProviderFactory.provideReviewRequestProvider(getAppSetup(), abstractAccountManager());
  }

  private Resources resources() {
    return ApplicationModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Each call assembles a fresh ReviewRequestProvider and AbstractAccountManager. Only the
   * favourites provider, coroutine scope and debug logger come through provider fields and can be
   * shared with other consumers.
   */
  private NativeReviewRequestProvider nativeReviewRequestProvider() {
    return new NativeReviewRequestProvider(reviewRequestProvider(), provideFavouritesProvider.get(), iAccountNotifier(), getAccountProvider(), provideApplicationCoroutineScopeProvider.get(), resources(), debugEventLoggerProvider.get(), getReviewRequestStats());
  }

  /**
   * The interface binding is a wrapper around a freshly assembled NativeReviewRequestProvider.
   */
  private IReviewRequestProvider iReviewRequestProvider() {
    return ApplicationModule_ProvideNativeReviewRequestProviderFactory.provideNativeReviewRequestProvider(nativeReviewRequestProvider());
  }

  private ReviewRequestStats reviewRequestStats() {
    return new ReviewRequestStats(provideMapStatsProvider.get());
  }

  private IPoiRatingStats iPoiRatingStats() {
    // Poi rating stats are a view over map stats, so they share whatever the map stats provider
    // returns.
    return ApplicationModule_ProvidePoiRatingStatsFactory.providePoiRatingStats(provideMapStatsProvider.get());
  }

  private INavigationState iNavigationState() {
    // Reads the same provider as iMutableNavigationState, so the read-only and mutable views
    // cannot diverge in source.
    return ApplicationModule_ProvideNavigationStateFactory.provideNavigationState(navigationStateProvider.get());
  }
}
