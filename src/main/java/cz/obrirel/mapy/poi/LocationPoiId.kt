/*
 * Identifies a POI by latitude and longitude, and is always a location, with a flag marking the
 * current location. It parcels as two doubles and an int, and createFromParcel reads them back in
 * the same order.
 */
package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable

data class LocationPoiId(
    val lat: Double,
    val lon: Double,
    override val isCurrentLocation: Boolean = false
) : IPoiId, Parcelable {

    /**
     * Constant true, whatever the coordinates.
     */
    override val isLocation = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(lat)
            writeDouble(lon)
            // The Boolean is written as 1 or 0, and on reading any nonzero value counts as true.
            writeInt(if (isCurrentLocation) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationPoiId> {
        override fun createFromParcel(parcel: Parcel): LocationPoiId {
            return LocationPoiId(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LocationPoiId?> {
            return arrayOfNulls(size)
        }
    }

}
