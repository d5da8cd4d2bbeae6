/*
 * Builds the activity-level Dagger graph for the map screen. Each provider receives the injected
 * Activity and either casts it to AppCompatActivity or MapActivity, passes the activity itself, or
 * passes its application or base Context to the object it creates. The LiveData<MapContext> that
 * many map-aware objects take starts at MapViewController, is exposed as IMapViewController, and
 * is read through provideMapContextLiveData. TrackerMapContent and PoiMarkContent are bound to the
 * activity lifecycle through connectWithLifecycle. Several providers take dagger.Lazy or
 * javax.inject.Provider, so those dependencies are built only when first requested. None of the
 * provider methods carries a scope annotation.
 */
package cz.obrirel.mapy.dependency

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.SznMaps
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.controller.StyleSetController
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.LocationService
import cz.obrirel.libmapy.location.compass.CompassService
import cz.obrirel.libmapy.location.compass.ICompassService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.mapdatacontroller.MapDataController
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.abtest.AbTestInviteService
import cz.obrirel.mapy.abtest.IAbTestInviteService
import cz.obrirel.mapy.abtest.IAbTestProvider
import cz.obrirel.mapy.account.AccountController
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.account.UserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.appmenu.BottomAppMenu
import cz.obrirel.mapy.appmenu.IAppMenu
import cz.obrirel.mapy.appwindow.AppWindowState
import cz.obrirel.mapy.appwindow.presenter.ApplicationWindowPresenter
import cz.obrirel.mapy.appwindow.presenter.IApplicationWindowPresenter
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.batteryoptimization.BatterySaverManager
import cz.obrirel.mapy.batteryoptimization.IBatterySaverManager
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.databinding.FragmentNavigationPreferencesBinding
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.NativeFavouritesEditor
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader
import cz.obrirel.mapy.gallery.upload.service.ServicePoiPhotoUploader
import cz.obrirel.mapy.intent.ActivityIntentHandler
import cz.obrirel.mapy.intent.IIntentHandler
import cz.obrirel.mapy.intent.IIntentResolver
import cz.obrirel.mapy.intent.IntentResolver
import cz.obrirel.mapy.intent.UrlClassifier
import cz.obrirel.mapy.linkhandler.DefaultLinkHandler
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier
import cz.obrirel.mapy.map.CardManager
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.map.IMutableMapViewController
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.map.MapViewController
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.provider.MapSpaceProvider
import cz.obrirel.mapy.mymaps.gpx.GpxExportActions
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.nativeapp.NativeAppConnector
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.view.INavigationPreferenceView
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions
import cz.obrirel.mapy.navigation.view.NavigationPreferencesViewActions
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel
import cz.obrirel.mapy.navigation.viewmodel.NavigationPreferencesViewModel
import cz.obrirel.mapy.offlinemanager.ActivityDataManagerNotifications
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.offlinemanager.NativeMapDataController
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.poidetail.provider.IPoiResolver
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.RatingPromoHandler
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.rating.IRatingRequester
import cz.obrirel.mapy.rating.RatingRequester
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.route.resolver.NetworkRouteNameResolver
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.ISharedUrlEncoder
import cz.obrirel.mapy.share.ISharedUrlOpener
import cz.obrirel.mapy.share.NativeSharedUrlDecoder
import cz.obrirel.mapy.share.NativeSharedUrlEncoder
import cz.obrirel.mapy.share.ShareService
import cz.obrirel.mapy.share.SharedUrlOpener
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.tracker.DialogTrackerStateChecker
import cz.obrirel.mapy.tracker.ITrackNameResolver
import cz.obrirel.mapy.tracker.ITrackerStateChecker
import cz.obrirel.mapy.tracker.NetworkTrackNameResolver
import cz.obrirel.mapy.tracker.TrackerMapContent
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.tracker.overview.view.TrackerVisibilityController
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver
import cz.obrirel.mapy.tracker.resolver.TrackNamePoiResolver
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import cz.obrirel.mapy.tracker.viewmodel.TrackerViewModel
import cz.obrirel.mapy.userlicence.UserLicenceChecker
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats
import cz.obrirel.mapy.userlicence.stats.SznUserLicenceStats
import cz.obrirel.mapy.utils.date.DateFormatter
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.web.CustomTabWebLinkViewer
import cz.obrirel.mapy.web.IWebLinkViewer
import cz.obrirel.stats.connectivity.Connectivity

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

