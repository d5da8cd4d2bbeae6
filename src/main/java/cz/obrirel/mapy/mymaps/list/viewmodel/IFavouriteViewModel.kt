package cz.obrirel.mapy.mymaps.list.viewmodel

import cz.obrirel.mapapp.favourite.Favourite

/**
 * Item with [Favourite] interface.
 */
interface IFavouriteViewModel {
    /**
     * Item [Favourite].
     */
    val favourite: Favourite

    /**
     * Item header version.
     */
    val headerVersion: Long

    /**
     * Item data version.
     */
    val dataVersion: Long
}
