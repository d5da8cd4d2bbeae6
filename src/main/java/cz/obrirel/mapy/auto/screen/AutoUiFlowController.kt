/*
 * Drives screen navigation for the car UI: each public method builds a screen, often with a new
 * view model, from objects held by the session and its dependencies, then pushes it onto the car
 * screen stack or pops the stack. Screens receive this controller, so further transitions go back
 * through it. The controller keeps no state of its own and reads every collaborator from the
 * session when a method runs. Some entry points check the top screen first so that repeated calls
 * do not stack duplicates, and search is pushed only once the map's lifecycle owner is resumed.
 */
package cz.obrirel.mapy.auto.screen

import android.app.Application

import androidx.annotation.DrawableRes
import androidx.car.app.navigation.NavigationManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.SavedStateHandle

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.search.SearchPresenter
import cz.obrirel.mapy.auto.AutoNavigationSession
import cz.obrirel.mapy.auto.kexts.IconTint
import cz.obrirel.mapy.auto.screen.dialog.DialogScreen
import cz.obrirel.mapy.auto.screen.dialog.NoGpsDialogScreen
import cz.obrirel.mapy.auto.screen.home.HomeScreen
import cz.obrirel.mapy.auto.screen.mapstyleswitch.MapStyleSwitchScreen
import cz.obrirel.mapy.auto.screen.navigation.FreeNavigationScreen
import cz.obrirel.mapy.auto.screen.navigation.NavigationScreen
import cz.obrirel.mapy.auto.screen.poilist.PoiListScreen
import cz.obrirel.mapy.auto.screen.poilist.viewmodel.StaticPoiListViewModel
import cz.obrirel.mapy.auto.screen.route.RouteScreen
import cz.obrirel.mapy.auto.screen.route.RouteScreenViewModel
import cz.obrirel.mapy.auto.screen.search.SearchScreen
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.SznSearchStats
import cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel
import cz.obrirel.mapy.search.viewmodel.SearchSetup

class AutoUiFlowController(private val session: AutoNavigationSession) {

    /**
     * Holds the ordering table used by showMapSwitch; a style set's position is its index in this
     * array.
     */
    companion object {

        // Order in which the map style sets are offered in the style switch
        val STYLE_SET_ORDER = arrayOf(
            "e_traffic",
            "",
            "c_ophoto",
            "d_base",
            "b_winter",
        )
    }

    /**
     * These getters read through the session on each access, so the controller stores no
     * references of its own.
     */
    private val context
        get() = session.carContext

    private val mapContext
        get() = session.mapView.mapContext

    private val screenManager
        get() = session.screenManager

    private val locationController
        get() = session.locationController

    private val mapView
        get() = session.mapView

    /**
     * Opens route planning towards a known destination; unlike the no-argument overload, it pushes
     * even when a route or navigation screen is already on top.
     */
    fun showRoutePlanner(
        destination: PoiDescription,
    ) {
        val viewModel = RouteScreenViewModel(
            locationController,
            session.dependencies.routePlannerProvider,
            session.dependencies.routePlannerPreferences,
        )

        // The destination is set on the view model before the screen is created, so the route
        // screen is built around it.
        viewModel.setDestination(destination)

        screenManager.push(
            RouteScreen(
                context,
                viewModel,
                mapContext,
                locationController,
                session.dependencies.unitFormats,
                mapView.viewPort,
                this,
                session.dependencies.appSettings,
                session.dependencies.trafficInfoProvider,
            )
        )
    }

    fun showRoutePlanner() {
        // Returning early when a route or navigation screen is on top stops repeated calls from
        // stacking a second planner and from covering an active navigation screen.
        if (screenManager.top is RouteScreen || screenManager.top is NavigationScreen) return

        val viewModel = RouteScreenViewModel(
            locationController,
            session.dependencies.routePlannerProvider,
            session.dependencies.routePlannerPreferences,
        )

        screenManager.push(
            RouteScreen(
                context,
                viewModel,
                mapContext,
                locationController,
                session.dependencies.unitFormats,
                mapView.viewPort,
                this,
                session.dependencies.appSettings,
                session.dependencies.trafficInfoProvider,
            )
        )
    }

    /**
     * Inside run the receiver is the navigation dependency, so the two-argument startNavigation
     * call reaches its method rather than this class's one-argument overload; isAndroidAuto is set
     * before that call.
     */
    fun startNavigation(route: MultiRoute): Unit = session.dependencies.navigation.run {
        isAndroidAuto = true
        startNavigation(route, true)
        showNavigation()
    }

    fun showNavigation() {
        // Only one NavigationScreen is pushed in a row: when it is already on top, the call does
        // nothing.
        if (screenManager.top is NavigationScreen) return

        val navigation = session.dependencies.navigation
        screenManager.push(
            NavigationScreen(
                context,
                navigation,
                mapContext,
                session.dependencies.unitFormats,
                locationController,
                session.dependencies.locationNotifier,
                session.dependencies.appSettings,
                mapView.viewPort,
                this,
                context.getCarService(NavigationManager::class.java),
                navigation.preferences,
                session.dependencies.trafficInfoProvider,
            )
        )
    }