/**
 * A module which provides activity specific objects.
 */
@Module
object ActivityModule {

    /**
     * Binds AppCompatActivity by casting the injected Activity, so providers such as the tracker
     * map content and the shared URL opener can ask for that type directly. If the host activity
     * is not an AppCompatActivity, the cast throws ClassCastException when the binding is
     * resolved.
     */
    @Provides
    fun provideAppCompatActivity(activity: Activity): AppCompatActivity {
        return activity as AppCompatActivity
    }

    /**
     * Connectivity receives the application context instead of the activity, so the Context it
     * keeps is the application's.
     */
    @Provides
    fun provideConnectivity(activity: Activity): Connectivity = Connectivity(activity.applicationContext)

    /**
     * Builds the LocationController from the mutable location notifier, location and compass
     * services, stats, settings, data collector and map view controller. The window presenter,
     * tracker map content, shared URL opener, tracker view model and intent handler all ask for
     * it. With no scope annotation, Dagger runs this method for each injection of the type.
     */
    @Provides
    fun provideLocationController(
            activity: Activity,
            locationNotifier: IMutableLocationNotifier,
            locationService: ILocationService,
            compassService: ICompassService,
            mapStats: IMapStats,
            appSettings: IAppSettings,
            dataCollector: DataCollectorController,
            mapViewController: IMapViewController,
    ): LocationController {

        // Positional arguments follow LocationController's constructor, which takes dataCollector
        // before locationService; the parameter list above uses a different order.
        return LocationController(
                activity.asAppCompatActivity(),
                locationNotifier,
                dataCollector,
                locationService,
                compassService,
                mapStats,
                appSettings,
                mapViewController
        )
    }

    /**
     * MapViewController is where the map context chain starts. provideMapViewController re-exposes
     * it as IMapViewController, and provideMapContextLiveData reads its mapContext, which becomes
     * every LiveData<MapContext> parameter in this module.
     */
    @Provides
    fun provideMutableMapViewController(
            activity: Activity,
    ): IMutableMapViewController {
        return MapViewController(activity)
    }

    /**
     * MapSpaceProvider reads the same map context LiveData as the other map-aware objects;
     * provideSharedUrlEncoder is its consumer here.
     */
    @Provides
    fun provideMapSpaceProvider(mapContext: LiveData<MapContext>): MapSpaceProvider {
        return MapSpaceProvider(mapContext)
    }

    /**
     * Wraps IPoiResolver so that the track name resolver and the route name resolver both depend
     * on ITrackNamePoiResolver instead of the raw POI resolver.
     */
    @Provides
    fun provideTrackNamePoiResolver(poiResolver: IPoiResolver): ITrackNamePoiResolver {
        return TrackNamePoiResolver(poiResolver)
    }

    /**
     * Kept internal to the module. The track name resolver combines the wrapped POI resolver with
     * a date formatter.
     */
    @Provides
    internal fun provideTrackNameResolver(
            activity: Activity,
            poiResolver: ITrackNamePoiResolver,
    ): ITrackNameResolver {
        // A new DateFormatter is built from the application context on each call, so resolvers do
        // not share a formatter.
        val formatter = DateFormatter(activity.applicationContext)
        return NetworkTrackNameResolver(poiResolver, formatter)
    }

    /**
     * The route name resolver uses the same wrapped POI resolver plus unit formats and app
     * settings. ShareService takes it lazily, while the favourites editor takes it directly.
     */
    @Provides
    internal fun provideRouteNameResolver(
            poiResolver: ITrackNamePoiResolver,
            unitFormats: IUnitFormats,
            appSettings: IAppSettings,
    ): IRouteNameResolver = NetworkRouteNameResolver(poiResolver, unitFormats, appSettings)

    /**
     * The window presenter gets the location controller together with the concrete FlowController,
     * not the IUiFlowController interface used by most other providers.
     */
    @Provides
    fun provideApplicationWindowPresenter(
            locationController: LocationController,
            flowController: FlowController
    ): IApplicationWindowPresenter {
        return ApplicationWindowPresenter(locationController, flowController)
    }

