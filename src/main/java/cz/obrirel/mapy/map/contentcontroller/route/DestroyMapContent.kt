/*
 * Tears down route map content on the map controller dispatcher, destroying popup frames before
 * clearing all route geometries, and suspends until both finish.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import cz.obrirel.mapy.map.contentcontroller.MapContentController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun RouteMapController.destroyMapContent(scope: CoroutineScope) {
    scope.async(MapContentController.mapControllerDispatcher) {
        destroyPopupFrames()
        clearAllRouteGeometries()
    }.await()
}
