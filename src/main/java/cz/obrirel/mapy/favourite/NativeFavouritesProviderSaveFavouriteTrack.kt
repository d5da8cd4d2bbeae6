package cz.obrirel.mapy.favourite

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.favourite.data.TrackInfo
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.account.IAccount

/**
 * Saves a recorded track export as a new favourite for a user, then notifies listeners and
 * requests a sync; unlike the other saveFavourite functions it takes no folder, and a
 * default-constructed Favourite is passed in its place.
 */
suspend fun NativeFavouritesProvider.saveFavourite(
    trackType: Int,
    track: NTrackExport,
    moodType: Int,
    description: String,
    isAnonymous: Boolean,
    user: IAccount,
    userTitle: String
): Favourite {
    // TrackInfo combines the caller's trackType with the export's info and its timestamp in
    // seconds.
    val info = TrackInfo(trackType, track.info, track.timestampInSec)
    // Besides mood, description, anonymity, info and encoded track parts, TrackData gets a fresh
    // default PoiId and a fixed false flag.
    val trackData = TrackData(
        moodType, description, PoiId(), isAnonymous, false, info, track.encodedTrackParts
    )
    val favouriteResult = nativeProvider.createFavourite(user.userId.toLong(), Favourite(), userTitle, trackData)
    val favourite = favouriteResult.requireData()
    favouritesNotifier.notifyFavouriteCreated(favourite)

    requestSync(user)

    return favourite
}