    /**
     * AppWindowState receives the activity's lifecycleScope, and that coroutine scope is cancelled
     * when the activity lifecycle is destroyed. The cast through asAppCompatActivity is needed
     * because lifecycleScope is defined on LifecycleOwner.
     */
    @Provides
    fun provideMapControllersView(activity: Activity): IAppWindowState {
        return AppWindowState(activity.asAppCompatActivity().lifecycleScope)
    }

    /**
     * FullScreenController takes no dependencies; each injection gets a freshly constructed
     * instance.
     */
    @Provides
    fun provideFullScreenController(): FullScreenController {
        return FullScreenController()
    }

    /**
     * Creates TrackerMapContent from the AppCompatActivity binding and the location controller. It
     * then passes it through connectWithLifecycle with the map context LiveData and the activity
     * as lifecycle owner, and returns what that call yields.
     */
    @Provides
    fun provideTrackerMapController(
            mapContext: LiveData<MapContext>,
            activity: AppCompatActivity,
            locationController: LocationController,
    ): TrackerMapContent = TrackerMapContent(activity, locationController).connectWithLifecycle(
            mapContext = mapContext,
            lifecycleOwner = activity
    )

    /**
     * Several dependencies arrive as dagger.Lazy, so the URL decoder, encoder and opener, the flow
     * controller, the route name resolver, the A/B invite service and the rating promo handler are
     * built only on the first get(). Repeated get() calls on the same Lazy return the same
     * instance.
     */
    @Provides
    fun provideShareService(
            activity: Activity,
            favouritesProvider: IFavouritesProvider,
            favouritesEditor: IFavouritesEditor,
            favouritesListViewModelBuilder: MyMapsListViewModelBuilder,
            mapStats: IMapStats,
            unitFormats: IUnitFormats,
            accountNotifier: IAccountNotifier,
            locationNotifier: ILocationNotifier,
            sharedUrlDecoder: Lazy<ISharedUrlDecoder>,
            sharedUrlEncoder: Lazy<ISharedUrlEncoder>,
            sharedUrlOpener: Lazy<ISharedUrlOpener>,
            flowController: Lazy<FlowController>,
            connectivityService: IConnectivityService,
            routeNameResolver: Lazy<IRouteNameResolver>,
            abTestInviteService: Lazy<IAbTestInviteService>,
            ratingPromoHandler: Lazy<RatingPromoHandler>,
            userInfoProvider: UserInfoProvider
    ): IShareService {

        // Constructs its own UrlClassifier instead of using the provideUrlClassifier binding.
        // Positional arguments follow ShareService's constructor, which takes the opener before
        // the encoder and the route name resolver before the flow controller.
        return ShareService(
                activity.asAppCompatActivity(),
                favouritesProvider,
                favouritesEditor,
                favouritesListViewModelBuilder,
                mapStats,
                unitFormats,
                accountNotifier,
                locationNotifier,
                sharedUrlDecoder,
                sharedUrlOpener,
                sharedUrlEncoder,
                connectivityService,
                routeNameResolver,
                flowController,
                UrlClassifier(),
                abTestInviteService,
                ratingPromoHandler,
                userInfoProvider,
        )
    }

    /**
     * The A/B invite service is bound as a plain instance here. ShareService receives it through
     * Lazy, and the intent handler receives it through Provider.
     */
    @Provides
    fun provideAbTestInviteService(
            activity: Activity,
            connectivityService: IConnectivityService,
            flowController: IUiFlowController,
            abTestProvider: IAbTestProvider
    ): IAbTestInviteService = AbTestInviteService(
            activity.asAppCompatActivity(),
            connectivityService,
            flowController,
            abTestProvider
    )

    /**
     * The decoder is built from the native application, the UI constants and the injected
     * UrlClassifier. It is used by GPX export, the favourites editor and, lazily, ShareService.
     */
    @Provides
    fun provideSharedUrlDecoder(
            nativeApp: NMapApplication,
            appUiConstants: AppUiConstants,
            urlClassifier: UrlClassifier,
    ): ISharedUrlDecoder = NativeSharedUrlDecoder(nativeApp, appUiConstants, urlClassifier)

