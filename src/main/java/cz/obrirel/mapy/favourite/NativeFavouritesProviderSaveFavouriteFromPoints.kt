/*
 * Saves a list of points of interest as a new favourite in the given folder, notifies listeners of
 * it and asks for a sync for the user. Each point's title, subtitle and native-converted location
 * become one SetPoint appended to a SetPointVector, which SetData wraps.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.SetData
import cz.obrirel.mapapp.favourite.data.SetPoint
import cz.obrirel.mapapp.favourite.data.SetPointVector
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.kexts.plusAssign
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.poi.PoiDescription

suspend fun NativeFavouritesProvider.saveFavourite(
    points: List<PoiDescription>,
    user: IAccount,
    folder: Favourite,
    userTitle: String
): Favourite {
    val setPoints = SetPointVector()
    points.forEach { poi ->
        setPoints += SetPoint(poi.title, poi.subtitle, poi.location.toNative())
    }

    val setData = SetData(setPoints)

    val favouriteResult = nativeProvider.createFavourite(user.userId.toLong(), folder, userTitle, setData)
    // The notifier and the sync request run only after requireData has returned the created
    // favourite.
    val favourite = favouriteResult.requireData()
    favouritesNotifier.notifyFavouriteCreated(favourite)

    // The sync is requested only once the favourite exists locally and listeners have been told.
    requestSync(user)

    return favourite
}
