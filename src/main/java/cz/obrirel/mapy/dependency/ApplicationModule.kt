/*
 * Wires the app's Dagger object graph: it builds the native map application once and derives many
 * native-backed providers from it, such as favourites, search history, region info, the offline
 * request dispatcher, the licence manager and the map data controller. Most other methods either
 * construct a wrapper from injected parts or bind an interface to an existing implementation.
 * Several interfaces deliberately resolve to one object: the favourites notifier pair, the account
 * notifier pair, the location notifier pair, app state, and the covid tracker controller behind
 * three interfaces. Dagger resolves the graph by parameter types, so building NMapApplication
 * first pulls in IAppSettings, which in turn pulls in FirebaseRemoteConfig.
 */
package cz.obrirel.mapy.dependency

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import cz.obrirel.kommons.rx.IRxSchedulers
import cz.obrirel.kommons.rx.StandardRxSchedulers
import cz.obrirel.libmapy.connectivity.ConnectivityService
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.libmapy.location.LocationService
import cz.obrirel.mapapp.MapApplicationBuilder
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.account.AbstractAccountManager
import cz.obrirel.mapapp.account.WindyMigrationProvider
import cz.obrirel.mapapp.catalogue.NCountryInfoProvider
import cz.obrirel.mapapp.datacollector.DataCollector
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.favourite.FavouriteProvider
import cz.obrirel.mapapp.likes.NativeLikeProvider
import cz.obrirel.mapapp.map.OrtophotoDateProvider
import cz.obrirel.mapapp.mapdatacontroller.MapDataController
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider
import cz.obrirel.mapapp.search.history.SearchHistoryProvider
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapapp.usergallery.UserGalleryProvider
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.AppServerConfig
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.abtest.AbTestProvider
import cz.obrirel.mapy.abtest.IAbTestProvider
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.account.UserPreferences
import cz.obrirel.mapy.account.notifier.AccountNotifier
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.app.AppUpdater
import cz.obrirel.mapy.app.IAppState
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.appshortcuts.AppShortcutManager25
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.appshortcuts.VoidAppShortcutManager
import cz.obrirel.mapy.covid.CovidConfig
import cz.obrirel.mapy.covid.notification.CovidFeedbackNotificationHandler
import cz.obrirel.mapy.covid.notification.CovidHealNotificationHandler
import cz.obrirel.mapy.covid.notification.CovidInfectionAlertNotificationHandler
import cz.obrirel.mapy.covid.tracker.CovidTracker
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.favourite.FavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.IMutableFavouritesNotifier
import cz.obrirel.mapy.favourite.NativeFavouritesProvider
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider
import cz.obrirel.mapy.gallery.data.NativePhotoGalleryProvider
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploader
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier
import cz.obrirel.mapy.location.notifier.LocationNotifier
import cz.obrirel.mapy.logger.FileLogger
import cz.obrirel.mapy.logger.ILogger
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter
import cz.obrirel.mapy.navigation.IMutableNavigationState
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.NativeNavigation
import cz.obrirel.mapy.navigation.NavigationState
import cz.obrirel.mapy.navigation.notification.INavigationNotification
import cz.obrirel.mapy.navigation.notification.NavigationNotification
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.preferences.NavigationPreferences
import cz.obrirel.mapy.navigation.time.INavigationTime
import cz.obrirel.mapy.navigation.time.NavigationTimeImpl
import cz.obrirel.mapy.navigation.utils.NavigationStats
import cz.obrirel.mapy.navigation.voice.IVoicePlayerManager
import cz.obrirel.mapy.navigation.voice.MapyVoicePlayerManager
import cz.obrirel.mapy.notification.INotificationHandler
import cz.obrirel.mapy.notification.NotificationHandlerSwitch
import cz.obrirel.mapy.poidetail.provider.IPoiResolver
import cz.obrirel.mapy.poidetail.provider.PoiResolver
import cz.obrirel.mapy.poirating.INativeReviewProvider
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.NativeReviewProvider
import cz.obrirel.mapy.poirating.NativeReviewRequestProvider
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.stats.ReviewRequestStats
import cz.obrirel.mapy.poirating.stats.SznPoiRatingStats
import cz.obrirel.mapy.region.IRegionInfoProvider
import cz.obrirel.mapy.region.NativeRegionInfoProvider
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher
import cz.obrirel.mapy.requestdispatcher.RequestDispatcherWorker
import cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.RoutePlannerPreferences
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.provider.NativeRoutePlannerProvider
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.search.history.NativeSearchHistoryProvider
import cz.obrirel.mapy.settings.AppSettings
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.IPhotosStats
import cz.obrirel.mapy.stats.IReviewsStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.stats.PhotosStats
import cz.obrirel.mapy.stats.ReviewsStats
import cz.obrirel.mapy.stats.StatsHelper
import cz.obrirel.mapy.stats.SznStatsLogger
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.stats.windymigration.MigrationStats
import cz.obrirel.mapy.storage.StorageManager
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.controller.TrackerController
import cz.obrirel.mapy.tracker.notification.ITrackerNotification
import cz.obrirel.mapy.tracker.notification.TrackerNotification
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter
import cz.obrirel.mapy.utils.date.DateFormatter
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.utils.unit.ContextUnitFormats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider
import cz.obrirel.mapy.windymigration.provider.NativeMigrationProvider

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference
import java.util.UUID

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * A Kotlin object, so its two fields live for the whole process and are shared by every component
 * built from this module.
 */
