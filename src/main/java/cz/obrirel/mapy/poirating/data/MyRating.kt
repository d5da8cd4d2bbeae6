package cz.obrirel.mapy.poirating.data

import android.os.Parcelable
import cz.obrirel.mapapp.poidetail.data.NMyRating
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.android.parcel.Parcelize

/**
 * Data class representing user rating made on POI entry.
 *
 * @property id Rating ID.
 * @property rating Rating value.
 * @property review Rating review.
 * @property ratingTimestamp Rating time stamp when rating was published.
 * @property status Rating status (eg. waiting for approval, approved...)
 * @property replyText Rating reply.
 * @property replyTimeStamp Rating reply time stamp when reply was published.
 */
@Parcelize
data class MyRating(
    var id: Long,
    var rating: Float,
    var review: String,
    val ratingTimestamp: Long,
    val status: MyRatingStatus,
    val replyTimeStamp: Long,
    val replyText: String
) : Parcelable {

    /**
     * The native stars value becomes a Float, and the numeric status is mapped by
     * getMyRatingStatus.
     */
    constructor(myRating: NMyRating) : this(
        id = myRating.id,
        rating = myRating.rating.toFloat(),
        review = myRating.review,
        ratingTimestamp = myRating.dateTimestamp,
        status = getMyRatingStatus(myRating.status),
        replyTimeStamp = myRating.reply.timestamp,
        replyText = myRating.reply.text
    )

    companion object {
        // Its zero timestamps make isNewRating and isReplyEmpty return true, and its zero stars
        // with blank text make isEmpty return true.
        val EMPTY = MyRating(-1, 0f, "", 0L, MyRatingStatus.Unknown, 0, "")

        /**
         * Converts native status to enum [MyRatingStatus].
         *
         * @return [MyRatingStatus] value.
         */
        private fun getMyRatingStatus(status: Int) = when (status) {
            // Any code other than 1, 2 or 3, including 0, maps to Unknown.
            1 -> MyRatingStatus.Empty
            2 -> MyRatingStatus.Waiting
            3 -> MyRatingStatus.Approved
            else -> MyRatingStatus.Unknown
        }
    }

    /**
     * Rating status.
     */
    enum class MyRatingStatus {
        Empty,
        Waiting,
        Approved,
        Unknown
    }

    /**
     * Returns whether user has already rated POI entry.
     *
     * @return True if not rated yet.
     */
    fun isNewRating() = ratingTimestamp == 0L

    /**
     * Returns whether user rating is empty.
     *
     * @return True if user didn't give any rating text or stars.
     */
    fun isEmpty() = rating == 0f && review.isBlank()

    /**
     * Returns whether reply exists.
     *
     * @return True if ratingReply doesn't exist.
     */
    fun isReplyEmpty() = replyTimeStamp == 0L

    /**
     * Returns user rating date.
     *
     * @return User rating date or empty string.
     */
    fun getMyRatingDate(unitFormats: IUnitFormats) = getDateString(ratingTimestamp, unitFormats)

    /**
     * Returns user reply date.
     *
     * @return User reply date or empty string.
     */
    fun getReplyDate(unitFormats: IUnitFormats) = getDateString(replyTimeStamp, unitFormats)


    /**
     * Returns formatted date string for timestamp (in seconds) or empty string.
     *
     * @param timestamp Timestamp (in seconds)
     * @param format Unit formats used to format the date.
     * @return Date string or empty string
     */
    private fun getDateString(timestamp: Long, format: IUnitFormats): String {
        // Zero means there is no timestamp, so an empty string is shown rather than a formatted
        // zero time.
        return if (timestamp == 0L) {
            ""
        } else {
            // The timestamp is in seconds and is scaled to milliseconds, so 1500 becomes 1500000.
            format.formatDate(timestamp * 1000)
        }
    }
}
