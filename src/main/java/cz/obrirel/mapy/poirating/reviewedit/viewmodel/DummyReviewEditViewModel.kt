/*
 * Supplies a fixed, inert implementation of the review-edit view model contract. Properties return
 * constant header text, an empty account-backed review preset to a rating of 4, and no review
 * request. Every action method does nothing, so a screen can render without real data or side
 * effects.
 */
package cz.obrirel.mapy.poirating.reviewedit.viewmodel

import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DummyReviewEditViewModel : IReviewEditViewModel {
    override val analyticsParams: RatingStatsParams
        get() = RatingStatsParams()

    override val title: String
        get() = "Restaurace Tradice"

    override val subtitle: String
        get() = "Radlická 806/18"

    override val reviewRequest: ReviewRequest?
        get() = null

    override var isReviewSent: Boolean = false

    /**
     * The getter builds a new flow on every access, so two reads return distinct flows that hold
     * equal values.
     */
    override val myReview: StateFlow<MyReview>
        get() = MutableStateFlow(MyReview.EMPTY.copy(rating = 4f))

    override val accountName: StateFlow<String>
        get() = MutableStateFlow("Jan Novák, mapový kouzelník s kouzelnou hulkou a kloboukem")

    override fun sendReview() {
        // do nothing
    }

    override fun setRating(rating: Double) {
        // do nothing
    }

    override fun setReviewText(review: String) {
        // do nothing
    }

    override fun logReviewCanceled() {
        // do nothing
    }
}
