package cz.obrirel.mapy.poirating

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.ReviewRequest
import kotlinx.parcelize.Parcelize

sealed class ReviewResult : Parcelable {

    /**
     * Result which returns no info about changes.
     */

    @Parcelize
    data class ReviewNotChanged (

            /**
             * Related review request.
             */

            val reviewRequest: ReviewRequest?

    ) : ReviewResult()

    /**
     * When a reply to a review changes.
     */

    @Parcelize
    data class ReplyChanged (

            /**
             * ID of affected review.
             */

            val id: Long,

            /**
             * Actual text of the reply.
             */

            val text: String

    ): ReviewResult()

    /**
     * When user submits change in a review.
     */

    @Parcelize
    data class ReviewChanged (

            /**
             * ID of affected review.
             */

            val id: Long,

            /**
             * Actual review text.
             */

            val text: String,

            /**
             * Actual rating value.
             */

            val rating: Float,

            /**
             * Related review request.
             */

            val reviewRequest: ReviewRequest?

    ): ReviewResult()

    /**
     * When user archives a review.
     */

    @Parcelize
    data class Archived(

            /**
             * ID of affected review.
             */

            val id: Long

    ) : ReviewResult()

    /**
     * When the review belongs to another POI.
     */

    @Parcelize
    data class WrongPoi(

            /**
             * Id of affected review.
             */

            val eventId: Long,

            /**
             * Actual POI description of the review.
             */

            val poi: PoiDescription
    ) : ReviewResult()

    /**
     * When the POI of the review is unknown.
     */

    @Parcelize
    data class UnknownPoi(

            /**
             * ID of affected review.
             */

            val eventId: Long

    ): ReviewResult()

}

private const val KEY_REVIEW_RESULT = "KEY_REVIEW_RESULT"

/**
 * requestKey must match the listener's requestKey.
 */
fun Fragment.setReviewResult(requestKey: String, result: ReviewResult) {
    setFragmentResult(
        requestKey = requestKey,
        result = bundleOf(KEY_REVIEW_RESULT to result)
    )
}

fun Fragment.setReviewResultListener(listener: ReviewResultListener) {
    // A bundle under this key that holds no ReviewResult throws IllegalStateException instead of
    // calling the action.
    setFragmentResultListener(listener.requestKey) { _, bundle ->
        checkNotNull(bundle.getParcelable<ReviewResult>(KEY_REVIEW_RESULT)) {
            "Invalid bundle"
        }.let(listener.action)
    }
}