    fun showSearch(
        withKeyboardOpen: Boolean,
    ) {
        // Opens an empty search that does not route to a single result.
        showSearch("", false, withKeyboardOpen)
    }

    /**
     * Each call builds a new NativeSearchViewModel with an empty SavedStateHandle, so no search
     * state carries over from an earlier search screen; the application context is cast with as,
     * which throws ClassCastException if it is not an Application.
     */
    fun showSearch(
        query: String,
        routeToSingleResult: Boolean,
        withKeyboardOpen: Boolean,
    ) {
        // launchWhenResumed suspends the push until the map lifecycle owner is at least resumed,
        // so a call made while it is paused or stopped is delayed, and the pending push is dropped
        // if that lifecycle is destroyed first.
        mapContext.lifecycleOwner.lifecycleScope.launchWhenResumed {
            screenManager.push(
                SearchScreen(
                    context = context,
                    mapSpaceInfo = mapContext.mapSpaceController.mapSpaceInfo,
                    searchViewModel = NativeSearchViewModel(
                        context = session.carContext
                            .applicationContext as Application,
                        state = SavedStateHandle(),
                        nativeSearchPresenter = SearchPresenter(
                            session.dependencies.mapApp,
                        ),
                        unitFormats = session.dependencies.unitFormats,
                        locationNotifier = session.dependencies.locationNotifier,
                        accountNotifier = session.dependencies.accountNotifier,
                        searchStats = SznSearchStats(
                            session.dependencies.stats,
                            session.dependencies.locationNotifier,
                            session.dependencies.appSettings,
                            ISearchStats.SearchPurpose.AndroidAuto,
                        ),
                        favouriteProvider = session.dependencies.favouritesProvider,
                        appSettings = session.dependencies.appSettings,
                        searchHistoryProvider = session.dependencies.searchHistoryProvider,
                        searchSetup = SearchSetup(isAuto = true),
                        poiDescriptionProvider = session.dependencies.poiDescriptionProvider,
                        routePlannerFactory = session.dependencies.routePlannerFactory,
                    ),
                    nativeApp = session.dependencies.mapApp,
                    flowController = this@AutoUiFlowController,
                    initSearch = query,
                    routeToSingleResult = routeToSingleResult,
                    locationController = locationController,
                    unitFormats = session.dependencies.unitFormats,
                    appSettings = session.dependencies.appSettings,
                    withKeyboardOpen = withKeyboardOpen,
                )
            )
        }
    }

    fun showPois(
        title: String,
        pois: List<PoiDescription>,
    ) {
        screenManager.push(
            PoiListScreen(
                context = context,
                viewModel = StaticPoiListViewModel(
                    title = title,
                    pois = pois,
                ),
                locationController = locationController,
                flowController = this,
                unitFormats = session.dependencies.unitFormats,
                viewPort = mapView.viewPort,
                mapContext = mapView.mapContext,
            )
        )
    }

    /**
     * All arguments after message default to null; a null callback makes the matching dialog
     * result do nothing here.
     */
    fun showError(
        title: String,
        message: String,
        @DrawableRes icon: Int? = null,
        tint: IconTint? = null,
        okText: String? = null,
        actionText: String? = null,
        okCallback: (() -> Unit)? = null,
        actionCallback: (() -> Unit)? = null,
    ) {
        screenManager.pushForResult(
            DialogScreen(
                context,
                title,
                message,
                icon,
                tint,
                okText,
                actionText,
            )
        ) {
            // The dialog's result selects the callback: POSITIVE_ACTION runs okCallback and
            // NEGATIVE_ACTION runs actionCallback; any other result, including null, runs neither.
            when (it) {
                DialogScreen.POSITIVE_ACTION -> okCallback?.invoke()
                DialogScreen.NEGATIVE_ACTION -> actionCallback?.invoke()
            }
        }
    }

    fun showGpsNotEnabled() {
        // The dialog receives the location controller and this controller instead of a result
        // callback.
        screenManager.push(NoGpsDialogScreen(context, locationController, this))
    }

    fun showMapSwitch() {
        // Style sets are sorted by the index of their id in STYLE_SET_ORDER; an id missing from it
        // gets -1 and sorts first, and ties keep their order. For ids d_base, x, e_traffic the
        // indices are 3, -1, 0, giving x, e_traffic, d_base.
        val mapStyles = mapContext.styleSetController.styleSets
        screenManager.push(
            MapStyleSwitchScreen(
                context = context,
                styleSets = mapStyles.sortedBy { STYLE_SET_ORDER.indexOf(it.id) }
                    .map { MapStyleViewModel(it, false) },
                appSettings = session.dependencies.appSettings,
                flowController = this,
                session.autoSessionSetup,
            )
        )
    }

    /**
     * Pushes without checking the top screen, so each call adds another FreeNavigationScreen.
     */
    fun startFreeNavigation() {
        screenManager.push(
            FreeNavigationScreen(
                context,
                locationController,
                this,
                mapView,
                session.dependencies.unitFormats,
            )
        )
    }

    fun clearBackstack() {
        // Pops screens from the top until the one carrying HomeScreen's marker is on top.
        screenManager.popTo(HomeScreen.SCREEN_MARKER)
    }

    fun back() {
        screenManager.pop()
    }
}
