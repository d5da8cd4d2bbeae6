package cz.obrirel.mapy;

import cz.obrirel.kommons.rx.IRxSchedulers;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.WindyMigrationProvider;
import cz.obrirel.mapapp.elevation.ElevationProvider;
import cz.obrirel.mapapp.likes.NativeLikeProvider;
import cz.obrirel.mapapp.map.OrtophotoDateProvider;
import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.IUserPreferences;
import cz.obrirel.mapy.account.WindyAccountProvider;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.AppUpdater;
import cz.obrirel.mapy.app.IAppState;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.covid.CovidConfig;
import cz.obrirel.mapy.covid.tracker.CovidTracker;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppUpdaterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidConfigFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidTrackerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidTrackerStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideDateFormatterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideElevationProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideLocationNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideLoggerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMigrationStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableCovidTrackerStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMyMapsDbFileExporterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeLikeProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeReviewProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeWindyMigrationProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNotificationHandlerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideOrtophotoDateProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePhotoUploaderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePhotosStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePoiResolverFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRegionInfoProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewDispatcherProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrackerControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrackerNotificationFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrafficFeedbackReporterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUserGalleryProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUserPreferencesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideWindyMigrationProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidesNavigationNotificationsFactory;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.navigation.notification.INavigationNotification;
import cz.obrirel.mapy.notification.INotificationHandler;
import cz.obrirel.mapy.notification.NotificationHandlerSwitch;
import cz.obrirel.mapy.notification.PushNotificationManager;
import cz.obrirel.mapy.poidetail.provider.IPoiResolver;
import cz.obrirel.mapy.poirating.INativeReviewProvider;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.NativeReviewProvider;
import cz.obrirel.mapy.poirating.PagedUserReviewsCache;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.region.IRegionInfoProvider;
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.stats.IPhotosStats;
import cz.obrirel.mapy.stats.IReviewsStats;
import cz.obrirel.mapy.stats.PhotosStats;
import cz.obrirel.mapy.stats.ReviewsStats;
import cz.obrirel.mapy.stats.windymigration.IMigrationStats;
import cz.obrirel.mapy.stats.windymigration.MigrationStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.notification.ITrackerNotification;
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter;
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache;
import cz.obrirel.mapy.utils.date.IDateFormatter;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import cz.obrirel.mapy.windymigration.provider.NativeMigrationProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton-level object graph for the application. Provider fields hand out shared dependencies;
 * each private method below builds its value again on every call. Classes built with new inside
 * these methods are therefore fresh per call, while anything taken through a field's get() is
 * whatever that Provider returns.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Source of both the Application and the Context passed to factories below. It is final and must
   * be non-null, since nearly every method reads it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * The Provider fields are non-final and must all be assigned before any method below runs. A
   * field still null fails with NullPointerException at its get().
   */
  private Provider<IAppState> provideAppStateProvider;

  private Provider<IAppSettings> provideAppSettingsProvider;

  private Provider<IMapStats> provideMapStatsProvider;

  private Provider<NMapApplication> provideNativeApplicationProvider;

  private Provider<ICovidTrackerController> provideCovidTrackerControllerProvider;

  private Provider<IMutableCovidTrackerState> provideMutableCovidTrackerStateProvider;

  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  private Provider<INativeReviewProvider> provideNativeReviewProvider;

  private Provider<IRxSchedulers> provideRxSchedulersProvider;

  private Provider<IFavouritesProvider> provideFavouritesProvider;

  private Provider<RequestDispatcher> provideRequestDispatcherProvider;

  private Provider<WindyMigrationProvider> provideWindyMigrationProvider;

  private Provider<IMutableLocationNotifier> provideMutableLocationNotifierProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<IReviewRequestProvider> provideNativeReviewRequestProvider;

  private Provider<INotificationHandler> provideNotificationHandlerProvider;

  private Provider<IRoutePlannerPreferences> provideRoutePlannerPreferencesProvider;

  private Provider<InstanceId> provideInstanceIdProvider;

  private Provider<IPhotoGalleryProvider> provideUserGalleryProvider;

  private Provider<PagingDataCache> pagingDataCacheProvider;

  private Provider<DebugEventLogger> debugEventLoggerProvider;

  private Provider<WindyAccountProvider> windyAccountProvider;

  private Provider<DataCollectorController> provideDataCollectorControllerProvider;

  /**
   * Read-only state view taken from the held covid tracker controller. Every call asks that
   * controller again rather than keeping a copy.
   */
  private ICovidTrackerState iCovidTrackerState() {
    return ApplicationModule_ProvideCovidTrackerStateFactory.provideCovidTrackerState(provideCovidTrackerControllerProvider.get());
  }

  private IPoiResolver iPoiResolver() {
    return ApplicationModule_ProvidePoiResolverFactory.providePoiResolver(provideAppSettingsProvider.get());
  }

  private IUserPreferences iUserPreferences() {
    return ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private AppUiConstants appUiConstants() {
    return new AppUiConstants(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Read-only notifier built over the held mutable notifier. Code that listens here therefore
   * observes updates pushed through the mutable one.
   */
  private ILocationNotifier iLocationNotifier() {
    return ApplicationModule_ProvideLocationNotifierFactory.provideLocationNotifier(provideMutableLocationNotifierProvider.get());
  }

  private ITrackerNotification iTrackerNotification() {
    return ApplicationModule_ProvideTrackerNotificationFactory.provideTrackerNotification(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ILogger iLogger() {
    // Builds a logger on each call. Callers that need the one held instance use
    // provideLoggerProvider instead.
    return ApplicationModule_ProvideLoggerFactory.provideLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideRxSchedulersProvider.get());
  }

  /**
   * Arguments are evaluated left to right, so unit formats, a fresh tracker notification and the
   * shortcut manager are obtained before the factory runs. The logger and map stats come from the
   * held Providers, not from iLogger().
   */
  private ITrackerController iTrackerController() {
    return ApplicationModule_ProvideTrackerControllerFactory.provideTrackerController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), getUnitFormats(), iTrackerNotification(), provideLoggerProvider.get(), provideMapStatsProvider.get(), iAppShortcutManager());
  }

  /**
   * Mutable counterpart of iCovidTrackerState(), taken from the same held controller. Both views
   * go through that one controller.
   */
  private IMutableCovidTrackerState iMutableCovidTrackerState() {
    return ApplicationModule_ProvideMutableCovidTrackerStateFactory.provideMutableCovidTrackerState(provideCovidTrackerControllerProvider.get());
  }

  /**
   * A new switch is constructed on every call. It takes the held mutable covid state and review
   * request provider, but the account provider and review request stats are fetched again each
   * time.
   */
  private NotificationHandlerSwitch notificationHandlerSwitch() {
    return new NotificationHandlerSwitch(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideMutableCovidTrackerStateProvider.get(), getAccountProvider(), provideNativeReviewRequestProvider.get(), getReviewRequestStats());
  }

  /**
   * Each call wraps a newly built NotificationHandlerSwitch.
   */
  private INotificationHandler iNotificationHandler() {
    return ApplicationModule_ProvideNotificationHandlerFactory.provideNotificationHandler(notificationHandlerSwitch());
  }

  private PushNotificationManager pushNotificationManager() {
    // The notification handler is passed as the Provider itself, not its get() result. The handler
    // is only resolved when the manager asks for it, not while the manager is being constructed.
    return new PushNotificationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), getAccountProvider(), provideInstanceIdProvider.get(), provideNotificationHandlerProvider, provideApplicationCoroutineScopeProvider.get(), debugEventLoggerProvider.get());
  }

  private AppUpdater appUpdater() {
    return ApplicationModule_ProvideAppUpdaterFactory.provideAppUpdater(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), provideRoutePlannerPreferencesProvider.get());
  }

  private WindyMigrationProvider windyMigrationProvider() {
    return ApplicationModule_ProvideWindyMigrationProviderFactory.provideWindyMigrationProvider(provideNativeApplicationProvider.get());
  }

  /**
   * Uses the held WindyMigrationProvider field rather than windyMigrationProvider(). Every
   * NativeMigrationProvider built here receives the instance that field returns.
   */
  private NativeMigrationProvider nativeMigrationProvider() {
    return new NativeMigrationProvider(provideWindyMigrationProvider.get(), provideAppSettingsProvider.get(), iAccountNotifier(), provideApplicationCoroutineScopeProvider.get(), provideFavouritesProvider.get());
  }

  /**
   * Wraps a NativeMigrationProvider that is constructed anew on each call.
   */
  private IWindyMigrationProvider iWindyMigrationProvider() {
    return ApplicationModule_ProvideNativeWindyMigrationProviderFactory.provideNativeWindyMigrationProvider(nativeMigrationProvider());
  }

  private IUserInfoProvider iUserInfoProvider() {
    // Reads from the held windyAccountProvider. Repeated calls pass whatever instance that
    // Provider returns.
    return WindyApplicationModule_ProvideUserInfoProviderFactory.provideUserInfoProvider(windyAccountProvider.get());
  }

  private MyMapsDbFileExporter myMapsDbFileExporter() {
    return ApplicationModule_ProvideMyMapsDbFileExporterFactory.provideMyMapsDbFileExporter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFavouritesProvider.get());
  }

  private OrtophotoDateProvider ortophotoDateProvider() {
    return ApplicationModule_ProvideOrtophotoDateProviderFactory.provideOrtophotoDateProvider(provideNativeApplicationProvider.get());
  }

  private CovidConfig covidConfig() {
    return ApplicationModule_ProvideCovidConfigFactory.provideCovidConfig(provideAppSettingsProvider.get());
  }

  /**
   * The PhotosStats, ReviewsStats and MigrationStats methods each construct a new wrapper on every
   * call. All three wrap the same held IMapStats.
   */
  private PhotosStats photosStats() {
    return new PhotosStats(provideMapStatsProvider.get());
  }

  private IPhotosStats iPhotosStats() {
    return ApplicationModule_ProvidePhotosStatsFactory.providePhotosStats(photosStats());
  }

  private ReviewsStats reviewsStats() {
    return new ReviewsStats(provideMapStatsProvider.get());
  }

  private IReviewsStats iReviewsStats() {
    return ApplicationModule_ProvideReviewStatsFactory.provideReviewStats(reviewsStats());
  }

  private ElevationProvider elevationProvider() {
    // Elevation data is configured from getAppSetup() and not from app settings.
    return ApplicationModule_ProvideElevationProviderFactory.provideElevationProvider(getAppSetup());
  }

  private IDateFormatter iDateFormatter() {
    return ApplicationModule_ProvideDateFormatterFactory.provideDateFormatter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ReviewDispatchProvider reviewDispatchProvider() {
    // The review provider and account notifier are obtained again on every call. Only the request
    // dispatcher comes from a held Provider.
    return ApplicationModule_ProvideReviewDispatcherProviderFactory.provideReviewDispatcherProvider(provideRequestDispatcherProvider.get(), reviewProvider(), iAccountNotifier());
  }

  private NativeLikeProvider nativeLikeProvider() {
    return ApplicationModule_ProvideNativeLikeProviderFactory.provideNativeLikeProvider(provideNativeApplicationProvider.get());
  }

  private IPhotoGalleryProvider iPhotoGalleryProvider() {
    return ApplicationModule_ProvideUserGalleryProviderFactory.provideUserGalleryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNativeApplicationProvider.get());
  }

  private TrafficFeedbackReporter trafficFeedbackReporter() {
    return ApplicationModule_ProvideTrafficFeedbackReporterFactory.provideTrafficFeedbackReporter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private IRegionInfoProvider iRegionInfoProvider() {
    return ApplicationModule_ProvideRegionInfoProviderFactory.provideRegionInfoProvider(provideNativeApplicationProvider.get());
  }

  private MigrationStats migrationStats() {
    return new MigrationStats(provideMapStatsProvider.get());
  }

  private IMigrationStats iMigrationStats() {
    return ApplicationModule_ProvideMigrationStatsFactory.provideMigrationStats(migrationStats());
  }

  private NativeReviewProvider nativeReviewProvider() {
    // Constructs a new NativeReviewProvider on every call. The paged review cache below does not
    // use this method; it takes the held provideNativeReviewProvider field instead.
    return new NativeReviewProvider(reviewProvider());
  }

  private INativeReviewProvider iNativeReviewProvider() {
    return ApplicationModule_ProvideNativeReviewProviderFactory.provideNativeReviewProvider(nativeReviewProvider());
  }

  private PagedUserReviewsCache pagedUserReviewsCache() {
    // Both paged caches take the same held PagingDataCache. Their paging state lives in whatever
    // instance that Provider returns.
    return new PagedUserReviewsCache(provideNativeReviewProvider.get(), pagingDataCacheProvider.get());
  }

  private PagedGalleryCache pagedGalleryCache() {
    return new PagedGalleryCache(provideUserGalleryProvider.get(), pagingDataCacheProvider.get());
  }

  private CovidTracker covidTracker() {
    // The tracker receives the held mutable covid state, not iMutableCovidTrackerState(), together
    // with the held data collector, settings and app state.
    return ApplicationModule_ProvideCovidTrackerFactory.provideCovidTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideDataCollectorControllerProvider.get(), provideAppSettingsProvider.get(), provideAppStateProvider.get(), provideMutableCovidTrackerStateProvider.get());
  }

  private IPoiPhotoUploader photoUploaderWorkerIPoiPhotoUploader() {
    // Uploader built per call from the application, a freshly fetched account provider and the
    // held map stats.
    return ApplicationModule_ProvidePhotoUploaderFactory.providePhotoUploader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getAccountProvider(), provideMapStatsProvider.get());
  }

  private INavigationNotification iNavigationNotification() {
    return ApplicationModule_ProvidesNavigationNotificationsFactory.providesNavigationNotifications(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }
}
