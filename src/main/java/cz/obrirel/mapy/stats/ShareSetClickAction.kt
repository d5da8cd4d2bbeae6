package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on share of a custom point set.
 */
internal class ShareSetClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // Same label that SaveSetClickAction passes for the save event.
        val event = mapStats.createShareClickEvent("vlastn" + "\u00ed" + " body", origin)
        mapStats.logger.logEvent(event)
    }
}