    @Provides
    fun provideGpxExportActions(
            activity: Activity,
            flowController: IUiFlowController,
            urlDecoder: ISharedUrlDecoder,
            favouritesProvider: IFavouritesProvider,
            @StandaloneRouteProvider routePlannerProvider: Lazy<IRoutePlannerProvider>,
            appSettings: IAppSettings,
            nativeApp: NMapApplication
    ): IGpxExportActions {
        // Passes nativeApp.appSetup rather than the application object itself.
        return GpxExportActions(
                activity.asAppCompatActivity(),
                flowController,
                urlDecoder,
                favouritesProvider,
                routePlannerProvider,
                appSettings,
                nativeApp.appSetup,
        )
    }

    /**
     * The encoder receives the app setup and MapSpaceProvider, so the map space it reads comes
     * from the same map context LiveData as the rest of the map-aware objects.
     */
    @Provides
    fun provideSharedUrlEncoder(
            nativeApp: NMapApplication,
            mapSpaceProvider: MapSpaceProvider,
    ): ISharedUrlEncoder = NativeSharedUrlEncoder(nativeApp.appSetup, mapSpaceProvider)

    /**
     * The opener receives the lifecycleScope of the AppCompatActivity binding, not the activity
     * itself, together with the style manager and the review request provider.
     */
    @Provides
    fun provideSharedUrlOpener(
            flowController: FlowController,
            locationController: LocationController,
            mapContext: LiveData<MapContext>,
            mapStyleManager: MapStyleManager,
            reviewRequestProvider: IReviewRequestProvider,
            activity: AppCompatActivity
    ): ISharedUrlOpener {
        return SharedUrlOpener(
                flowController,
                locationController,
                mapStyleManager,
                mapContext,
                reviewRequestProvider,
                activity.lifecycleScope
        )
    }

    /**
     * Bound as IDataManager. It receives the low-level MapDataController, connectivity, stats and
     * the map context.
     */
    @Provides
    fun provideMapDataController(
            activity: Activity,
            connectivityService: IConnectivityService,
            flowController: IUiFlowController,
            mapStats: IMapStats,
            mapContext: LiveData<MapContext>,
            mapDataController: MapDataController
    ): IDataManager {
        // The activity is passed twice, first as Activity and then cast to AppCompatActivity. A
        // new ActivityDataManagerNotifications, built from the activity and the flow controller,
        // is created on each call.
        return NativeMapDataController(
                activity,
                mapDataController,
                connectivityService,
                mapStats,
                activity.asAppCompatActivity(),
                ActivityDataManagerNotifications(activity, flowController),
                mapContext
        )
    }

    /**
     * LocationService gets the application context. The compass service and the native app
     * connector also ask for this ILocationService binding.
     */
    @Provides
    fun provideLocationService(
            activity: Activity,
    ): ILocationService = LocationService(activity.applicationContext)


    /**
     * The compass service is built on top of the location service binding and also gets the
     * application context.
     */
    @Provides
    fun provideCompassService(activity: Activity, locationService: ILocationService): ICompassService =
            CompassService(activity.applicationContext, locationService)

    /**
     * The rating requester needs the AppCompatActivity cast, connectivity, the concrete
     * FlowController and the app settings.
     */
    @Provides
    fun provideRatingRequester(
            activity: Activity,
            connectivityService: IConnectivityService,
            flowController: FlowController,
            appSettings: IAppSettings
    ): IRatingRequester {
        return RatingRequester(
                activity.asAppCompatActivity(),
                connectivityService,
                flowController,
                appSettings
        )
    }

    /**
     * IAppMenu is bound to the bottom menu implementation, built on the activity cast to
     * AppCompatActivity.
     */
    @Provides
    fun provideAppMenu(
            activity: Activity,
    ): IAppMenu {
        return BottomAppMenu(activity.asAppCompatActivity())
    }

    @Provides
    @PhotoUploaderService
    fun providePoiPhotoUploader(
            activity: Activity,
    ): IPoiPhotoUploader = ServicePoiPhotoUploader(activity as MapActivity)

    /**
     * The web link viewer receives the activity itself rather than the application context.
     */
    @Provides
    fun provideWebLinkViewer(
            activity: Activity
    ): IWebLinkViewer = CustomTabWebLinkViewer(activity)

