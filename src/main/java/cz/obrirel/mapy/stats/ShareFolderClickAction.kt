package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on share of a folder.
 */
internal class ShareFolderClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // Same label that SaveFolderClickAction passes for the save event.
        val event = mapStats.createShareClickEvent("slo" + "\u017e" + "ka", origin)
        mapStats.logger.logEvent(event)
    }
}
