/*
 * Picks the context-menu resource for a My Maps list item: only favourite-backed sources get a
 * menu, and the favourite's kind chooses which menu.
 */
package cz.obrirel.mapy.mymaps.viewmodel

import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isTrackLink
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.data.IItemSource

class ContextMenuResolver {

    /**
     * Any source other than FavouriteItemSource yields 0 instead of a menu resource.
     */
    fun resolveContextMenuRes(itemSource: IItemSource): Int {
        if (itemSource is FavouriteItemSource) {
            return resolveContextMenuRes(itemSource.favourite)
        }

        return 0
    }

    fun resolveContextMenuRes(favourite: NFavourite): Int {
        // The branches are checked in order, so a favourite that passes isPoint or isEntity gets
        // the item menu even if isTrackLink would also hold; anything matching neither falls to
        // the generic favourite menu.
        return when {
            favourite.isPoint || favourite.isEntity -> R.menu.context_menu_favourite_item
            favourite.isTrackLink -> R.menu.context_menu_favourite_tracklink
            else -> R.menu.context_menu_favourite
        }
    }
}
