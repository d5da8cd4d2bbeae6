/*
 * Turns a stored favourite into a list row model: folders become a FolderItemViewModel, and every
 * other favourite becomes an ItemViewModel with a map position, a subtitle and a context menu.
 * Both branches build the same layered icon, a per-favourite image keyed by database id and last
 * update time under a kind-specific icon from MyMapsIconSourceCreator, and both wrap the favourite
 * in FavouriteItemSource. createDescription decodes the favourite's data payload by type to show
 * length and duration, formatted with the user's unit settings, and falls back to the stored
 * subtitle.
 */
package cz.obrirel.mapy.mymaps.viewmodel

import android.content.Context
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapapp.favourite.data.NMeasureData
import cz.obrirel.mapapp.favourite.data.NRouteData
import cz.obrirel.mapapp.favourite.data.NTrackData
import cz.obrirel.mapapp.favourite.data.NTrackLinkData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.poiId
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.glide.CustomImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteImageId
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.viewmodel.list.FolderItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * context resolves string resources, unitFormats formats lengths, durations and coordinates, and
 * appSettings supplies the coordinate format used for points.
 */
class FavouriteItemViewModelBuilder(
    private val context: Context,
    private val unitFormats: IUnitFormats,
    private val appSettings: IAppSettings
) {

    /**
     * Has no fields, so one instance serves every row this builder creates.
     */
    private val contextMenuResolver = ContextMenuResolver()

    fun createItemViewModel(favourite: NFavourite) : IBaseListViewModel {
        return if (favourite.isFolder) {
            // Folder rows get no subtitle, location, context menu or map and detail flags, only
            // title, icon, source and the public and update markers.
            FolderItemViewModel(
                title = favourite.resolveTitle(),
                icon = CompositeImageSource(
                    backgroundImage = CustomImageSource(FavouriteImageId(favourite.databaseId, favourite.lastUpdated())),
                    iconImage = MyMapsIconSourceCreator.createImageSource(favourite)
                ),
                item = FavouriteItemSource(favourite),
                isPublic = favourite.isPublic,
                lastUpdated = favourite.lastUpdated()
            )
        } else {
            return ItemViewModel(
                id = favourite.poiId,
                title = favourite.resolveTitle(),
                subtitle = createDescription(favourite),
                anuLocation = AnuLocation.createLocationFromWGS(
                    favourite.location.lat,
                    favourite.location.lon,
                    0.0f
                ),
                icon = CompositeImageSource(
                    backgroundImage = CustomImageSource(FavouriteImageId(favourite.databaseId, favourite.lastUpdated())),
                    iconImage = MyMapsIconSourceCreator.createImageSource(favourite)
                ),
                showContextMenu = contextMenuResolver.resolveContextMenuRes(favourite),
                item = FavouriteItemSource(favourite),
                showItemInMap = true,
                showItemDetail = true,
                isPublic = favourite.isPublic,
                lastUpdated = favourite.lastUpdated()
            )
        }
    }

    /**
     * Each recognised type parses favourite.data into its own payload class and formats values
     * only when they are positive. For example, a route with totalLength 1200 and totalTime 0
     * shows favourite.subtitle, not a length and duration.
     */
    fun createDescription(favourite: NFavourite): String {
        return when (favourite.type) {
            // route
            4 -> {
                val routeData = NRouteData(favourite.data)
                // Both length and time must be above zero; one missing statistic is enough to fall
                // back to the subtitle.
                if (routeData.totalLength > 0 && routeData.totalTime > 0) {
                    context.getString(
                        R.string.mymaps_item_description_route,
                        unitFormats.getLength(routeData.totalLength.toLong()).toString(),
                        unitFormats.getDuration(routeData.totalTime.toLong()).toString()
                    )
                } else {
                    favourite.subtitle
                }
            }
            // measurement
            16 -> {
                val measurementData = NMeasureData(favourite.data)
                if (measurementData.totalLength > 0) {
                    context.getString(
                        R.string.mymaps_item_description_measurement,
                        unitFormats.getLength(measurementData.totalLength.toLong()).toString()
                    )
                } else {
                    favourite.subtitle
                }
            }
            // track
            32 -> {
                val trackData = NTrackData(favourite.data)
                // Track statistics sit two levels deep in trackInfo.trackStats; tracks and track
                // links share the activity description string.
                if (trackData.trackInfo.trackStats.totalLength > 0 && trackData.trackInfo.trackStats.totalTime > 0) {
                    context.getString(
                        R.string.mymaps_item_description_activity,
                        unitFormats.getLength(trackData.trackInfo.trackStats.totalLength.toLong()).toString(),
                        unitFormats.getDuration(trackData.trackInfo.trackStats.totalTime.toLong()).toString()
                    )
                } else {
                    favourite.subtitle
                }
            }
            // track link
            128 -> {
                val trackLinkData = NTrackLinkData(favourite.data)
                // distance and duration are doubles checked before toLong() truncates them, so a
                // distance of 0.7 passes the check but is formatted as 0.
                if (trackLinkData.distance > 0.0 && trackLinkData.duration > 0.0) {
                    context.getString(
                        R.string.mymaps_item_description_activity,
                        unitFormats.getLength(trackLinkData.distance.toLong()).toString(),
                        unitFormats.getDuration(trackLinkData.duration.toLong()).toString()
                    )
                } else {
                    favourite.subtitle
                }
            }
            else -> {
                // Types without a parsed payload: points show their coordinates in the GPS format
                // chosen in the app settings, and any other kind shows its stored subtitle.
                if (favourite.isPoint) {
                    unitFormats.formatGPS(
                        AnuLocation.createLocationFromWGS(
                            favourite.location.lat,
                            favourite.location.lon,
                            0.0f
                        ),
                        appSettings.gpsFormat
                    )
                } else {
                    favourite.subtitle
                }
            }
        }
    }
}
