package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on save of a track.
 */
internal class SaveTrackClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // Same label that ShareTrackClickAction passes for the share event.
        val event = mapStats.createSaveClickEvent("stopa", origin)
        mapStats.logger.logEvent(event)
    }
}
