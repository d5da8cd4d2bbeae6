package cz.obrirel.mapy.poirating

import android.os.Parcelable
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
