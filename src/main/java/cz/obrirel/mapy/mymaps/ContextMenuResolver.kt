/*
 * Picks the popup menu resource for a favourite from its kind, falling back to a generic favourite
 * menu.
 */
package cz.obrirel.mapy.mymaps

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isTrackLink

class ContextMenuResolver {

    fun resolveContextMenuRes(favourite: Favourite): Int {
        return when {
            // This check runs before the track-link check, so a favourite matching both gets the
            // item menu.
            favourite.isPoint() || favourite.isEntity() -> R.menu.context_menu_favourite_item
            favourite.isTrackLink() -> R.menu.context_menu_favourite_tracklink
            else -> R.menu.context_menu_favourite
        }
    }
}
