/*
 * Runs one Android Auto session. It builds the car map view, location controller, native map
 * component and map data manager lazily, and they all share the map context of that one view. An
 * observer registered in init drives the work by lifecycle event. ON_CREATE wires observers and
 * host callbacks. ON_START and ON_STOP toggle the resumed flag and the stop-app receiver.
 * ON_RESUME reloads the account, the planned route and any saved navigation. ON_DESTROY tells the
 * host that navigation ended. Navigate intents from onCreateScreen or onNewIntent are resolved and
 * handled only once the session is resumed.
 */
package cz.obrirel.mapy.auto

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect

import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.Session
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.SznMaps
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.compass.CompassService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.IconTint
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.map.AutoMapView
import cz.obrirel.mapy.auto.map.SurfaceListenerWrapper
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.home.HomeScreen
import cz.obrirel.mapy.auto.screen.home.HomeScreenViewModel
import cz.obrirel.mapy.auto.screen.route.RouteScreen
import cz.obrirel.mapy.intent.IIntentResolver
import cz.obrirel.mapy.kexts.applyLanguage
import cz.obrirel.mapy.kexts.getRouteType
import cz.obrirel.mapy.nativeapp.NativeAppConnector
import cz.obrirel.mapy.offlinemanager.NativeMapDataController
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.supervisor.task.NavigationRestoreTask

import dagger.hilt.android.EntryPointAccessors

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The location and compass services are handed straight to the location controller, and the
 * location service also goes to the native app connector.
 */
