/*
 * Declares the sharing actions the app offers: points, single POIs, measurements, routes,
 * locations, favourites and profiles, plus opening a shared link. Six of the eleven methods also
 * take a DataInfo source, and the nullable extras default to null so callers may leave them out.
 */
package cz.obrirel.mapy.share

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.stats.info.DataInfo

import java.util.ArrayList

import org.json.JSONObject

/**
 * Service for requests to share data.
 */

interface IShareService {
    fun sharePoints(pois: ArrayList<PoiDescription>, source: DataInfo, pinsFolderFirebaseId: String? = null)
    fun sharePoi(poi: PoiDescription, source: DataInfo, address: String? = null, route: String? = null, extendedName: JSONObject? = null)
    fun shareMeasurement(measurement: Measurement, source: DataInfo, firebaseId: String? = null)
    fun shareRoute(route: MultiRoute, source: DataInfo, firebaseId: String? = null)

    /**
     * Takes no location argument, unlike shareLocation below.
     */
    fun shareCurrentLocation()
    fun shareLocation(name: String, location: AnuLocation, category: Int)

    fun shareFavourite(favourite: Favourite, source: DataInfo)
    /**
     * Overload that takes a ready URL string in place of a Favourite object.
     */
    fun shareFavourite(url: String, source: DataInfo)

    fun shareMyProfile(tab: PublicProfileTab)
    fun sharePublicProfile(profileId: String, tab: PublicProfileTab)

    /**
     * Unlike the share methods, this takes an incoming URL to open.
     */
    fun openSharedUrl(url: String)
}
