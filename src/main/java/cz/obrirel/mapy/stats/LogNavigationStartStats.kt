/*
 * Logs the navigation-start statistics event with route details, home/work flag, navigation id and
 * Android Auto flag; trip routes use the circuit_ event name.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapapp.route.MultiRoute

internal suspend fun MapStats.logNavigationStartStats(
    route: MultiRoute,
    navigationId: String,
    isAndroidAuto: Boolean
) {
    val event = createBaseEvent(if (route.isTrip) "circuit_navigation_start_stats" else "navigation_start_stats")

    fillRouteInfo(event, route)
    statsHelper.fillContainsHomeWork(event, route)
    event.addParam("navId", navigationId)
    event.addParam("auto", isAndroidAuto)

    logger.logEvent(event)
}
