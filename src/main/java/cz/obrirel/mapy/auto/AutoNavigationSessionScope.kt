/*
 * Builds the dependency scope for one Android Auto navigation session, with the session object
 * passed in as the first scope parameter. The session's CarContext supplies the plain Context and
 * the car host services, and the session itself serves as the LifecycleOwner for the map view,
 * native connector, data manager and LocationController. The AutoMapView entry is central: it
 * provides the MapContext and viewport that LocationController, NativeAppConnector and
 * AutoIntentHandler consume. Search, home screen and intent entries build on these, mixing scope
 * lookups with application-wide objects reached through MapApplication.applicationComponent.
 */
package cz.obrirel.mapy.auto

import android.app.Application
import android.content.Context
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.ScreenManager
import androidx.car.app.navigation.NavigationManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cz.obrirel.di.scope
import cz.obrirel.di.scope.ScopeDefinition
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.SznMaps
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.compass.CompassService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.search.SearchPresenter
import cz.obrirel.mapapp.search.history.SearchHistoryProvider
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.map.AutoMapView
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.home.HomeScreen
import cz.obrirel.mapy.auto.screen.home.HomeScreenViewModel
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.intent.IIntentResolver
import cz.obrirel.mapy.intent.IMapIntentHandler
import cz.obrirel.mapy.intent.IntentResolver
import cz.obrirel.mapy.intent.UrlClassifier
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.nativeapp.NativeAppConnector
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.offlinemanager.NativeMapDataController
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.RoutePlannerPreferences
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.SznSearchStats
import cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

