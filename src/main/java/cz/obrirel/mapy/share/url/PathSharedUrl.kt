/*
 * Shared path link, optionally with a favourite description; mapInfo may be null, as in most
 * variants.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapy.mymaps.data.FavouriteDescription

class PathSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val path: PathData,
    val favouriteDesc: FavouriteDescription? = null,
) : SharedUrl(url, mapInfo) {
}
