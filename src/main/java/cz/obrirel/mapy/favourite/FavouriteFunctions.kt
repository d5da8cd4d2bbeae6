package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.FavouriteData

/*
 * The function forms under which the app's code asks a favourite for its type (see the properties in
 * FavouriteExtensions.kt), and the title it shows.
 */

fun Favourite.isEntity() = isEntity

fun Favourite.isFolder() = isFolder

fun Favourite.isPoint() = isPoint

fun Favourite.isRoute() = isRoute

fun Favourite.isSet() = isSet

fun Favourite.isMeasurement() = isMeasurement

fun Favourite.isTrack() = isTrack

fun Favourite.isTrackLink() = isTrackLink

fun Favourite.isPath() = isPath

fun FavouriteData.isEntity() = isEntity

fun FavouriteData.isFolder() = isFolder

fun FavouriteData.isPoint() = isPoint

fun FavouriteData.isRoute() = isRoute

fun FavouriteData.isSet() = isSet

fun FavouriteData.isMeasurement() = isMeasurement

fun FavouriteData.isTrack() = isTrack

fun FavouriteData.isTrackLink() = isTrackLink

fun FavouriteData.isPath() = isPath

/**
 * The title shown for the favourite: home and work keep their fixed titles once these are set, any other favourite
 * shows the user's title, or its own one when the user gave none.
 */
fun Favourite.resolveTitle(): String {
    val fixedTitle = when {
        isHome -> NFavouriteExtensions.HOME_TITLE
        isWork -> NFavouriteExtensions.WORK_TITLE
        else -> ""
    }
    return fixedTitle.ifEmpty { userTitle.ifBlank { title } }
}
