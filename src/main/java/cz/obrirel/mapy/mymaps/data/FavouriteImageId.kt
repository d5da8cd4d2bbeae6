/*
 * Pairs a favourite id with its last-update time, compared by value.
 */
package cz.obrirel.mapy.mymaps.data

data class FavouriteImageId(val favouriteId: Long, val lastUpdate: Long)
