/*
 * Favourite item source that also counts as an activity source, adding no members of its own.
 */
package cz.obrirel.mapy.mymaps.data.activity

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource

class FavouriteActivitySource(account: IAccount, favourite: Favourite) : FavouriteItemSource(account, favourite), IActivitySource
