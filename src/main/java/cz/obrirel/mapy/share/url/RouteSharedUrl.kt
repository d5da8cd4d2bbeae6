/*
 * Shared route link with an optional favourite description and an optional map view.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.mymaps.data.FavouriteDescription

class RouteSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val route: MultiRoute,
    val favouriteDesc: FavouriteDescription? = null,
) : SharedUrl(url, mapInfo) {

    /**
     * Output shows only the route, leaving out favouriteDesc and mapInfo.
     */
    override fun toString(): String {
        return "RouteSharedUrl{measurement=${route}}"
    }
}
