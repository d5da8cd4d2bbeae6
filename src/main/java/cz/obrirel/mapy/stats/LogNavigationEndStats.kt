/*
 * Builds the navigation-stop statistics event from the route and the session figures passed in,
 * then hands it to the stats logger. Route details and the home/work flag come from shared
 * helpers, so both navigation events describe the route the same way.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.route.MultiRoute

internal suspend fun MapStats.logNavigationEndStats(
    route: MultiRoute,
    navigationId: String,
    navDurationSec: Long,
    replanCount: Int,
    trafficReplanCount: Int,
    voiceLanguage: String,
    fallbackLanguage: String,
    navigationStartLocation: AnuLocation?,
    navigationEndLocation: AnuLocation?,
    isAndroidAuto: Boolean
) {
    // Trip routes get the circuit_ prefixed event name; the parameters added below are the same
    // for both names.
    val event = createBaseEvent(if (route.isTrip) "circuit_navigation_stop_stats" else "navigation_stop_stats")

    fillRouteInfo(event, route)
    statsHelper.fillContainsHomeWork(event, route)
    event.addParam("navId", navigationId)
    event.addParam("navDuration", navDurationSec)
    event.addParam("replanCount", replanCount)
    event.addParam("trafficReplanCount", trafficReplanCount)
    event.addParam("voiceLanguage", voiceLanguage)
    event.addParam("fallbackLanguage", fallbackLanguage)
    // Start and end positions are converted by getWGSLocation and added only when present; a null
    // location leaves its param out.
    navigationStartLocation?.let {
        event.addParam("navStart", getWGSLocation(it))
    }
    navigationEndLocation?.let {
        event.addParam("navEnd", getWGSLocation(it))
    }
    // Added last, after all route and session params.
    event.addParam("auto", isAndroidAuto)

    logger.logEvent(event)
}
