/*
 * Shared measurement link, optionally tied to a favourite description; mapInfo may be null.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.screen.path.Measurement

class MeasureSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val measurement: Measurement,
    val favouriteDesc: FavouriteDescription? = null,
) : SharedUrl(url, mapInfo) {
}
