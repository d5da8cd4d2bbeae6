/*
 * Shared link for a place detail, with an optional favourite description; the section shown
 * defaults to DetailSection.Home.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.DetailSection

class DetailSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val poi: PoiDescription,
    val favouriteDesc: FavouriteDescription? = null,
    val detailSection: DetailSection = DetailSection.Home,
) : SharedUrl(url, mapInfo) {
}
