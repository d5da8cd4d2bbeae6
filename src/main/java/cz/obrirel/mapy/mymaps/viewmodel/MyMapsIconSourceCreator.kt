/*
 * Maps favourites and shared folder items to icon image sources for My Maps. The favourite path
 * checks kinds in a fixed order and, for tracks, track links and routes, decodes favourite.data to
 * choose an activity or route drawable; points and entities are resolved by their localId. Folder
 * items always get a composite of their remote image URL over a type-specific resource icon.
 * Activity and route icons use CENTER_INSIDE scaling, while the folder placeholder uses
 * CENTER_CROP.
 */
package cz.obrirel.mapy.mymaps.viewmodel

import android.annotation.SuppressLint
import android.widget.ImageView
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapapp.favourite.data.NRouteData
import cz.obrirel.mapapp.favourite.data.NTrackData
import cz.obrirel.mapapp.favourite.data.NTrackLinkData
import cz.obrirel.mapapp.sharing.data.NFolderItem
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.getType
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.isHome
import cz.obrirel.mapy.favourite.isMeasurement
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isRoute
import cz.obrirel.mapy.favourite.isSet
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.favourite.isTrackLink
import cz.obrirel.mapy.favourite.isWork
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ISingleImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.route.data.RouteType

object MyMapsIconSourceCreator {

    /**
     * Fallback icon for favourites no branch recognises and for unknown activity codes in
     * resolveActivityIcon.
     */
    const val DEFAULT_ICON = R.drawable.ic_star_full

    /**
     * The order of the checks decides overlapping kinds: home and work are tested before
     * everything else, and the entity or point test is reached only after the folder, track, track
     * link, measurement, set and route tests fail.
     */
    fun createImageSource(favourite: NFavourite): ResourceImageSource {
        return when {
            favourite.isHome() -> ResourceImageSource(R.drawable.ic_home)
            favourite.isWork() -> ResourceImageSource(R.drawable.ic_work)
            // Same drawable, scale type and trailing arguments as createFolderImageSource, built
            // inline here.
            favourite.isFolder() -> ResourceImageSource(R.drawable.bm_folder_placeholder, ImageView.ScaleType.CENTER_CROP, 0, 0)
            // Tracks keep the activity type inside trackInfo, while track links hold it directly
            // on the link payload; both go through the Int overload, not resolveActivityIcon.
            favourite.isTrack() -> createActivityTypeImageSource(NTrackData(favourite.data).trackInfo.trackType)
            favourite.isTrackLink() -> createActivityTypeImageSource(NTrackLinkData(favourite.data).trackType)
            favourite.isMeasurement() -> ResourceImageSource(R.drawable.ic_measure)
            favourite.isSet() -> ResourceImageSource(R.drawable.ic_poi_group)
            favourite.isRoute() -> createRouteImageSource(NRouteData(favourite.data))
            favourite.isEntity() || favourite.isPoint() -> createEntityImageSource(favourite)
            else -> ResourceImageSource(DEFAULT_ICON)
        }
    }

    @SuppressLint("SwitchIntDef")
    fun createImageSource(folderItem: NFolderItem): IImageSource {
        // Every branch, else included, layers the item's image URL over a resource icon, and only
        // that icon differs: 32 and 128 share one, and 1 shares the star with the else branch.
        return when (folderItem.itemType()) {
            1 -> CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_star_full)
            )
            8 -> CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_poi_group)
            )
            4 -> CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_route)
            )
            32 -> CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_route_walk)
            )
            64 -> CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_folder)
            )
            16 -> CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_measure)
            )
            128 -> CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_route_walk)
            )
            else ->  CompositeImageSource(
                UrlImageSource(folderItem.imageUrl()),
                ResourceImageSource(R.drawable.ic_star_full)
                )
        }
    }

    fun createEntityImageSource(item: NFavourite): ResourceImageSource {
        // The literal ids "home" and "work" give the same icons as the isHome and isWork checks;
        // any other id gets the star.
        return when (item.localId) {
            "home" -> ResourceImageSource(R.drawable.ic_home)
            "work" -> ResourceImageSource(R.drawable.ic_work)
            else -> ResourceImageSource(R.drawable.ic_star_full)
        }
    }

    /**
     * The same source that the folder branch of createImageSource builds inline.
     */
    fun createFolderImageSource(): ISingleImageSource {
        return ResourceImageSource(
            R.drawable.bm_folder_placeholder,
            ImageView.ScaleType.CENTER_CROP,
            0,
            0
        )
    }

    /**
     * Parses the favourite's data as track data whatever its type, and takes the drawable from
     * resolveActivityIcon rather than from the Int overload below.
     */
    fun createActivityTypeImageSource(track: NFavourite): IImageSource {
        val track = NTrackData(track.data)
        return ResourceImageSource(
            source = resolveActivityIcon(track.trackInfo.trackType),
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
    }

    /**
     * Codes 1 to 6 select activity drawables; any other code, including 0 or negatives, gets the
     * play icon rather than DEFAULT_ICON.
     */
    fun createActivityTypeImageSource(activityType: Int): ResourceImageSource {
        return ResourceImageSource(
            source = when (activityType) {
                1 -> R.drawable.ic_activity_by_car
                2 -> R.drawable.ic_activity_by_bike
                3 -> R.drawable.ic_activity_by_walk
                4 -> R.drawable.ic_activity_by_run
                5 -> R.drawable.ic_activity_by_slopeski
                6 -> R.drawable.ic_activity_by_ski
                else -> R.drawable.ic_play
            },
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
    }

    fun createRouteImageSource(route: NRouteData): ResourceImageSource {
        return ResourceImageSource(
            source = when (RouteType.resolveRouteTypeByNativeType(route.routeType)) {
                RouteType.Car -> R.drawable.ic_route_by_car
                RouteType.Walk -> R.drawable.ic_route_by_walk
                RouteType.Cyklo -> R.drawable.ic_route_by_bike
                RouteType.Ski -> R.drawable.ic_route_by_ski
                RouteType.Boat -> R.drawable.ic_route_by_boat
                RouteType.None -> R.drawable.ic_route
            },
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
    }


    /**
     * Takes the same 1 to 6 codes as createActivityTypeImageSource(Int) but returns route
     * drawables, and DEFAULT_ICON for any other code.
     */
    fun resolveActivityIcon(activityType: Int): Int {
        return when (activityType) {
            1 -> R.drawable.ic_route_car
            2 -> R.drawable.ic_route_bike
            3 -> R.drawable.ic_route_walk
            4 -> R.drawable.ic_route_run
            5 -> R.drawable.ic_route_slope_ski
            6 -> R.drawable.ic_route_ski
            else -> DEFAULT_ICON
        }
    }

}
