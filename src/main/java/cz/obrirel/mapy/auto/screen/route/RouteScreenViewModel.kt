/*
 * Backs the car route screen by exposing the route planner provider's loading flag, route
 * schedule, planned routes and error LiveData directly, without copying them. setDestination
 * resets the provider and, when a current location is known, builds a two-point schedule from that
 * position to the destination with car route settings. loadRoute then requests a plan only if no
 * result exists, none is in progress and the schedule is plannable, so it is meant to run after a
 * destination or route has been set.
 */
package cz.obrirel.mapy.auto.screen.route

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteResult
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.kexts.getEndPoi
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider

internal class RouteScreenViewModel(
    private val locationController: LocationController,
    private val routePlannerProvider: IRoutePlannerProvider,
    private val routePlannerPreferences: IRoutePlannerPreferences
): IViewModel {

    val isLoading: LiveData<Boolean> = routePlannerProvider.isRoutePlanInProgress
    val routeSchedule:LiveData<MultiRoute> = routePlannerProvider.routeSchedule
    val plannedRoutes:LiveData<MultiRouteResult?> = routePlannerProvider.planedRoutes
    val error:LiveData<RouteError?> = routePlannerProvider.routeError

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    /**
     * Read on each access from the current schedule value; yields an empty string when there is no
     * schedule, no end POI or no title.
     */
    val destinationTitle: String get() {
            return routeSchedule.value?.getEndPoi()?.title ?: ""
    }

    fun setDestination(destination: PoiDescription) {
        routePlannerProvider.clear()

        // With no known location the provider is still cleared, but no points are added and the
        // route settings are left unchanged.
        locationController.location?.let { location ->
            routePlannerProvider.addPois(
                listOf(
                    PoiDescriptionBuilder(location.latitude, location.longitude).build(),
                    destination
                )
            )

            routePlannerProvider.changeRouteSettings(
                routePlannerPreferences.getRouteSettings(RouteType.Car)
            )
        }
    }

    fun setRoute(route: MultiRoute) {
        routePlannerProvider.setRoute(route)
    }

    fun loadRoute() {
        // Guards against duplicate requests; `!= true` treats a null in-progress value the same as
        // false.
        if (routePlannerProvider.planedRoutes.value == null
            && routePlannerProvider.isRoutePlanInProgress.value != true
        ) {
            // Nothing is requested while the schedule value is null or not plannable.
            routePlannerProvider.routeSchedule.value?.let {
                if(it.isPlannable()) {
                    routePlannerProvider.requestPlan(IRoutePlannerProvider.RouteConsumer.AndroidAuto, true)
                }
            }
        }
    }

    fun clearRoute() {
        routePlannerProvider.clear()
    }

}