@Module
object ApplicationModule {

    /**
     * Holds the last NativeNavigation handed out, but only weakly, so this module never keeps it
     * alive by itself; once the garbage collector clears it, the next request builds a new one.
     */
    private var navigationRef: WeakReference<INavigation>? = null

    // single instance shared by both IFavouritesNotifier and IMutableFavouritesNotifier
    private val favouritesNotifier = FavouritesNotifier()

    /**
     * Normalises the two data directories before passing them to the builder; the safe directory
     * is always internal storage, while the offline directory prefers the selected storage.
     */
    @Provides
    @Singleton
    fun provideNativeApplication(
            context: Application,
            appSettings: IAppSettings,
            accountProvider: IAccountProvider
    ): NMapApplication {
        // Runs before findSelectedStorage below, so that lookup works on whatever storage state
        // this call leaves behind.
        MapApplication.convertSelectedStorage(context)

        // The safe data directory is taken from internal files storage regardless of which storage
        // the user selected.
        val safeDataDir = MapApplication.checkDataPathFormat(context.filesDir.absolutePath)

        // The Elvis fallback turns a null storage or null path into an empty string, so that the
        // one emptiness check below handles both cases.
        var offlineDataDir = StorageManager.findSelectedStorage(context)?.path ?: ""
        // TextUtils.isEmpty is true for null and for an empty string; for example, with no
        // selected storage, offlineDataDir becomes filesDir's absolute path, the same base as
        // safeDataDir.
        if (TextUtils.isEmpty(offlineDataDir))
            offlineDataDir = context.filesDir.absolutePath

        // Both paths pass through the same checkDataPathFormat call, so they reach the builder in
        // one format.
        val offlineDataDirEditedForm = MapApplication.checkDataPathFormat(offlineDataDir)

        // Language, server URLs and the native account manager are fixed at construction; since
        // this provider is a singleton, later changes to appSettings.appLanguage do not reach this
        // instance.
        val mapApp = MapApplicationBuilder(
                context,
                "windy",
                appSettings.appLanguage,
                IAppSettings.systemLanguage,
                AppServerConfig.hostUrl,
                AppServerConfig.updateServerUrl,
                accountProvider.nativeAccountManager
        )
                .setSafeDataDir(safeDataDir)
                .setOfflineDataDir(offlineDataDirEditedForm)
                .createMapApplication()

        // Records the init flag as a Crashlytics custom key, so later crash reports show whether
        // native setup succeeded.
        FirebaseCrashlytics.getInstance().setCustomKey("NativeAppCreated", mapApp.isInitialized)

        // The application is returned even when isInitialized is false; the result of
        // initialisation is only recorded in the key above.
        return mapApp
    }

