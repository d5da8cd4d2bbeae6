package cz.obrirel.mapy.mymaps.data

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapy.poi.IPoiId

/**
 * ID of POI that is tied to favourite
 */
class FavouritePoiId(val databaseId: Long) : IPoiId {

    override var isLocation = false

    override val isCurrentLocation = false

    override fun describeContents() = 0

    /**
     * Only databaseId is parcelled, so isLocation comes back false after createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(databaseId)
    }

    /**
     * The companion must be named CREATOR for Parcelable to find it.
     */
    companion object CREATOR : Parcelable.Creator<FavouritePoiId> {
        override fun createFromParcel(parcel: Parcel) = FavouritePoiId(parcel.readLong())
        override fun newArray(size: Int) = arrayOfNulls<FavouritePoiId?>(size)
    }
}