class AutoNavigationSession(

    private val application: Application,
    private val intentResolver: IIntentResolver,
    private val locationService: ILocationService,
    private val compassService: CompassService
) : Session() {

    /**
     * Resolved eagerly from the application's Hilt graph, so every lazy property and lifecycle
     * branch below can read it.
     */
    val dependencies =
        EntryPointAccessors.fromApplication(application, AutoSessionEntryPoint::class.java)

    val autoSessionSetup = AutoSessionSetup()

    /**
     * Built on first access. In practice that happens in ON_CREATE, when dataManager reads
     * mapView.mapContext, and not at construction.
     */
    val mapView: AutoMapView by lazy {
        AutoMapView(
            this,
            carContext,
            dependencies.appSettings,
            dependencies.appState,
            dependencies.navigation.preferences,
            autoSessionSetup
        )
    }

    val flowController: AutoUiFlowController by lazy {
        AutoUiFlowController(this)
    }

    val intentHandler: AutoIntentHandler by lazy {
        // Uses the same mapContext as mapView, so resolved intents act on the map shown in the
        // car.
        AutoIntentHandler(carContext, flowController, mapView.mapContext)
    }

    val locationController: LocationController by lazy {
        LocationController(
            carContext,
            mapView.mapContext,
            this,
            locationService,
            compassService,
            mapView.viewPort,
            dependencies.locationNotifier,
            dependencies.navigation.preferences
        )
    }

    /**
     * The LiveData is seeded once with the current map context and never updated afterwards, so
     * the connector keeps seeing that single context.
     */
    private val nativeAppConnector: NativeAppConnector by lazy {
        val mapContext = mapView.mapContext
        val mapContextLiveData = MutableLiveData<MapContext>(mapContext)
        val mapApp: NMapApplication = dependencies.mapApp
        val assetManager = SznMaps.obtainNativeAssetManager(carContext.applicationContext as Application)
        NativeAppConnector(
                "AutoNavigation",
                carContext,
                mapContextLiveData,
                mapApp,
                assetManager,
                locationService,
                dependencies.connectivityService,
                dependencies.appSettings,
            this
        )
    }

    private val dataManager: NativeMapDataController by lazy {
        NativeMapDataController(
            application,
            dependencies.mapDataController,
            dependencies.connectivityService,
            dependencies.stats,
            this,
            AutoDataManagerNotifications(),
            MutableLiveData<MapContext>(mapView.mapContext)
        )
    }

    init {
        // The session itself is the lifecycle owner for every observer registered in the ON_CREATE
        // branch, so those observers stop along with the session.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // check map data
                    dataManager.checkStyleSetAvailableOffline()
                    // setup native map component
                    setupNativeAppCallbacks()
                    // The navigationRunning observer set up here calls flowController and
                    // navigationManager whenever the value changes.
                    setupNavigationCallbacks()
                    setupLocationChecks()

                    // Re-centres the map each time the visible area of the car surface changes.
                    mapView.viewPort.visibleArea.observeNonNull(this, this::onVisibleAreaChanged)
                }
                Lifecycle.Event.ON_START -> {
                    // Reapplied on every start, so a language changed in the phone app takes
                    // effect when the car screen returns.
                    carContext.applyLanguage(dependencies.appSettings.appLanguage)
                    dependencies.appState.isAutoSessionResumed.value = true
                    registerAppBroadcasts()
                }
                Lifecycle.Event.ON_STOP -> {
                    dependencies.appState.isAutoSessionResumed.value = false
                    unregisterAppBroadcasts()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Clears the flag that onAutoDriveEnabled sets, then ends navigation with the
                    // host and removes the callback set in setupNavigationListener.
                    dependencies.appSettings.isAutoDriveEnabled = false
                    navigationManager.onStopNavigation()
                    navigationManager.clearNavigationManagerCallback()
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Order matters. The route planner is checked before saved navigation, so a
                    // non-car planned route is cleared before a saved navigation is restored.
                    loadActiveAccount()
                    // check route planner
                    checkRoutePlanner()
                    // check navigation
                    checkNavigationState()

                }
                else -> {}
            }
        })
    }

    /**
     * These getters fetch the car service on every access instead of caching it.
     */
    val navigationManager: NavigationManager
        get() = carContext.getCarService(NavigationManager::class.java)

    val screenManager: ScreenManager
        get() = carContext.getCarService(ScreenManager::class.java)

    val appManager: AppManager
        get() = carContext.getCarService(AppManager::class.java)

    override fun onCreateScreen(intent: Intent): Screen {
        // Runs before the surface callback is set, but checkIntent only queues a coroutine that
        // waits until the session is resumed.
        checkIntent(intent)

        mapView.isCarDarkMode.value = carContext.isDarkMode
        logd(LOGTAG, "Dark mode: ${carContext.isDarkMode}")
        // The callback holds mapView through a WeakReference, so the host's surface callback does
        // not keep the view strongly reachable.
        appManager.setSurfaceCallback(SurfaceListenerWrapper(WeakReference(mapView)))

        val viewModel = HomeScreenViewModel(
            dependencies.accountProvider,
            dependencies.favouritesProvider,
            dependencies.searchHistoryProvider,
            locationController
        )
        return HomeScreen(
            carContext,
            viewModel,
            locationController,
            dependencies.unitFormats,
            flowController
        )
    }

    override fun onCarConfigurationChanged(newConfiguration: Configuration) {
        super.onCarConfigurationChanged(newConfiguration)
        // Day and night switches reach the map through this LiveData as well as through the
        // initial value set in onCreateScreen.
        mapView.isCarDarkMode.value = carContext.isDarkMode
        logd(LOGTAG, "Dark mode: ${carContext.isDarkMode}")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkIntent(intent)
    }

    private fun checkIntent(intent: Intent) {
        // Intents with any other action are ignored. A null result from resolveIntent is skipped
        // by the safe call.
        if (intent.action == CarContext.ACTION_NAVIGATE) {
            lifecycleScope.launchWhenResumed {
                // check intent
                val resolvedIntent = intentResolver.resolveIntent(intent)
                logd(LOGTAG, "New map intent: $resolvedIntent")
                resolvedIntent?.handle(intentHandler)
            }
        }
    }

    private fun registerAppBroadcasts() {
        // Registered in ON_START and removed in ON_STOP, so stop requests are received only while
        // the session is started.
        LocalBroadcastManager.getInstance(carContext).registerReceiver(
            appBroadcastReceiver,
            IntentFilter(AutoNavigationService.ACTION_STOP_APP)
        )
    }

    private fun unregisterAppBroadcasts() {
        LocalBroadcastManager.getInstance(carContext).unregisterReceiver(appBroadcastReceiver)
    }

    private val appBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                AutoNavigationService.ACTION_STOP_APP -> {
                    // Navigation is stopped before the car app is finished.
                    dependencies.navigation.stopNavigation(true)
                    carContext.finishCarApp()
                }
            }
        }
    }

    /**
     * Keeps only car routes in the planner. For a walking route, for example, it shows an error,
     * clears the planner and stops any running navigation, then returns, so the planner is never
     * shown for that route.
     */
    private fun checkRoutePlanner() {
        val routePlannerProvider = dependencies.routePlannerProvider
        val navigation = dependencies.navigation
        val planRoutes = routePlannerProvider.planedRoutes
            .value

        // check if route has supported type for auto
        if (planRoutes != null) {
            val selectedRoute = planRoutes.selectedRoute
            if (selectedRoute.getRouteType() != RouteType.Car) {
                notifyRouteTypeNotSupported(selectedRoute.getRouteType())
                routePlannerProvider.clear()
                if (navigation.state.isNavigationRunning) {
                    navigation.stopNavigation()
                }
                return
            }
        }

        // With no planned routes left, a RouteScreen still on top would be stale, so the backstack
        // is cleared.
        if (planRoutes != null) {
            // show route planner
            flowController.showRoutePlanner()
        } else if (screenManager.top is RouteScreen) {
            // clear backstack
            flowController.clearBackstack()
        }
    }

    private fun checkNavigationState() {
        val state = dependencies.navigation.state

        // A restore is attempted only when no navigation is already running.
        if (!state.isNavigationRunning) {
            // load saved state
            lifecycleScope.launch {
                val savedState = state.loadState()

                // The saved state must be both non-empty and accepted by NavigationRestoreTask. A
                // null route inside an accepted state still starts nothing.
                if (!savedState.isEmpty() && NavigationRestoreTask.isStateRestoreAble(savedState)) {
                    // start navigation
                    savedState.route?.let(flowController::startNavigation)
                }

            }
        }
    }

    private fun setupNativeAppCallbacks() {
        // The emitted error value is ignored. Each emission shows the same long toast.
        nativeAppConnector.getNativeAppError().observe(this) { _ ->
            appManager.showToast(
                carContext.getString(R.string.notify_map_component_init_error),
                CarToast.LENGTH_LONG
            )
        }
    }

    private fun setupNavigationCallbacks() {
        setupNavigationListener()

        // navigation started/ended
        dependencies.navigation.state.navigationRunning.observeNonNull(this) { isNavigationRunning: Boolean ->
            if (isNavigationRunning) {
                flowController.showNavigation()
                navigationManager.navigationStarted()
            } else {
                navigationManager.navigationEnded()
            }
        }
    }

    private fun setupNavigationListener() {
        navigationManager.setNavigationManagerCallback(object : NavigationManagerCallback {
            override fun onStopNavigation() {
                // Stopping from the host passes true, as the stop-app broadcast does.
                dependencies.navigation.stopNavigation(true)
            }

            override fun onAutoDriveEnabled() {
                dependencies.appSettings.isAutoDriveEnabled = true
            }
        })
    }

    private fun setupLocationChecks() {
        locationController.isLocationEnabled.observeNonNull(this) { enabled: Boolean ->
            logd(LOGTAG, "Is location enabled: $enabled")
            // Only the disabled case reacts. Re-enabling location does not dismiss the GPS screen
            // here.
            if (!enabled) {
                flowController.showGpsNotEnabled()
            }
        }
    }

    private fun onVisibleAreaChanged(rect: Rect) {
        // The horizontal centre of the visible area is divided by the surface width to give a
        // relative x, while y stays at 0.5. For example, left 600 and width 1000 give 1100, and on
        // a 1600-wide surface x is 0.6875.
        val screenCenterPadding = rect.left + rect.width() / 2
        val surfaceWidth = mapView.viewPort.size.value?.x?.toFloat()
        // Until the viewport reports its size, no centre is set.
        if (surfaceWidth != null) {
            val x = screenCenterPadding / surfaceWidth
            mapView.mapContext.mapSpaceController.setRelativeCenter(x, 0.5F)
        }
    }

    private fun notifyRouteTypeNotSupported(routeType: RouteType) {
        val routeTypeName = carContext.getString(routeType.contentDescriptionRes)
        val message = carContext.getString(R.string.auto_route_type_not_supported)

        // The route type's description string serves as the title, and its icon is shown with a
        // default IconTint.
        flowController.showError(
            routeTypeName,
            message,
            routeType.icoRes,
            IconTint()
        )
    }

    private fun loadActiveAccount() {
        val notifier = dependencies.accountNotifier
        // A null or false value counts as not loaded, so the load runs on each resume until the
        // notifier reports a loaded account.
        if (notifier.isActiveAccountLoaded.value != true) {
            lifecycleScope.launchWhenResumed {
                // The load runs on the main dispatcher, and its result is passed to the notifier
                // from the same resumed coroutine.
                val activeAccount = withContext(Dispatchers.Main) {
                    dependencies.accountProvider.loadActiveAccount()
                }

                notifier.notifyActiveAccount(activeAccount)
            }
        }
    }


    companion object {
        private const val LOGTAG = "AutoNavigationSession"

        /**
         * Writes debug-level messages to logcat under the given tag.
         */
        private fun logd(tag: String, message: String) = android.util.Log.d(tag, message)
    }
}