    /**
     * The mutable notifier injected here resolves to the same favouritesNotifier field that
     * IFavouritesNotifier returns, so changes pushed through it reach every reader of the
     * read-only interface.
     */
    @Provides
    @Singleton
    fun provideFavouritesProvider(
            context: Application,
            nativeApp: NMapApplication,
            favouritesNotifier: IMutableFavouritesNotifier
    ): IFavouritesProvider = NativeFavouritesProvider(
            context,
            nativeApp.favouriteProvider,
            favouritesNotifier)

    /**
     * Wraps the native search history from the singleton native application in a platform-aware
     * provider.
     */
    @Provides
    @Singleton
    fun provideSearchHistoryProvider(
            context: Application,
            nativeApp: NMapApplication,
    ): ISearchHistoryProvider = NativeSearchHistoryProvider(
            context,
            nativeApp.searchHistoryProvider
    )

    // route planner preferences
    @Provides
    @Singleton
    fun provideRoutePlannerPreferences(context: Application) = RoutePlannerPreferences(context) as IRoutePlannerPreferences

    // connectivity
    @Provides
    @Singleton
    fun provideConnectivityService(context: Application) =
            ConnectivityService(context.applicationContext) as IConnectivityService

    // app preferences
    @Provides
    @Singleton
    fun provideAppSettings(context: Application, firebaseRemoteConfig: FirebaseRemoteConfig): IAppSettings {
        // Because AppSettings takes FirebaseRemoteConfig, Dagger runs provideFirebaseRemoteConfig,
        // with its defaults and fetch interval, before any settings object exists.
        return AppSettings(context, firebaseRemoteConfig)
    }

    /**
     * Depends on IMapStats, whose StatsHelper depends on the favourites provider and therefore on
     * NMapApplication, so building the A/B test provider also brings up the native application.
     */
    @Provides
    @Singleton
    fun provideAbTestProvider(context: Application, connectivityService: IConnectivityService, mapStats: IMapStats, instanceId: InstanceId): IAbTestProvider {
        return AbTestProvider(context, connectivityService, mapStats, instanceId)
    }

    // SharedRouteProvider
    @SharedRouteProvider
    @Provides
    @Singleton
    fun provideSharedRoutePlannerProvider(impl: NativeRoutePlannerProvider): IRoutePlannerProvider {
        // Offline services are connected only for the shared, singleton route planner; this
        // happens once, when Dagger first creates it.
        impl.connectOfflineServices()
        return impl
    }
    @StandaloneRouteProvider
    @Provides
    fun provideStandaloneRoutePlannerProvider(impl: NativeRoutePlannerProvider): IRoutePlannerProvider = impl

    // rx schedulers
    @Provides
    @Singleton
    fun provideRxSchedulers(): IRxSchedulers {
        // A single scheduler set is shared app-wide; FileLogger, among others, receives it.
        return StandardRxSchedulers()
    }

    /**
     * Unscoped, so each injection reads appSettings.appLanguage at that moment and gets a resolver
     * for the current language.
     */
    @Provides
    fun providePoiResolver(appSettings: IAppSettings): IPoiResolver {
        return PoiResolver(appSettings.appLanguage)
    }

    /**
     * Combines the network stats logger with Firebase Analytics into one singleton;
     * provideSznMapStats below exposes this same object under its concrete type.
     */
    @Provides
    @Singleton
    fun provideMapStats(context: Application, appSettings: IAppSettings, statsHelper: StatsHelper): IMapStats {
        val networkLogger = SznStatsLogger()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        return MapStats(appSettings, networkLogger, firebaseAnalytics, statsHelper)
    }

    /**
     * Unscoped, so every injection creates a new UserPreferences on the application context.
     */
    @Provides
    fun provideUserPreferences(context: Application): IUserPreferences = UserPreferences(context)

    @Provides
    fun provideDateFormatter(context: Application): IDateFormatter = DateFormatter(context)

    /**
     * Unit formats take appSettings, and each injection builds a new formatter from the settings
     * current at that time.
     */
    @Provides
    fun provideUnitFormats(context: Application, appSettings: IAppSettings): IUnitFormats =
            ContextUnitFormats(context, appSettings)

