/*
 * Builds one route's map content in order: part images first, then waypoint marks for a selected
 * planned trip, then presenter changes and the map connection once the lifecycle is resumed, and
 * last a traffic load when the route settings ask for it.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import android.util.Log
import androidx.lifecycle.whenResumed
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteLineMapPresenter
import cz.obrirel.mapapp.route.RoutePartVector
import cz.obrirel.mapy.kexts.routeSettings
import kotlinx.coroutines.CoroutineScope

private suspend fun RouteMapController.createRouteLine(scope: CoroutineScope,
                                                       routeParts: RoutePartVector,
                                                       isRouteSelected: Boolean,
                                                       multiRoute: MultiRoute,
                                                       routeLinePresenter: RouteLineMapPresenter,
                                                       routeIndex: Int) {
    scope.logD("Route creation start")
    createRoutePartImages(routeParts)
    if (isRouteSelected && multiRoute.isTrip && multiRoute.isPlanned) {
        // Waypoints come only from the first part's trip settings, so at(0) needs routeParts to
        // hold at least one part.
        val tripSettings = routeParts.at(0).tripSettings
        val waypoints = tripSettings.waypoints
        if (waypoints.length > 0) {
            createWaypointMarks(waypoints)
        }
    }

    // Route line changes are applied only while the map lifecycle is resumed.
    mapContext?.lifecycleOwner?.whenResumed {
        with(routeLinePresenter) {
            applyChanges()
            // With showUnselectedRoutes false and selectedRoute 1, route 0 gets its changes
            // applied but is not connected.
            if (showUnselectedRoutes || selectedRoute == routeIndex) {
                connect(mapContext)
            }
        }
        Log.d("RouteMapController", "Apply route line changes")
    }

    // A null routeSettings or a false useTraffic skips the traffic load.
    if (multiRoute.routeSettings?.useTraffic == true) {
        loadTraffic(multiRoute, routeIndex)
    }
}