val autoNavigationSessionScope: ScopeDefinition = scope("autoNavigationSessionScope") {
    // The session itself is passed in as the first scope parameter.
    single<AutoNavigationSession> { parameters -> parameters.get(0) as AutoNavigationSession }
    // CarContext is read from the session, and the Context and car service entries below all
    // derive from it, so they share one car context.
    single<CarContext> { obtain<AutoNavigationSession>().carContext }
    // Registering the car context under Context lets entries that ask only for a Context, such as
    // NativeAppConnector and RoutePlannerPreferences, receive it.
    single<Context> { obtain<CarContext>() }
    single<LifecycleOwner> { obtain<AutoNavigationSession>() }
    // getCarService is the Car App Library accessor for host-provided services; the screen and app
    // managers below come from it the same way.
    single<NavigationManager> { obtain<CarContext>().getCarService(NavigationManager::class.java) }
    single<ScreenManager> { obtain<CarContext>().getCarService(ScreenManager::class.java) }
    single<AppManager> { obtain<CarContext>().getCarService(AppManager::class.java) }
    single<AutoMapView> {
        AutoMapView(
            obtain<LifecycleOwner>(),
            obtain<CarContext>(),
            obtain<IAppSettings>(),
            obtain<AppState>()
        )
    }
    // The lambda reads mapContext from the AutoMapView entry each time it is obtained, instead of
    // storing a value of its own.
    factory<MapContext> { obtain<AutoMapView>().mapContext }
    single<INativeAppConnector> {
        val carContext = obtain<Context>()
        NativeAppConnector(
            "AutoNavigation",
            carContext,
            MutableLiveData<MapContext>(obtain<MapContext>()),
            obtain<NMapApplication>(),
            obtain<IDataManager>(),
            SznMaps.obtainNativeAssetManager(carContext.applicationContext as Application),
            obtain<ILocationService>(),
            obtain<IConnectivityService>(),
            obtain<IAppSettings>(),
            obtain<LifecycleOwner>())
    }
    single<IDataManager> {
        val context = obtain<Context>()
        // run makes the application's mapDataController the receiver, so `this` below is that
        // controller, wrapped with auto-specific AutoDataManagerNotifications.
        obtain<NMapApplication>().mapDataController.run {
            NativeMapDataController(
                context,
                this,
                obtain<IConnectivityService>(),
                obtain<IMapStats>(),
                obtain<LifecycleOwner>(),
                AutoDataManagerNotifications(),
            )
        }
    }
    // Navigation is taken from the application component rather than built in this scope.
    factory<INavigation> { MapApplication.applicationComponent.navigation }
    // LocationController receives the viewPort of the AutoMapView entry, so it works on the same
    // viewport the car map view uses.
    single<LocationController> {
        LocationController(
            obtain<CarContext>(),
            obtain<MapContext>(),
            obtain<LifecycleOwner>(),
            obtain<ILocationService>(),
            obtain<CompassService>(),
            obtain<AutoMapView>().viewPort,
            obtain<IMutableLocationNotifier>(),
            obtain<INavigationPreferences>()
        )
    }
    // Each obtain builds a new view model with its own SavedStateHandle and SearchPresenter.
    factory<NativeSearchViewModel> {
        val application = obtain<Context>().applicationContext as Application
        val savedStateHandle = SavedStateHandle()
        val presenter = SearchPresenter()
        val accountNotifier = obtain<IAccountNotifier>()
        val settings = obtain<IAppSettings>()
        val favouritesProvider = obtain<IFavouritesProvider>()
        val locationNotifier = obtain<ILocationNotifier>()
        // The favouritesImplicitlyRequested flag starts as true.
        val favouritesImplicitlyRequested = MutableLiveData(true)
        // Search stats are tagged with the AndroidAuto purpose, so searches made from the car
        // screen are recorded under that purpose.
        val searchStats = SznSearchStats(
            obtain<MapStats>(),
            obtain<ILocationNotifier>(),
            obtain<IAppSettings>(),
            ISearchStats.SearchPurpose.AndroidAuto
        )
        val unitFormats = obtain<IUnitFormats>()
        val searchHistoryProvider = obtain<ISearchHistoryProvider>()
        NativeSearchViewModel(
            application,
            savedStateHandle,
            presenter,
            unitFormats,
            locationNotifier,
            favouritesImplicitlyRequested,
            accountNotifier,
            searchStats,
            favouritesProvider,
            settings,
            searchHistoryProvider,
            false,
            false,
            false,
            false,
            true,
            false,
            false,
            6,
        )

    }
    // The search history dependency is the concrete SearchHistoryProvider entry, which comes from
    // the application's native app.
    factory<HomeScreenViewModel> {
        HomeScreenViewModel(
            obtain<IAccountProvider>(),
            obtain<IFavouritesProvider>(),
            obtain<SearchHistoryProvider>(),
            obtain<LocationController>(),
        )

    }
    // HomeScreen and its view model both obtain the LocationController entry and pass it on, and
    // the screen also gets the AutoUiFlowController entry.
    factory<HomeScreen> {
        HomeScreen(
            obtain<CarContext>(),
            obtain<HomeScreenViewModel>(),
            obtain<LocationController>(),
            obtain<IUnitFormats>(),
            obtain<AutoUiFlowController>(),
        )
    }
    factory<IRoutePlannerPreferences> {
        RoutePlannerPreferences(obtain<Context>())
    }
    factory<SearchHistoryProvider> { MapApplication.applicationComponent.nativeApp().searchHistoryProvider }
    factory<UrlClassifier> { UrlClassifier() }
    // Each resolver gets a new UrlClassifier from the factory entry above.
    factory<IIntentResolver> { IntentResolver(obtain<UrlClassifier>()) }
    // The intent handler works with the AutoUiFlowController entry and the map view's current
    // MapContext.
    factory<IMapIntentHandler> {
        AutoIntentHandler(
            obtain<CarContext>(),
            obtain<AutoUiFlowController>(),
            obtain<MapContext>(),
        )
    }
    // The UI flow controller is built around the session, and the home screen and intent handler
    // both obtain this entry.
    single<AutoUiFlowController> {
        AutoUiFlowController(
            obtain<AutoNavigationSession>()
        )
    }
}