    @Provides
    fun provideFavouriteNotifier(): IFavouritesNotifier = favouritesNotifier

    /**
     * Same object as the read-only binding above; only the type it is exposed under differs.
     */
    @Provides
    fun provideMutableFavouriteNotifier(): IMutableFavouritesNotifier = favouritesNotifier

    /**
     * Unscoped, so each consumer, including the singleton TrackerController, gets its own
     * TrackerNotification.
     */
    @Provides
    fun provideTrackerNotification(context: Application): ITrackerNotification {
        return TrackerNotification(context)
    }

    /**
     * A singleton, so the notification, logger, stats and shortcut manager it receives stay bound
     * for the life of the component.
     */
    @Provides
    @Singleton
    fun provideTrackerController(
            context: Application,
            nativeApp: NMapApplication,
            unitFormats: IUnitFormats,
            trackerNotification: ITrackerNotification,
            logger: ILogger,
            mapStats: IMapStats,
            shortcutManager: IAppShortcutManager
    ): ITrackerController {
        return TrackerController(context, nativeApp, unitFormats, trackerNotification, logger, mapStats, shortcutManager)
    }

    /**
     * A singleton, so every consumer of ILogger writes through one FileLogger.
     */
    @Provides
    @Singleton
    fun provideLogger(context: Application, schedulers: IRxSchedulers): ILogger {
        return FileLogger(context, schedulers)
    }

    /**
     * Unscoped; each injection builds a new exporter over the singleton favourites provider.
     */
    @Provides
    fun provideMyMapsDbFileExporter(
            context: Application,
            favouritesProvider: IFavouritesProvider
    ) = MyMapsDbFileExporter(context, favouritesProvider)

