/*
 * Holds one review in the form the screen shows it, built from a native PoiReview by fromNative.
 * Like state sits in a mutable flow so it can change while every other field stays immutable.
 */
package cz.obrirel.mapy.publicprofile.reviews

import cz.obrirel.mapapp.poidetail.data.review.PoiReview
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.poirating.data.ReviewStatus

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Wrapper for [PoiReview] containing only necessary data needed for screen
 */
data class UserPoiReview(
    val id: Long,
    val rating: Double,
    val timestamp: Long,
    val text: String,
    val positives: String,
    val negatives: String,
    val verified: Boolean,
    val reply: UserPoiReviewReply,

    val premise: UserPoiReviewPremise,
    val status: ReviewStatus,

    private val _like: LikeData,

    /**
     * Needed to check if review is from ZBOZI
     */
    private val source: Int,
) {

    /**
     * Because it is declared in the body, this flow is left out of equals, hashCode and copy. A
     * copy gets a new flow seeded from _like, not from the current value.
     */
    val like = MutableStateFlow(_like)

    fun isFromZbozi(): Boolean {
        return source == 4
    }

    companion object {

        /**
         * The rating is scaled by 5, so 0.8 becomes 4.0, and the seconds timestamp becomes
         * milliseconds, so 1700 becomes 1700000. Positives and negatives are joined with ", ", so
         * items a and b give "a, b" and an empty list gives "".
         */
        fun fromNative(review: PoiReview): UserPoiReview {
            return UserPoiReview(
                id = review.id,
                rating = review.rating * 5,
                timestamp = review.timestampS * 1000,
                text = review.text,
                positives = review.positives.getItems().joinToString(", "),
                negatives = review.negatives.getItems().joinToString(", "),
                verified = review.isVerified,
                reply = UserPoiReviewReply.fromNative(review.reply),

                premise = UserPoiReviewPremise.fromNative(review.premise),
                status = ReviewStatus.fromApiInt(review.status),
                _like = LikeData(review.like),

                source = review.source,
            )
        }
    }
}
