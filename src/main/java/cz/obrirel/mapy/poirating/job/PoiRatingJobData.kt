/*
 * Carries one rating to send in the background, made up of the poi id, the rating value and the
 * review text, and flattens it into a Parcel.
 */
package cz.obrirel.mapy.poirating.job

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapy.job.IJobData

data class PoiRatingJobData(val poiId: Long, val rating: Float, val review: String) : IJobData {

    override val jobId: String
        get() = JOB_ID

    override fun describeContents() = 0

    /**
     * Fields must be written in the same order createFromParcel reads them: long, then float, then
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(poiId)
        dest.writeFloat(rating)
        dest.writeString(review)
    }

    companion object {

        const val JOB_ID = "PoiRatingJobData"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiRatingJobData> {
            // A null review string in the parcel throws here.
            override fun createFromParcel(parcel: Parcel) = PoiRatingJobData(
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PoiRatingJobData>(size)
        }
    }
}