    /**
     * Takes the route name resolver directly, not through Lazy. The resulting IFavouritesEditor is
     * itself injected into ShareService and the tracker view model.
     */
    @Provides
    fun provideFavouriteEditor(
            activity: Activity,
            accountController: IAccountController,
            favouritesProvider: IFavouritesProvider,
            routeNameResolver: IRouteNameResolver,
            trackNameResolver: ITrackNameResolver,
            userPreferences: IUserPreferences,
            unitFormats: IUnitFormats,
            mapStats: IMapStats,
            urlDecoder: ISharedUrlDecoder,
            flowController: IUiFlowController,
            appSettings: IAppSettings,
            userLicenceManager: UserLicenceManager,
    ): IFavouritesEditor {
        return NativeFavouritesEditor(
                activity.asAppCompatActivity(),
                accountController,
                favouritesProvider,
                routeNameResolver,
                trackNameResolver,
                userPreferences,
                unitFormats,
                mapStats,
                urlDecoder,
                flowController,
                appSettings,
                userLicenceManager
        )
    }

    /**
     * Passes the activity's base Context, the Context the activity wraps, rather than the activity
     * or the application context.
     */
    @Provides
    fun provideServiceKillingDeviceUtils(activity: Activity): ServiceKillingDeviceUtils {
        return ServiceKillingDeviceUtils(activity.baseContext)
    }

    /**
     * Named arguments map onto TrackerViewModel's parameters. A new BatterySaverManager is created
     * inline from the activity instead of using the IBatterySaverManager binding from
     * provideBatterySaveManager.
     */
    @Provides
    fun provideTrackerViewModel(
            activity: Activity,
            mapStats: IMapStats,
            locationController: LocationController,
            trackerController: ITrackerController,
            favouritesEditor: IFavouritesEditor,
            serviceKillingDeviceUtils: ServiceKillingDeviceUtils,
    ): ITrackerViewModel = TrackerViewModel(
            context = activity,
            mapStats = mapStats,
            locationController = locationController,
            trackerController = trackerController,
            favouriteEditor = favouritesEditor,
            serviceKillingDeviceUtils = serviceKillingDeviceUtils,
            batterSaverManager = BatterySaverManager(activity))

    /**
     * The return type is inferred as MyMapsListViewModelBuilder, the concrete type that
     * ShareService requests.
     */
    @Provides
    fun provideFavouriteItemViewModelBuilder(
            activity: Activity,
            unitFormats: IUnitFormats,
            appSettings: IAppSettings
    ) = MyMapsListViewModelBuilder(
            context = activity,
            unitFormats = unitFormats,
            appSettings = appSettings)

    /**
     * The return type compiles only because MapActivity implements ISystemEventHandler. At
     * runtime, any other activity type makes the cast throw ClassCastException.
     */
    @Provides
    fun provideSystemEventHandler(activity: Activity): ISystemEventHandler {
        return activity as MapActivity
    }

    /**
     * The tracker state checker is built on the activity cast to AppCompatActivity, with tracker,
     * stats, flow and settings dependencies passed by name.
     */
    @Provides
    fun provideTrackerStateChecker(
            activity: Activity,
            trackerController: ITrackerController,
            mapStats: IMapStats,
            flowController: IUiFlowController,
            appSettings: IAppSettings,
    ) : ITrackerStateChecker = DialogTrackerStateChecker(
    activity = activity.asAppCompatActivity(),
    trackerController = trackerController,
    mapStats = mapStats,
    flowController = flowController,
    appSettings = appSettings)

    /**
     * The return type is inferred as PoiImageSourceCreator, and each request gets a new instance.
     */
    @Provides
    fun providePoiImageSourceCreator() = PoiImageSourceCreator()

    /**
     * IntentResolver receives the injected UrlClassifier and the route planner preferences by
     * name.
     */
    @Provides
    fun provideIntentResolver(
            urlClassifier: UrlClassifier,
            routePreferences: IRoutePlannerPreferences,
    ): IIntentResolver = IntentResolver(
            urlClassifier = urlClassifier,
            routePreferences = routePreferences)

    /**
     * A UrlClassifier is created per request. ShareService does not use this binding and
     * constructs its own instance.
     */
    @Provides
    fun provideUrlClassifier(): UrlClassifier = UrlClassifier()

