/*
 * Saves a measurement as a new favourite in the given folder: the measurement is converted to
 * native form inside MeasureData, created through nativeProvider, announced to favouritesNotifier
 * and followed by a sync request for the user.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.MeasureData
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.screen.path.Measurement

suspend fun NativeFavouritesProvider.saveFavourite(
    measurement: Measurement,
    user: IAccount,
    folder: Favourite,
    userTitle: String
): Favourite {
    val measureData = MeasureData(measurement.toNative())
    val favouriteResult = nativeProvider.createFavourite(user.userId.toLong(), folder, userTitle, measureData)
    // Nothing is notified or synced unless requireData yields the created favourite.
    val favourite = favouriteResult.requireData()
    favouritesNotifier.notifyFavouriteCreated(favourite)

    requestSync(user)

    return favourite
}
