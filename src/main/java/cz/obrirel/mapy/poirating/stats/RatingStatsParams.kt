/*
 * Holds the context parameters of one rating-statistics event. Every string defaults to empty and
 * the flag defaults to false. kotlinx serialization generates its serializer, but the Parcelable
 * side is written by hand: writeToParcel and CREATOR must handle the eleven fields in the same
 * order, or they will be read back into the wrong properties.
 */
package cz.obrirel.mapy.poirating.stats

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RatingStatsParams(
    val screenSource: String = "",
    val ratingLayout: String = "",
    val position: String = "",
    val type: String = "",
    val origin: String = "",
    val section: String = "",
    val isPublicProfile: Boolean = false,
    val signal: String = "",
    val typePoi: String = "",
    val step: String = "",
    val eventResult: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order, which is the order createFromParcel reads them back.
     * Adding or reordering a property means changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(screenSource)
        writeString(ratingLayout)
        writeString(position)
        writeString(type)
        writeString(origin)
        writeString(section)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0. On reading, any
        // nonzero int counts as true.
        writeInt(if (isPublicProfile) 1 else 0)
        writeString(signal)
        writeString(typePoi)
        writeString(step)
        writeString(eventResult)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingStatsParams> {
            // The !! assertions hold for parcels built by writeToParcel, because every string
            // written there comes from a non-null property.
            override fun createFromParcel(parcel: Parcel) = RatingStatsParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            // Returns an array of the requested size with every slot null, for the Parcelable
            // framework to fill.
            override fun newArray(size: Int): Array<RatingStatsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
