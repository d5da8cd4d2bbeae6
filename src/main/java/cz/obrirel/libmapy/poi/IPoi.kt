package cz.obrirel.libmapy.poi

import android.os.Parcelable

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.search.NPoi

/**
 * A POI shown on the map: a single place, a location or a group of POIs.
 */
interface IPoi : Parcelable {
    val id: IPoiId
    val title: String
    val subtitle: String
    val subtitle2: String
    val note: String
    val location: AnuLocation
    val zoom: Int
    val poiImage: PoiImage
    val isLocationPoi: Boolean

    fun toNativePoi(): NPoi
}
