/*
 * Adapts a native RoutePlanner to IRoutePlannerProvider: editing methods forward to the native
 * planner, and its listener callbacks are turned into LiveData and SharedFlow updates. Every edit
 * first nulls planedRoutes, so isRoutePlanned stays false until onRouteFinalized posts a new
 * result. Plan requests set isRoutePlanInProgress to true, and finalize, error, cancel and clear
 * reset it to false. The weather view model gets each changed route marked unavailable and each
 * finalized route marked available.
 */
package cz.obrirel.mapy.route.provider

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cz.obrirel.kommons.kexts.px
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteResult
import cz.obrirel.mapapp.route.RoutePlanner
import cz.obrirel.mapapp.route.RoutePlannerListener
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapapp.route.TripSettings
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.kexts.isEmpty
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel
import cz.obrirel.mapy.route.viewmodel.NativeRouteWeatherViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NativeRoutePlannerProvider @Inject constructor(
    context: Application,
    private val nativeApplication: NMapApplication,
    private val connectivity: IConnectivityService,
    private val appSettings: IAppSettings,
    private val mapStats: IMapStats,
    val unitFormats: IUnitFormats,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope
) : IRoutePlannerProvider, RoutePlannerListener.IRoutePlannerListener {

    // Native provider
    private val nativeProvider =
        RoutePlanner(nativeApplication.appSetup)

    /**
     * Cleared on every schedule change and set by onError, so an old error is not shown after the
     * route is edited.
     */
    override val routeError = MutableLiveData<RouteError?>()

    override val isRoutePlanInProgress = ExclusiveLiveData<Boolean>()

    /**
     * Pixel size from a dimension resource, passed twice to each full computeRoute call.
     */
    private val poiImageSize =
        context.px(cz.obrirel.mapy.R.dimen.poi_list_image_size)

    /**
     * Seeded with the native planner's current route at construction, then replaced in
     * onRouteChanged.
     */
    override val routeSchedule: MutableLiveData<MultiRoute> =
        MutableLiveData(nativeProvider.route)

    override val planedRoutes: MutableLiveData<MultiRouteResult?> =
        MutableLiveData()

    override val routeWeatherViewModel: IRouteWeatherViewModel =
        NativeRouteWeatherViewModel(
            nativeApplication.appSetup,
            nativeProvider,
            unitFormats,
            mapStats,
            connectivity
        )

    /**
     * With no replay, emissions made while nobody collects are dropped; the one-slot buffer lets
     * an emit go ahead while a single collector is still busy.
     */
    override val resolvedPois = MutableSharedFlow<IRoutePlannerProvider.ResolvedPoi>(
        extraBufferCapacity = 1
    )

    /**
     * Read fresh on every call; when true, requests are computed offline whatever the connectivity
     * is.
     */
    val isOfflineMode: Boolean
        get() = appSettings.getBoolPreference("offlineMode", false)

    /**
     * Holds the consumer of the most recent accepted request and starts as PhoneApp.
     */
    override var routeConsumer = IRoutePlannerProvider.RouteConsumer.PhoneApp
        private set

    override val isRoutePlanned: Boolean
        get() = planedRoutes.value != null

    /**
     * A null schedule counts as empty, because null != false is true.
     */
    override val isScheduleEmpty: Boolean
        get() = routeSchedule.value?.isEmpty != false

    init {
        // Runs after the property initializers above, so callbacks find routeSchedule,
        // planedRoutes and the weather view model already created.
        nativeProvider.setListener(this)
    }

    override fun addPoi(poi: PoiDescription, position: Int) {
        // Uses setValue, so callers must be on the main thread; dropping the old result keeps a
        // stale plan from being shown for the edited schedule.
        planedRoutes.value = null
        if (position == IRoutePlannerProvider.POSITION_END) {
            nativeProvider.addEndCheckpoint(poi.toNativePoi())
        } else {
            nativeProvider.addCheckpoint(position, poi.toNativePoi())
        }
    }

    override fun addPois(pois: List<PoiDescription>) {
        planedRoutes.value = null
        // Calls the single-argument addCheckpoint once per POI in list order; an empty list still
        // clears the planned result.
        pois.forEach { poi ->
            nativeProvider.addCheckpoint(poi.toNativePoi())
        }
    }

    override fun removeCheckpoint(position: Int) {
        planedRoutes.value = null
        nativeProvider.removeCheckpoint(position)
    }

    override fun changePoi(position: Int, poi: PoiDescription) {
        planedRoutes.value = null
        nativeProvider.changeRoutePartPoi(position, poi.toNativePoi())
    }

    override fun clear() {
        planedRoutes.value = null
        nativeProvider.clearCheckpoints()
        // Posted rather than set, so an in-progress flag is reset even when clear is called off
        // the main thread.
        isRoutePlanInProgress.postValue(false)
    }

    override fun changeDirection() {
        planedRoutes.value = null
        nativeProvider.changeRouteDirection()
    }

    override fun changeRouteSettings(settings: RouteSettings) {
        planedRoutes.value = null
        nativeProvider.changeRouteSettings(settings)
    }

    override fun changeTripSettings(position: Int, settings: TripSettings) {
        planedRoutes.value = null
        nativeProvider.changeTripPartSettings(position, settings)
    }

    override fun setRoute(route: MultiRoute) {
        planedRoutes.value = null
        nativeProvider.setRoute(route)
    }

    override fun onRouteChanged(route: MultiRoute) {
        // Main.immediate runs the LiveData writes in place when already on the main thread, and
        // otherwise dispatches them, so the weather updates below may then happen first.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            routeError.value = null
            routeSchedule.value = route
        }
        routeWeatherViewModel.setRoute(route)
        // The changed route has no plan yet, so weather is marked unavailable until
        // onRouteFinalized.
        routeWeatherViewModel.setAvailable(false)
    }

    override fun onRouteFinalized(routeResult: MultiRouteResult) {
        val route = routeResult.selectedRoute
        // Posted because this callback may arrive off the main thread.
        planedRoutes.postValue(routeResult)
        isRoutePlanInProgress.postValue(false)
        // Only results with geometry and itinerary are logged, as a trip event when the selected
        // route is a trip and as a route event otherwise.
        if (routeResult.isWithGeometryAndItinerary) {
            if (route.isTrip) {
                mapStats.logTripPlannedEvent(route)
            } else {
                mapStats.logRoutePlanned(route)
            }
        }
        routeWeatherViewModel.setRoute(route)
        routeWeatherViewModel.setAvailable(true)
    }

    override fun onPoiResolved(index: Long, poi: Poi) {
        // Emitted on the application scope, so the suspending emit does not block the native
        // callback.
        coroutineScope.launch {
            resolvedPois.emit(IRoutePlannerProvider.ResolvedPoi(
                index,
                poi.toPoiDescription()
            ))
        }
    }

    override fun onError(routingSource: RoutePlannerListener.RoutingSource, errorCode: Int) {
        // Stores a string snapshot of the current schedule with the error for later inspection.
        routeError.postValue(RouteError(routingSource, errorCode, routeSchedule.value.toString()))
        isRoutePlanInProgress.postValue(false)
    }

    override fun requestPlan(routeConsumer: IRoutePlannerProvider.RouteConsumer, isDirectedStart: Boolean) {
        // Nothing happens when the schedule is null or not plannable, and then neither
        // routeConsumer nor the progress flag changes; setValue means the call must come from the
        // main thread.
        routeSchedule.value?.let {
            if (it.isPlannable) {
                this.routeConsumer = routeConsumer
                isRoutePlanInProgress.value = true
                // For example, with offlineMode true this is false even while connected.
                val isOnline = !isOfflineMode && connectivity.isConnected()
                nativeProvider.computeRoute(
                    isOnline,
                    true,
                    true,
                    isDirectedStart,
                    poiImageSize,
                    poiImageSize
                )
            }
        }
    }

    /**
     * Unlike the overload above, this one skips the plannable check, posts the progress flag and
     * always passes false for the directed start.
     */
    override fun requestPlan(routeConsumer: IRoutePlannerProvider.RouteConsumer, position: Int) {
        this.routeConsumer = routeConsumer
        isRoutePlanInProgress.postValue(true)
        val isOnline = !isOfflineMode && connectivity.isConnected()
        nativeProvider.computeRoute(
            isOnline,
            true,
            true,
            false,
            position,
            poiImageSize,
            poiImageSize
        )
    }

    override fun requestSimplePlan(
        routeConsumer: IRoutePlannerProvider.RouteConsumer,
        position: Int
    ) {
        this.routeConsumer = routeConsumer
        isRoutePlanInProgress.postValue(true)
        val isOnline = !isOfflineMode && connectivity.isConnected()
        // Takes the same online decision as the full plans but asks only for distance and time.
        nativeProvider.computeDistanceAndTime(isOnline, true, position)
    }

    override fun cancel() {
        // The flag is reset right away, without waiting for any callback from the native planner.
        nativeProvider.cancel()
        isRoutePlanInProgress.postValue(false)
    }

    override fun connectOfflineServices() {
        // Hands the native planner to the application, which handles the offline services.
        nativeApplication.connectRoutePlannerProvider(nativeProvider)
    }

    override fun disconnectOfflineServices() {
        nativeApplication.disconnectRoutePlannerProvider(nativeProvider)
    }
}
