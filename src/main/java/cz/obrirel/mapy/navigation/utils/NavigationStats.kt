/*
 * Gathers statistics for one navigation session and reports them through IMapStats as a start
 * event, reached-point events and a single end event. onNavigationStart resets the session state
 * and stores the route and start time that the later events rely on. Locations, replan counts,
 * languages and the Android Auto flag build up in between. They are all sent with the end event,
 * which fires on the last reached point or on onNavigationEnd, whichever comes first.
 */
package cz.obrirel.mapy.navigation.utils

import android.util.Log
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.stats.IMapStats

class NavigationStats(
    val mapStats: IMapStats
) {

    private var trafficReplanCount: Int = 0
    private var replanCount: Int = 0
    private var startTimestamp: Long = 0L
    private var route: MultiRoute? = null
    private var startLocation: AnuLocation? = null
    private var endLocation: AnuLocation? = null
    /**
     * Makes sure the end event is sent only once per session; only reset clears it.
     */
    private var endStatsLogged: Boolean = false
    private var navigationId = ""

    /**
     * Reset does not clear these three properties, so they carry over between sessions.
     * isAndroidAuto must be set before onNavigationStart to be reported with the start event.
     */
    var voiceLanguage: String = ""
    var fallbackLanguage: String = ""
    var isAndroidAuto: Boolean = false

    fun onNavigationStart(navId: String, multiRoute: MultiRoute, timestamp: Long = System.currentTimeMillis()) {
        reset()

        startTimestamp = timestamp
        route = multiRoute
        navigationId = navId

        mapStats.logNavigationStartStats(navId, multiRoute, isAndroidAuto)
    }

    fun onNavigationEnd(timestamp: Long = System.currentTimeMillis()) {
        logEndStats(timestamp)
    }

    fun onNavigationPointReached(
        reachedPoint: Int,
        route: MultiRoute,
        timestamp: Long = System.currentTimeMillis()
    ) {
        val routeParts = route.routeParts.items
        val routePartsCount = routeParts.size

        // An index past the last part only logs a warning.
        if (reachedPoint < routePartsCount) {
            val routePart = routeParts[reachedPoint]

            // A part without a poi logs nothing and returns before the end check below, so end
            // stats wait for onNavigationEnd.
            if (routePart?.poi == null) {
                return
            }

            // Special case: Is the last point, i.e. end/destination
            val pointType = when (routePartsCount == reachedPoint + 1) {
                true -> IMapStats.RoutePointType.END
                else -> IMapStats.RoutePointType.WAYPOINT
            }

            // Calculate total duration of route parts leading up to the reached part
            val raceResultTime = routeParts.take(reachedPoint)
                .sumOf { (if (it.routeLine.length > 0L) it.routeLine.duration else 0L) + it.trip.duration }

            // Transform millis to seconds
            val elapsedTime = (timestamp - startTimestamp) / 1000

            // raceResultTime sums the planned durations of the parts before the reached one, and
            // counts a line's duration only when its length is positive. For example, reaching
            // index 2 of 3 parts gives END with parts 0 and 1 summed. elapsedTime is truncated, so
            // 90500 ms after the start gives 90.
            mapStats.logNavigationPointReached(
                navigationId,
                route,
                pointType,
                routePart.poi,
                raceResultTime,
                elapsedTime,
                isAndroidAuto
            )
        } else {
            Log.w("NavigationStats", "Reached point is out of bounds")
        }

        if (reachedPoint + 1 == routePartsCount) {
            logEndStats(timestamp)
        }
    }

    /**
     * Null or invalid fixes are ignored. The first valid fix becomes the start location, and each
     * later one overwrites the end location.
     */
    fun onNewLocation(location: AnuLocation?) {
        if (null == location || !location.isValid) {
            return
        }

        if (startLocation == null) {
            startLocation = location
        }

        endLocation = location
    }

    fun increaseReplanCount() {
        replanCount++
    }

    fun increaseTrafficReplanCount() {
        trafficReplanCount++
    }

    private fun logEndStats(timestamp: Long = System.currentTimeMillis()) {
        var route = this.route

        if (endStatsLogged || route == null) {
            return
        }

        // Transform endTimestamp to seconds
        val elapsedTime = (timestamp - startTimestamp) / 1000

        endStatsLogged = true

        mapStats.logNavigationEndStats(
            navigationId, elapsedTime, replanCount, startLocation, endLocation,
            route,
            voiceLanguage, fallbackLanguage, trafficReplanCount, isAndroidAuto
        )
    }

    private fun reset() {
        startTimestamp = 0

        startLocation = null
        endLocation = null

        replanCount = 0
        trafficReplanCount = 0
        route = null
        endStatsLogged = false
        navigationId = ""
    }
}
