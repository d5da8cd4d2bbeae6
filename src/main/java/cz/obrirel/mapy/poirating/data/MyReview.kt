/*
 * Holds the current user's own review of a place as a Parcelable value. It can be built from an
 * NMyReview or a UserPoiReview, and both paths turn timestamps into display strings through
 * getDateString. The NMyReview path passes timestamps as they are, while the UserPoiReview path
 * divides them by 1000 first. writeToParcel and CREATOR must keep exactly the same field order and
 * encoding. EMPTY serves as the no-review placeholder.
 */
package cz.obrirel.mapy.poirating.data

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapapp.poidetail.data.review.NMyReview
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.utils.unit.IUnitFormats

data class MyReview(
    var id: Long,
    var rating: Float,
    var review: String,
    val ratingDate: String,
    val status: ReviewStatus,
    val replyDate: String,
    val replyText: String,
    val isActual: Boolean,
    val like: LikeData,
    val reviewCount: Int,
) : Parcelable {

    /**
     * A zero reply timestamp yields an empty replyDate, because getDateString maps 0 to "".
     * reviewCount is always 0 on this path.
     */
    constructor(myReview: NMyReview, unitFormats: IUnitFormats) : this(
        id = myReview.id,
        rating = myReview.rating.toFloat(),
        review = myReview.review,
        ratingDate = getDateString(myReview.dateTimestampS, unitFormats),
        status = ReviewStatus.fromApiInt(myReview.status),
        replyDate = getDateString(myReview.reply.timestamp, unitFormats),
        replyText = myReview.reply.text,
        isActual = myReview.isActual,
        like = LikeData(myReview.like),
        reviewCount = 0
    )

    /**
     * Timestamps are divided by 1000 here and multiplied back in getDateString, so sub-second
     * parts are lost: 1500 becomes 1, then 1000. Status is fixed to Approved, isActual to true and
     * the like data to an empty LikeData.
     */
    constructor(review: UserPoiReview, unitFormats: IUnitFormats) : this(
        id = review.id,
        rating = review.rating.toFloat(),
        review = review.text,
        ratingDate = getDateString(review.timestamp / 1000, unitFormats),
        status = ReviewStatus.Approved,
        replyDate = getDateString(review.reply.timestamp / 1000, unitFormats),
        replyText = review.reply.text,
        isActual = true,
        like = LikeData(0, false, ""),
        reviewCount = 0
    )

    val likeCount: Int
        get() = like.count

    val maxLinesReview: Int
        get() = ReviewSettings.getMaxLinesReview(review)

    /**
     * The reply goes through the same line-limit rule as the review text.
     */
    val maxLinesReply: Int
        get() = ReviewSettings.getMaxLinesReview(replyText)

    /**
     * The review is empty only when both conditions hold. A rating of 5 with blank text is not
     * empty, and a rating of 0 with whitespace-only text is.
     */
    fun isEmpty(): Boolean {
        return rating == 0f && review.isBlank()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeFloat(rating)
        out.writeString(review)
        out.writeString(ratingDate)
        // The status is stored by enum name and restored with valueOf. A name not present in
        // ReviewStatus makes valueOf throw IllegalArgumentException.
        out.writeString(status.name)
        out.writeString(replyDate)
        out.writeString(replyText)
        out.writeInt(if (isActual) 1 else 0)
        // LikeData writes itself inline at this position. CREATOR must read it back with
        // LikeData.CREATOR at the same point.
        like.writeToParcel(out, flags)
        out.writeInt(reviewCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyReview> = object : Parcelable.Creator<MyReview> {
            override fun createFromParcel(`in`: Parcel): MyReview {
                // Fields are read in the same order writeToParcel writes them. Any readString that
                // returns null throws at the !! operator.
                return MyReview(
                    `in`.readLong(),
                    `in`.readFloat(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    ReviewStatus.valueOf(`in`.readString()!!),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    LikeData.CREATOR.createFromParcel(`in`),
                    `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<MyReview?> {
                return arrayOfNulls(size)
            }
        }

        // Timestamp is in seconds; zero means no date.
        fun getDateString(timestamp: Long, unitFormats: IUnitFormats): String {
            // The seconds value is scaled by 1000 before formatting, so 60 is passed as 60000.
            return if (timestamp == 0L) "" else unitFormats.formatDate(timestamp * 1000)
        }

        /**
         * With id -1, rating 0 and blank text, isEmpty() returns true for this instance.
         */
        val EMPTY =
            MyReview(-1, 0f, "", "", ReviewStatus.Unknown, "", "", false, LikeData(0, false, ""), 0)
    }
}
