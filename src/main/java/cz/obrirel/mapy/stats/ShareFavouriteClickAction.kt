/*
 * Logs a share-click statistics event whose label comes from mapStats.getTypeDescription for the
 * stored favourite.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Stats for click on share of a favourite.
 */
internal class ShareFavouriteClickAction(

        private val mapStats: MapStats,

        private val favourite: Favourite?
) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        // The favourite may be null; it is passed to getTypeDescription as is.
        val event = mapStats.createShareClickEvent(mapStats.getTypeDescription(favourite), origin)
        mapStats.logger.logEvent(event)
    }
}
