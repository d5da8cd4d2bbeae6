/*
 * Saves a new order of favourites inside a folder by copying the list into a native vector in list
 * order and passing it to the native provider, then requesting a sync for the account.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.FavouriteVector
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.kexts.plusAssign

internal suspend fun saveFavouritesOrder(
    favourites: List<Favourite>,
    provider: NativeFavouritesProvider,
    folder: Favourite,
    user: IAccount,
) {

    // prepare vector and set favourites into it
    val vector = FavouriteVector()
    favourites.forEach {
        vector += it
    }

    // call native model
    provider.nativeProvider.setFavouritesOrder(folder, vector).requireData()
    // The sync is requested only after the reorder call and its requireData check have returned.
    provider.requestSync(user)
}
