/*
 * Logs a save click for a multi-route, choosing the label from route.isTrip and attaching the
 * stored click source.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on save of a route or trip.
 */
internal class SaveRouteClickAction(

        private val route: MultiRoute,

        private val mapStats: MapStats,

        private val clickSource: String?
) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        val event = mapStats.createSaveClickEvent(
                if (route.isTrip) "v" + "\u00fdlet" else "trasa",
                origin
        )
        // Skipped when the event is null; a null clickSource is handed to addParam unchanged.
        event?.addParam("clickSource", clickSource)
        mapStats.logger.logEvent(event)
    }
}
