/*
 * Models the three dispatcher phases of a POI review request, each carrying the unpacked review
 * data. Only Error adds finalAttempt, copied from the dispatcher's error state.
 */
package cz.obrirel.mapy.poirating.dispatcher

import cz.obrirel.mapapp.poidetail.data.review.PoiReviewRequestData

sealed class ReviewRequestState(open val reviewData: PoiReviewRequestData) {

    data class Success(override val reviewData: PoiReviewRequestData) : ReviewRequestState(reviewData)
    data class Running(override val reviewData: PoiReviewRequestData) : ReviewRequestState(reviewData)
    data class Error(
        override val reviewData: PoiReviewRequestData,
        val finalAttempt: Boolean,
    ) : ReviewRequestState(reviewData)
}
