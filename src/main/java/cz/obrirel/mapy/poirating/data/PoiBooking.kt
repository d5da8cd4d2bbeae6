/*
 * Holds a place's booking summary as a Parcelable value. The secondary constructor cleans up an
 * NPoiBooking: negative counts and scores become 0. When a custom reservation exists, its detail
 * URL replaces the availability URL. The formatted score is derived from reviewScore and is not
 * parcelled, so it is recomputed after unparcelling.
 */
package cz.obrirel.mapy.poirating.data

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapapp.poidetail.data.NPoiBooking

data class PoiBooking(
    val numberOfReviews: Int,

    val reviewScore: Float,

    val urlAvailability: String,

    val urlReviews: String,

    val isCustomUrlAvailability: Boolean,
) : Parcelable {

    /**
     * The score is formatted once, at construction, with one decimal in the default locale. For
     * example, 7.86 gives "7.9", or "7,9" where the locale uses a comma.
     */
    val averageReviewScoreFormatted: String = String.format("%.1f", reviewScore)

    constructor(poiBooking: NPoiBooking) : this(
        numberOfReviews = if (poiBooking.numberOfReviews < 0) 0 else poiBooking.numberOfReviews,
        reviewScore = if (poiBooking.reviewScore < 0) 0f else poiBooking.reviewScore,
        urlAvailability = if (poiBooking.hasCustomReservation()) poiBooking.urlDetail else poiBooking.urlAvailability,
        urlReviews = poiBooking.urlReviews,
        isCustomUrlAvailability = poiBooking.hasCustomReservation()
    )

    /**
     * Instances built from NPoiBooking always have numberOfReviews of 0 or more, so for them the
     * result depends only on isCustomUrlAvailability.
     */
    fun isBooking(): Boolean {
        return numberOfReviews >= 0 && !isCustomUrlAvailability
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(numberOfReviews)
        out.writeFloat(reviewScore)
        out.writeString(urlAvailability)
        out.writeString(urlReviews)
        // The Boolean is stored as 1 or 0, and CREATOR restores it with a "!= 0" check.
        out.writeInt(if (isCustomUrlAvailability) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiBooking> = object : Parcelable.Creator<PoiBooking> {
            override fun createFromParcel(`in`: Parcel): PoiBooking {
                return PoiBooking(
                    `in`.readInt(),
                    `in`.readFloat(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PoiBooking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