    /**
     * Receives only navigationState.isNavigationRunning, not the whole navigation state, along
     * with the application context, preferences and stats.
     */
    @Provides
    fun provideNavigationPreferencesViewModel(
            activity: Activity,
            navigationPreferences: INavigationPreferences,
            mapStats: IMapStats,
            navigationState: INavigationState,
    ): INavigationPreferencesViewModel =
            NavigationPreferencesViewModel(
                    activity.applicationContext,
                    navigationPreferences,
                    mapStats,
                    navigationState.isNavigationRunning
            )

    /**
     * Returns a new anonymous DataBindingView subclass tied to the navigation preferences layout
     * and typed by its view model, binding and actions. It adds no members and exists only to
     * implement INavigationPreferenceView.
     */
    @Provides
    fun provideNavigationPreferencesView(): INavigationPreferenceView =
            object : DataBindingView<INavigationPreferencesViewModel,
                    FragmentNavigationPreferencesBinding,
                    INavigationPreferencesViewActions>(
                    R.layout.fragment_navigation_preferences),
                    INavigationPreferenceView {}

    /**
     * Unlike the view model, the actions receive the whole navigation state and the activity cast
     * to AppCompatActivity.
     */
    @Provides
    fun provideNavigationPreferencesViewActions(
            activity: Activity,
            navigationPreferences: INavigationPreferences,
            flowController: IUiFlowController,
            mapStats: IMapStats,
            appSettings: IAppSettings,
            navigationState: INavigationState,
    ): INavigationPreferencesViewActions =
            NavigationPreferencesViewActions(
                    activity.asAppCompatActivity(),
                    navigationPreferences,
                    flowController,
                    mapStats,
                    appSettings,
                    navigationState,
            )

    /**
     * The tracker visibility controller has no dependencies; each injection creates a new one.
     */
    @Provides
    fun provideTrackerOverviewViewVisibilityController(): ITrackerVisibilityController =
            TrackerVisibilityController()

    /**
     * The native asset manager is obtained from the application context cast to Application, which
     * throws ClassCastException if that context is not an Application. The activity serves as both
     * the plain context and the lifecycle owner, and ownerTag is a fixed literal.
     */
    @Provides
    fun provideNativeAppConnector(
        activity: Activity,
        mapContext: LiveData<MapContext>,
        nativeApp: NMapApplication,
        locationService: ILocationService,
        connectivityService: IConnectivityService,
        appSettings: IAppSettings
    ): INativeAppConnector = NativeAppConnector(
            ownerTag = "mapActivity",
            context = activity,
            mapContext = mapContext,
            nativeApp = nativeApp,
            nativeAssetManager = SznMaps.obtainNativeAssetManager((
                    activity
                            .applicationContext
                            as Application
                    )),
            locationService = locationService,
            connectivityService = connectivityService,
            appSettings = appSettings,
            lifecycleOwner = activity.asAppCompatActivity())

    /**
     * DefaultLinkHandler takes the account notifier before the licence manager, which is the
     * reverse of this method's parameter order.
     */
    @Provides
    fun provideLinkHandler(
        flowController: IUiFlowController,
        licenceManager: UserLicenceManager,
        accNotifier: IAccountNotifier
    ): ILinkHandler = DefaultLinkHandler(flowController, accNotifier, licenceManager)

    /**
     * Every LiveData<MapContext> in this module comes from here, which makes the map view
     * controller the single source of the map context.
     */
    @Provides
    fun provideMapContextLiveData(
            mapViewController: IMapViewController,
    ): LiveData<MapContext> = mapViewController.mapContext

    ////----------------------------------------------------------------------------------------------
    //region Activity resources
    //----------------------------------------------------------------------------------------------

    /** Casts [Activity] to [AppCompatActivity] **/
    private fun Activity.asAppCompatActivity() = this as AppCompatActivity

    ////----------------------------------------------------------------------------------------------
    //endregion

    ////----------------------------------------------------------------------------------------------
    //region Activity intent
    //----------------------------------------------------------------------------------------------

