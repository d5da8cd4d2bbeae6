package cz.obrirel.mapy.mymaps.view

import cz.obrirel.mapapp.favourite.Favourite

/**
 * Gets the favourite to edit and a flag saying whether to reopen after the action.
 */
typealias OnBookmarkEditListener = (favourite: Favourite, reopenAfterAction: Boolean) -> Unit
