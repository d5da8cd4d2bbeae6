package cz.obrirel.mapy.map.content.route

import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.kexts.items

/**
 * Extracts all points of the given route together with their route lines (including
 * trips).
 */
internal fun collectRoutePoints(route: MultiRoute, content: RouteMapContent): List<Vector2d> {
    // For each part, the POI location comes first, then its route line, then its trip lines.
    val points = mutableListOf<Vector2d>()
    for (routePart in route.routeParts.items) {
        val location = routePart.poi.location
        points += Vector2d(location.mercatorX, location.mercatorY)
        val routeLine = routePart.routeLine
        content.fillVector3d(routeLine.lineString, points)
        // Each trip line is passed in its own call; an empty list is skipped.
        val trip = routePart.trip
        // Trip route lines should also be involved
        trip?.tripRouteLines
            ?.items
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { line ->
                content.fillVector3d(line.lineString, points)
            }
    }
    return points
}