    @Provides
    fun provideIntentHandler(
            activity: Activity,
            flowController: IUiFlowController,
            locationController: LocationController,
            mapStats: IMapStats,
            accountController: IAccountController,
            intentResolver: IIntentResolver,
            navigationState: INavigationState,
            unitFormats: IUnitFormats,
            appSettings: IAppSettings,
            @SharedRouteProvider routePlannerProvider: IRoutePlannerProvider,
            mapContext: LiveData<MapContext>,
            abTestInviteService: Provider<IAbTestInviteService>,
            shareService: Provider<IShareService>,
            favouritesProvider: IFavouritesProvider,
            covidTrackerController: ICovidTrackerController,
            mapViewController: IMapViewController,
            reviewRequestProvider: IReviewRequestProvider,
            reviewRequestStats: IReviewRequestStats,
            ratingPromoHandler: Lazy<RatingPromoHandler>,

    ): IIntentHandler {

        // The activity must be a MapActivity. The A/B invite service and ShareService arrive as
        // Provider, so the handler obtains them on demand, and for these unscoped bindings each
        // get() builds a new instance. The rating promo handler comes through Lazy and the route
        // planner provider is the @SharedRouteProvider one.
        return ActivityIntentHandler(
                activity as MapActivity,
                flowController,
                locationController,
                mapStats,
                accountController,
                intentResolver,
                navigationState,
                unitFormats,
                appSettings,
                routePlannerProvider,
                mapContext,
                shareService,
                favouritesProvider,
                abTestInviteService,
                covidTrackerController,
                mapViewController,
                reviewRequestProvider,
                reviewRequestStats,
                ratingPromoHandler
        )
    }

    //----------------------------------------------------------------------------------------------
    //endregion

    @Provides
    fun provideUserLicenceChecker(
            userLicenceManager: UserLicenceManager,
            flowController: IUiFlowController,
    ): UserLicenceChecker {
        // The licence checker combines the licence manager with the UI flow controller.
        return UserLicenceChecker(userLicenceManager, flowController)
    }

    /**
     * The return type is inferred as CardManager, and each injection creates a new one.
     */
    @Provides
    fun provideCardManager() = CardManager()

    /**
     * Requires the concrete MapStats type, not IMapStats, so a separate MapStats binding must be
     * available to the graph.
     */
    @Provides
    fun provideUserLicenceStats(
            mapStats: MapStats,
    ): IUserLicenceStats = SznUserLicenceStats(mapStats)


    /**
     * The style manager receives the activity, settings, stats and map context. SharedUrlOpener
     * also receives a MapStyleManager from this binding.
     */
    @Provides
    fun provideMapStyleManager(
            activity: Activity,
            appSettings: IAppSettings,
            mapStats: IMapStats,
            mapContext: LiveData<MapContext>
    ): MapStyleManager = MapStyleManager(activity, appSettings, mapStats, mapContext)

    /**
     * Exposes BatterySaverManager as IBatterySaverManager; the tracker view model builds its own
     * BatterySaverManager instead of using this binding.
     */
    @Provides
    fun provideBatterySaveManager(
            activity: Activity,
    ): IBatterySaverManager = BatterySaverManager(activity)

    /**
     * Requires the map context LiveData to already hold a value when this binding is resolved.
     */
    @Provides
    fun provideStyleSetController(
            mapContext: LiveData<MapContext>
    ): StyleSetController {
        // The !! throws NullPointerException if no MapContext has been set yet. The value is read
        // once, so the returned controller does not follow later MapContext changes.
        return mapContext.value!!.styleSetController
    }

    /**
     * Same lifecycle hookup as the tracker map content, but it requires the activity to be a
     * MapActivity and casts the activity to LifecycleOwner for the lifecycle connection.
     */
    @Provides
    fun providePoiMarkController(
            activity: Activity,
            mapContext: LiveData<MapContext>
    ): PoiMarkContent = PoiMarkContent(activity as MapActivity).connectWithLifecycle(
            mapContext = mapContext,
            lifecycleOwner = activity as LifecycleOwner
    )

    /** Casts activity as the dependency implementation **/
    @Provides
    fun provideMapActivity(activity: Activity) = activity as MapActivity

    /** Provides an instance of [AccountController] to [Activity] dependency scope as [IAccountController] interface */
    @Provides
    fun provideAccountService(accountController: AccountController) = accountController as IAccountController

    /** Provides the current [Activity] context */
    @Provides
    @Named
    fun provideActivityContext(activity: Activity): Context = activity

    /** Provides [IMutableMapViewController] as [IMapViewController] */
    @Provides
    fun provideMapViewController(
            mapViewController: IMutableMapViewController,
    ): IMapViewController {
        // Returns the same object it received, exposing only the IMapViewController view of the
        // mutable controller.
        return mapViewController
    }
}
