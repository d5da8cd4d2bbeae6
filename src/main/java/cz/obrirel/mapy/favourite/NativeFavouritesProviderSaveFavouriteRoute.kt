/*
 * Saves a multi-route as a new favourite in the given folder, passing the route to RouteData as
 * is, then notifies listeners and requests a sync for the user, in the same order as the other
 * saveFavourite functions.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.RouteData
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.account.IAccount

suspend fun NativeFavouritesProvider.saveFavourite(
    route: MultiRoute,
    user: IAccount,
    folder: Favourite,
    userTitle: String
): Favourite {
    val data = RouteData(route)
    val favouriteResult = nativeProvider.createFavourite(user.userId.toLong(), folder, userTitle, data)
    val favourite = favouriteResult.requireData()
    favouritesNotifier.notifyFavouriteCreated(favourite)

    requestSync(user)

    return favourite
}
