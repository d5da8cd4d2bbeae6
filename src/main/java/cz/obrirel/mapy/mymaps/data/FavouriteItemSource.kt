/*
 * Wraps a favourite together with an account as both an item source and a folder source, with
 * equality that depends only on the favourite's id and user id.
 */
package cz.obrirel.mapy.mymaps.data

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource

/**
 * Favourite data item source representation.
 */
open class FavouriteItemSource(
        val account: IAccount,
        val favourite: Favourite
): IItemSource, IFolderSource {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouriteItemSource) return false
        // The account is not compared, so sources holding the same favourite under different
        // accounts are equal.
        return favourite.isIdEqual(other.favourite)
                && favourite.userId == other.favourite.userId
    }

    override fun hashCode(): Int {
        return favourite.hashCode()
    }
}
