/*
 * Shared link carrying a list of places, optionally with a favourite description and map view.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription

class PointsSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val points: List<PoiDescription>,
    val favouriteDesc: FavouriteDescription? = null,
) : SharedUrl(url, mapInfo) {

    /**
     * Prints the whole points list through each element's own toString.
     */
    override fun toString(): String {
        return "PointsSharedUrl{points=${points}}"
    }
}
