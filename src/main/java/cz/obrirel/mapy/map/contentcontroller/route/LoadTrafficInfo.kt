/*
 * Fetches traffic info for one route from a TrafficInfoProvider built on the app's NAppSetup, then
 * updates and reapplies that route's line presenter on the map controller dispatcher. Failures,
 * whether returned as a non-ok result or thrown, are only logged.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import android.util.Log
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteVector
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import kotlinx.coroutines.withContext

private suspend fun RouteMapController.loadTrafficInfo(multiRoute: MultiRoute, routeIndex: Int) {
    try {
        val appSetup = MapApplication.INSTANCE.appScope.obtain(NAppSetup::class.java, "")
        val trafficProvider = TrafficInfoProvider(appSetup)

        // The provider takes a vector, so the single route is wrapped in a one-element
        // MultiRouteVector.
        val multiRouteVector = MultiRouteVector().apply {
            push_back(multiRoute)
        }

        val trafficInfoLinesResult = trafficProvider.getTrafficInfo(multiRouteVector)

        if (trafficInfoLinesResult.isOk) {
            // Presenter updates must run on the map controller dispatcher.
            withContext(MapContentController.mapControllerDispatcher) {
                // An out-of-range routeIndex finds no presenter and skips the traffic update, but
                // applyRouteLineChanges still runs.
                linePresenters.getOrNull(routeIndex)?.updateTraffic(trafficInfoLinesResult.data)
                applyRouteLineChanges(routeIndex)
            }
        } else {
            Log.w("RouteMapController", "Can't load traffic : ${trafficInfoLinesResult.exception?.what()}")
        }
    } catch (e: Exception) {
        Log.w("RouteMapController", "Traffic load error: $e")
    }
}
