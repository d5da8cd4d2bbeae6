package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on share of a track.
 */
internal class ShareTrackClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // Same label that SaveTrackClickAction passes for the save event.
        val event = mapStats.createShareClickEvent("stopa", origin)
        mapStats.logger.logEvent(event)
    }
}
