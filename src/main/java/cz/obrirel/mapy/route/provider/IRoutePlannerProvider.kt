/*
 * Defines the contract a route planner exposes to UI code: schedule edits go in through the
 * mutating methods, plan requests are tagged with a RouteConsumer, and results, errors, progress
 * and resolved POIs come back through LiveData and a Flow.
 */
package cz.obrirel.mapy.route.provider

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteResult
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapapp.route.TripSettings
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel
import kotlinx.coroutines.flow.Flow

interface IRoutePlannerProvider {

    /**
     * Pairs a resolved POI with the index that the planner's resolve callback reported.
     */
    data class ResolvedPoi(
        val index: Long,
        val poi: PoiDescription
    )

    enum class RouteConsumer {
        PhoneApp,
        AndroidAuto
    }

    val routeConsumer: RouteConsumer

    val routeError: LiveData<RouteError?>

    val isRoutePlanInProgress: LiveData<Boolean>

    val routeSchedule: LiveData<MultiRoute>

    val planedRoutes: LiveData<MultiRouteResult?>

    val routeWeatherViewModel: IRouteWeatherViewModel

    val resolvedPois: Flow<ResolvedPoi>

    val isScheduleEmpty: Boolean

    val isRoutePlanned: Boolean

    /**
     * With the default POSITION_END the implementation appends the POI as the end checkpoint; any
     * other value is passed through as an insertion position.
     */
    fun addPoi(poi: PoiDescription, position: Int = POSITION_END)

    fun addPois(pois: List<PoiDescription>)

    fun removeCheckpoint(position: Int)

    fun changePoi(position: Int, poi: PoiDescription)

    fun clear()

    fun changeDirection()

    fun changeRouteSettings(settings: RouteSettings)

    fun changeTripSettings(position: Int, settings: TripSettings)

    fun setRoute(route: MultiRoute)

    fun requestPlan(routeConsumer: RouteConsumer, isDirectedStart: Boolean = false)

    // Request complete route plan.
    fun requestPlan(routeConsumer: RouteConsumer, position: Int)

    // Request simple route plan, only distance and time.
    fun requestSimplePlan(routeConsumer: RouteConsumer, position: Int = 0)

    fun cancel()

    fun connectOfflineServices()

    fun disconnectOfflineServices()

    companion object {
        // Sentinel for "end of schedule", chosen so it cannot clash with a real index of zero or
        // above.
        const val POSITION_END = -1
    }
}