    /**
     * Picks the implementation by OS level at each injection.
     */
    @Provides
    fun provideAppShortcutManager(context: Application): IAppShortcutManager {
        // N_MR1 is API level 25, the level at which the platform shortcut manager appears; for
        // example, a device on API 24 takes the else branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            AppShortcutManager25(context)
        } else {
            // Devices below API 25 get VoidAppShortcutManager instead of the platform-backed
            // class.
            VoidAppShortcutManager()
        }
    }

    /**
     * Unscoped wrapper around the native country info provider; new wrappers share the one native
     * provider.
     */
    @Provides
    fun provideRegionInfoProvider(nativeMapApp: NMapApplication) =
            NativeRegionInfoProvider(nativeMapApp.countryInfoProvider) as IRegionInfoProvider

    /**
     * A singleton, so navigation and any other consumer read one preferences object.
     */
    @Provides
    @Singleton
    fun provideNavigationPreferences(
            context: Application
    ): INavigationPreferences = NavigationPreferences(context)

    /**
     * Unscoped on purpose: the weak reference decides sharing, and on a cache hit the freshly
     * injected arguments are simply discarded.
     */
    @Provides
    fun provideNavigation(  // reuses the existing instance while it is still referenced
            @ApplicationCoroutineScope coroutineScope: CoroutineScope,
            context: Application,
            nativeApp: NMapApplication,
            navigationState: IMutableNavigationState,
            navigationTime: INavigationTime,
            navigationPreferences: INavigationPreferences,
            voicePlayerManager: IVoicePlayerManager,
            unitFormats: IUnitFormats,
            mapStats: IMapStats,
            appSettings: IAppSettings,
            dataCollectorController: DataCollectorController,
            appState: AppState
    ): INavigation {
        // get() is null when nothing has been stored yet or when the previous instance has been
        // collected.
        val ref = navigationRef?.get()
        if (ref != null) {
            // Callers get the existing navigation, with the dependencies it was first built with.
            return ref
        } else {
            // Each new instance gets its own LocationService and NavigationStats, which are built
            // here rather than injected.
            return NativeNavigation(
                    coroutineScope,
                    context,
                    nativeApp,
                    navigationState,
                    LocationService(context),
                    navigationTime,
                    navigationPreferences,
                    voicePlayerManager,
                    NavigationStats(mapStats),
                    appSettings,
                    dataCollectorController,
                    appState,
                    unitFormats
            ).also {
                // Stored only after construction succeeds, so a throwing constructor leaves the
                // previous reference unchanged.
                navigationRef = WeakReference(it)
            }
        }
    }

    /**
     * Unscoped, so each injection builds a new navigation notification.
     */
    @Provides
    fun providesNavigationNotifications(context: Application): INavigationNotification {
        return NavigationNotification(context)
    }

    /**
     * A new NavigationTimeImpl is created on every injection.
     */
    @Provides
    fun provideNavigationTime(): INavigationTime {
        return NavigationTimeImpl()
    }

    /**
     * Unscoped; each consumer gets its own voice player manager.
     */
    @Provides
    fun provideVoicePlayerManager(context: Application): IVoicePlayerManager {
        return MapyVoicePlayerManager(context)
    }

    /**
     * FirebaseAnalytics.getInstance returns the shared instance, so this unscoped provider still
     * hands out one analytics object.
     */
    @Provides
    fun provideFirebaseAnalytics(context: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * Built from the native app setup of the singleton application.
     */
    @Provides
    fun provideOrtophotoDateProvider(nativeApp: NMapApplication): OrtophotoDateProvider {
        return OrtophotoDateProvider(nativeApp.appSetup)
    }

    /**
     * The cast holds because the IMapStats binding above always constructs MapStats; this exposes
     * that same singleton.
     */
    @Provides
    fun provideSznMapStats(stats: IMapStats): MapStats {
        return stats as MapStats
    }

    /**
     * A singleton, exposed again through the concrete type below.
     */
    @Provides
    @Singleton
    fun provideAppState(): IAppState {
        return AppState()
    }

    @Provides
    @Singleton
    fun provideMutableAppState(appState: IAppState): AppState {
        // The cast holds because provideAppState always creates AppState, so the mutable and
        // read-only views share state.
        return appState as AppState
    }

    /**
     * A singleton, so the instance-id check below runs at most once per component.
     */
    @Provides
    @Singleton
    fun provideDataCollectorController(
            context: Application,
            mapApplication: NMapApplication,
            unitFormats: IUnitFormats
    ): DataCollectorController {
        // create data collector
        val dataCollector = DataCollector(mapApplication.appSetup, mapApplication.accountManager)
        // assign instanceId
        if (!dataCollector.hasValidInstanceId()) {
            // Only assigned when the collector reports no valid id; UUID.randomUUID().toString()
            // gives a random 36-character hyphenated form.
            dataCollector.instanceId = (UUID.randomUUID().toString())
        }
        // create controller
        return DataCollectorController(context, dataCollector, unitFormats)
    }

    /**
     * The covid state injected here resolves to the singleton CovidTrackerController through the
     * bindings further down.
     */
    @Provides
    @Singleton
    fun provideCovidTracker(
            context: Application,
            dataCollector: DataCollectorController,
            appSettings: IAppSettings,
            appState: IAppState,
            covidTrackerState: IMutableCovidTrackerState
    ): CovidTracker {
        // Collects its data through the singleton DataCollectorController.
        return CovidTracker(context, dataCollector, appSettings, appState, covidTrackerState)
    }

    /**
     * The concrete controller is created once; provideCovidTrackerController,
     * provideCovidTrackerState and provideMutableCovidTrackerState all return this same object.
     */
    @Provides
    @Singleton
    fun provideMutableCovidTrackerController(
            context: Application,
            appSettings: IAppSettings
    ): CovidTrackerController {
        return CovidTrackerController(context, appSettings)
    }

    /**
     * Unscoped accessor; it returns whatever setup object the singleton native application holds.
     */
    @Provides
    fun provideAppSetup(mapApplication: NMapApplication): NAppSetup {
        return mapApplication.appSetup
    }

    /**
     * Unscoped; each injection builds a new reporter on the application context.
     */
    @Provides
    fun provideTrafficFeedbackReporter(context: Application): TrafficFeedbackReporter {
        return TrafficFeedbackReporter(context)
    }

    /**
     * Each injection gets a new ElevationProvider over the shared native setup.
     */
    @Provides
    fun provideElevationProvider(appSetup: NAppSetup): ElevationProvider {
        return ElevationProvider(appSetup)
    }

    /**
     * getInstance returns Firebase's shared instance; the defaults and settings are applied when
     * this singleton is first created.
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        // Neither async call is awaited, so the instance is returned before its defaults and
        // settings are guaranteed to be applied.
        return FirebaseRemoteConfig.getInstance().apply {

            // default remote config
            setDefaultsAsync(R.xml.remote_config_defaults)

            // remote config settings
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(60 * 60) // 1 hour
                    .build()
            // 60 * 60 = 3600 seconds, so a fetch made within an hour of the last successful one is
            // served from Firebase's cache.
            setConfigSettingsAsync(configSettings)
        }
    }

    /**
     * Unscoped; each injection wraps the singleton settings in a new CovidConfig.
     */
    @Provides
    fun provideCovidConfig(
            appSettings: IAppSettings
    ): CovidConfig {
        return CovidConfig(appSettings)
    }

    /**
     * The covid state here is the singleton CovidTrackerController, so alerts act on the same
     * state the tracker uses.
     */
    @Provides
    fun provideCovidAlertNotificationHandler(
            context: Application,
            covidState: IMutableCovidTrackerState
    ): CovidInfectionAlertNotificationHandler {
        return CovidInfectionAlertNotificationHandler(context, covidState)
    }

    /**
     * Like the alert handler, this receives the shared covid tracker controller as its state.
     */
    @Provides
    fun provideCovidHealNotificationHandler(
            covidState: IMutableCovidTrackerState
    ): CovidHealNotificationHandler {
        return CovidHealNotificationHandler(covidState)
    }

    /**
     * Unscoped; a new feedback handler is built on each injection.
     */
    @Provides
    fun provideCovidFeedbackNotificationHandler(
            context: Application
    ): CovidFeedbackNotificationHandler {
        return CovidFeedbackNotificationHandler(context)
    }

    /**
     * Built on each injection from the singleton settings and route planner preferences.
     */
    @Provides
    fun provideAppUpdater(
            context: Application,
            appSettings: IAppSettings,
            routePlannerPreferences: IRoutePlannerPreferences
    ): AppUpdater {
        return AppUpdater(context, appSettings, routePlannerPreferences)
    }

    /**
     * A singleton; provideAccountNotifier exposes this same object as the read-only
     * IAccountNotifier.
     */
    @Provides
    @Singleton
    fun provideMutableAccountNotifier(
            accountProvider: IAccountProvider
    ): IMutableAccountNotifier {
        return AccountNotifier(accountProvider)
    }

    /**
     * Unscoped, so ReviewDispatchProvider and ReviewRequestHandler each get their own
     * ReviewProvider.
     */
    @Provides
    fun provideReviewProvider(
            mapApplication: NMapApplication
    ): ReviewProvider {
        // The age argument reuses RequestDispatcherWorker's DISPATCHER_REQUEST_MAX_AGE_MS constant
        // rather than a separate value.
        return ReviewProvider(
                mapApplication,
                RequestDispatcherWorker.DISPATCHER_REQUEST_MAX_AGE_MS,
                6)
    }

    /**
     * A singleton; provideLocationNotifier exposes the same object read-only.
     */
    @Provides
    @Singleton
    fun provideMutableLocationNotifier(): IMutableLocationNotifier {
        return LocationNotifier()
    }

    /**
     * Unscoped wrapper that reports rating events through the singleton map stats.
     */
    @Provides
    fun providePoiRatingStats(
            stats: IMapStats
    ): IPoiRatingStats {
        return SznPoiRatingStats(stats)
    }

    /**
     * Unscoped; it receives the singleton RequestDispatcher but a fresh ReviewProvider.
     */
    @Provides
    fun provideReviewDispatcherProvider(
            requestDispatcher: RequestDispatcher,
            reviewProvider: ReviewProvider,
            accountNotifier: IAccountNotifier
    ): ReviewDispatchProvider {
        return ReviewDispatchProvider(requestDispatcher, reviewProvider, accountNotifier)
    }

    /**
     * The offline dispatcher comes from the native application, so queued requests go through
     * native code.
     */
    @Provides
    @Singleton
    fun provideRequestDispatcher(
            context: Application,
            offlineRequestDispatcher: OfflineRequestDispatcher,
            accountNotifier: IAccountNotifier
    ): RequestDispatcher {
        return RequestDispatcher(context, offlineRequestDispatcher, accountNotifier)
    }

    /**
     * A singleton, although the ReviewProvider it holds comes from an unscoped provider.
     */
    @Provides
    @Singleton
    fun provideReviewRequestHandler(
            context: Application,
            reviewProvider: ReviewProvider,
            accountNotifier: IAccountNotifier,
            licenceManager: UserLicenceManager,
            stats: IPoiRatingStats
    ): ReviewRequestHandler {
        return ReviewRequestHandler(context, reviewProvider, accountNotifier, licenceManager, stats)
    }

    /**
     * Exposes the native application's own dispatcher rather than building a new one.
     */
    @Provides
    @Singleton
    fun provideOfflineRequestDispatcher(
            mapApplication: NMapApplication
    ): OfflineRequestDispatcher {
        return mapApplication.offlineRequestDispatcher
    }

    /**
     * Reads the id from the controller, which its provider built only after making sure the
     * DataCollector held a valid id; AbTestProvider receives this value.
     */
    @Provides
    @Singleton
    fun provideInstanceId(
            dataCollectorController: DataCollectorController
    ): InstanceId {
        return InstanceId(dataCollectorController.instanceId)
    }

    /**
     * Bound under the PhotoUploaderWorker qualifier and unscoped, so each request creates a new
     * uploader.
     */
    @Provides
    @PhotoUploaderWorker
    fun providePhotoUploader(
            context: Application,
            accountProvider: IAccountProvider,
            mapStats: IMapStats
    ): IPoiPhotoUploader {
        return PoiPhotoUploader(context, accountProvider, mapStats)
    }

    /**
     * Returns the licence manager owned by the native application.
     */
    @Provides
    fun provideUserLicenceManager(mapApp: NMapApplication): UserLicenceManager {
        return mapApp.userLicenceManager
    }

    /**
     * Unscoped; a new TrafficInfoProvider is created over the shared native setup on each
     * injection.
     */
    @Provides
    fun provideTrafficInfoProvider(
            appSetup: NAppSetup
    ): TrafficInfoProvider {
        return TrafficInfoProvider(appSetup)
    }

    /**
     * The return type is inferred from the native application's property.
     */
    @Provides
    @Singleton
    fun provideMapDataController(mapApp: NMapApplication) = mapApp.mapDataController

    /**
     * Unscoped; StatsHelper reads favourites and account state, and MapStats receives it.
     */
    @Provides
    fun provideStatsHelper(
            favouritesProvider: IFavouritesProvider,
            accountNotifier: IAccountNotifier
    ): StatsHelper {
        return StatsHelper(favouritesProvider, accountNotifier)
    }

    /**
     * Unscoped wrapper over the singleton native application.
     */
    @Provides
    fun provideNativeLikeProvider(
            mapApplication: NMapApplication
    ): NativeLikeProvider {
        return NativeLikeProvider(mapApplication)
    }

    @Provides
    @Singleton
    fun provideUserGalleryProvider(
            @Named appContext: Context,
            nativeApp: NMapApplication
    ): IPhotoGalleryProvider {
        // The native UserGalleryProvider is created here once, because this provider is a
        // singleton.
        return NativePhotoGalleryProvider(appContext, UserGalleryProvider(nativeApp))
    }

    /**
     * MainScope dispatches on the main thread with a SupervisorJob, so one failing child does not
     * cancel the others; provideNavigation injects it.
     */
    @Provides
    @ApplicationCoroutineScope
    @Singleton
    fun provideApplicationCoroutineScope(): CoroutineScope {
        return MainScope()
    }

    /**
     * The return type is inferred from Application.resources.
     */
    @Provides
    fun provideResources(context: Application) = context.resources

    /**
     * The same native account manager that provideNativeApplication passed to the builder.
     */
    @Provides
    fun provideAccountManager(accountProvider: IAccountProvider): AbstractAccountManager {
        return accountProvider.nativeAccountManager
    }

    /**
     * Unscoped; each injection builds a new request provider.
     */
    @Provides
    fun provideReviewRequestProvider(appSetup: NAppSetup, accountManager: AbstractAccountManager): ReviewRequestProvider {
        return ReviewRequestProvider(appSetup, accountManager)
    }

    /**
     * A singleton built from the native application's account manager and app setup.
     */
    @Provides
    @Singleton
    fun provideWindyMigrationProvider(mapApplication: NMapApplication): WindyMigrationProvider {
        return WindyMigrationProvider(mapApplication.accountManager, mapApplication.appSetup)
    }

    /**
     * A read-only view of the singleton mutable notifier.
     */
    @Provides
    fun provideAccountNotifier(accountNotifier: IMutableAccountNotifier): IAccountNotifier = accountNotifier

    @Provides
    @Singleton
    @Named
    fun provideAppContext(application: Application): Context = application

    /**
     * Returns the concrete singleton under its controller interface.
     */
    @Provides
    @Singleton
    fun provideCovidTrackerController(covidTrackerController: CovidTrackerController): ICovidTrackerController = covidTrackerController

    /**
     * The read-only state view resolves to the same controller object.
     */
    @Provides
    @Singleton
    fun provideCovidTrackerState(covidTrackerController: ICovidTrackerController): ICovidTrackerState = covidTrackerController

    /**
     * A read-only view of the singleton location notifier.
     */
    @Provides
    fun provideLocationNotifier(locationNotifier: IMutableLocationNotifier): ILocationNotifier = locationNotifier

    /**
     * Binds the interface to whatever MigrationStats Dagger builds through its own constructor.
     */
    @Provides
    fun provideMigrationStats(impl: MigrationStats): IMigrationStats = impl

    /**
     * The mutable state is the same controller object as the read-only view, so writes made
     * through either interface reach the other.
     */
    @Provides
    @Singleton
    fun provideMutableCovidTrackerState(covidTrackerController: ICovidTrackerController): IMutableCovidTrackerState = covidTrackerController

    @Provides
    fun provideMutableNavigationState(impl: NavigationState): IMutableNavigationState = impl

    /**
     * A scoped binding to the constructor-injected implementation.
     */
    @Provides
    @Singleton
    fun provideNativeReviewProvider(impl: NativeReviewProvider): INativeReviewProvider = impl

    /**
     * A scoped binding, so every consumer of IReviewRequestProvider shares one object.
     */
    @Provides
    @Singleton
    fun provideNativeReviewRequestProvider(impl: NativeReviewRequestProvider): IReviewRequestProvider = impl

    /**
     * A scoped binding to the constructor-injected migration provider.
     */
    @Provides
    @Singleton
    fun provideNativeWindyMigrationProvider(impl: NativeMigrationProvider): IWindyMigrationProvider = impl

    /**
     * The read-only counterpart of provideMutableNavigationState; both are built from
     * NavigationState.
     */
    @Provides
    fun provideNavigationState(impl: NavigationState): INavigationState = impl

    /**
     * Notification handling is delegated to NotificationHandlerSwitch.
     */
    @Provides
    fun provideNotificationHandler(handler: NotificationHandlerSwitch): INotificationHandler = handler

    /**
     * An unscoped interface binding to PhotosStats.
     */
    @Provides
    fun providePhotosStats(impl: PhotosStats): IPhotosStats = impl

    /**
     * An unscoped interface binding to ReviewRequestStats.
     */
    @Provides
    fun provideReviewRequestStats(impl: ReviewRequestStats): IReviewRequestStats = impl

    /**
     * An unscoped interface binding to ReviewsStats.
     */
    @Provides
    fun provideReviewStats(impl: ReviewsStats): IReviewsStats = impl

}
