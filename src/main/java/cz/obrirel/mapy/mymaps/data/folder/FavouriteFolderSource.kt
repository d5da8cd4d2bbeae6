/*
 * Folder-specific type over FavouriteItemSource that adds no members or behaviour of its own.
 */
package cz.obrirel.mapy.mymaps.data.folder

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource

class FavouriteFolderSource(account: IAccount, favourite: Favourite) : FavouriteItemSource(account, favourite)
