package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on save of a path.
 */
internal class SavePathClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // The event carries only this fixed label and the origin given to invoke.
        val event = mapStats.createSaveClickEvent("cesta", origin)
        mapStats.logger.logEvent(event)
    }
}
