/*
 * Shared track link; unlike the other variants with a favourite description, this one requires it.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapy.mymaps.data.FavouriteDescription

class TrackSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val trackData: TrackData,
    val favouriteDesc: FavouriteDescription,
) : SharedUrl(url, mapInfo) {

    /**
     * Logs only trackData, leaving out favouriteDesc and mapInfo.
     */
    override fun toString(): String {
        return "TrackSharedUrl{track=${trackData}}"
    }
}
