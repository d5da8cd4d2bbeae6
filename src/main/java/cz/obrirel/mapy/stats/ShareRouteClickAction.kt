/*
 * Logs a share click for a multi-route, choosing its label from route.isTrip; no click source is
 * attached.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on share of a route or trip.
 */
internal class ShareRouteClickAction(

        private val route: MultiRoute,

        private val mapStats: MapStats
) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // isTrip is read at invoke time, not at construction.
        val event = mapStats.createShareClickEvent(
                if (route.isTrip) "v" + "\u00fdlet" else "trasa",
                origin
        )
        mapStats.logger.logEvent(event)
    }
}
