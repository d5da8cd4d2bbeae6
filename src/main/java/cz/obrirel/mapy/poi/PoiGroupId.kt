/*
 * Identifies a group of POIs by their descriptions and never reports itself as a location or the
 * current location. It parcels as an int count followed by each description in list order, which
 * createFromParcel reads back in that same order.
 */
package cz.obrirel.mapy.poi

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a group of POIs identified by a list of PoiDescription.
 * This class is parcelable.
 */
data class PoiGroupId(val pois: List<PoiDescription>) : IPoiId {
    override val isLocation: Boolean
        get() = false

    override val isCurrentLocation: Boolean
        get() = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiGroupId> =
            object : Parcelable.Creator<PoiGroupId> {
                override fun createFromParcel(parcel: Parcel): PoiGroupId {
                    // The leading count sizes the list and bounds the loop; a count of zero yields
                    // an empty group.
                    val poisSize = parcel.readInt()
                    val list = ArrayList<PoiDescription>(poisSize)
                    for (i in 0 until poisSize) {
                        list.add(PoiDescription.CREATOR.createFromParcel(parcel))
                    }
                    return PoiGroupId(list)
                }

                override fun newArray(size: Int): Array<PoiGroupId?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pois.size)
        // Each description writes its own layout, which PoiDescription.CREATOR must read back.
        pois.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
