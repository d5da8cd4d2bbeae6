package cz.obrirel.mapy.map.content.route

import cz.obrirel.mapapp.traffic.TrafficInfoLinesResult

/**
 * Applies traffic information to the specified route.
 * Updates the presenter, stored route data, and redraws the affected line.
 */
internal suspend fun RouteMapContent.applyTraffic(
    routeIndex: Int, trafficResult: TrafficInfoLinesResult
) {
    // Each index guard skips its own update alone, so line changes are still applied.
    linePresenters.getOrNull(routeIndex)
        ?.apply { updateTraffic(trafficResult.data) }
    if (routeIndex < routes.size) {
        routes[routeIndex] = routes[routeIndex].copy(traffic = trafficResult.data)
    }
    applyRouteLineChanges(routeIndex)
}
