package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on save of a custom point set.
 */
internal class SaveSetClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // Same label that ShareSetClickAction passes for the share event.
        val event = mapStats.createSaveClickEvent("vlastn" + "\u00ed" + " body", origin)
        mapStats.logger.logEvent(event)
    }
}
