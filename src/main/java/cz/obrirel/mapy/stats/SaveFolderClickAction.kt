package cz.obrirel.mapy.stats

import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on save of a folder.
 */
internal class SaveFolderClickAction(private val mapStats: MapStats) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // Same label that ShareFolderClickAction passes for the share event.
        val event = mapStats.createSaveClickEvent("slo" + "\u017e" + "ka", origin)
        mapStats.logger.logEvent(event)
    }
}
