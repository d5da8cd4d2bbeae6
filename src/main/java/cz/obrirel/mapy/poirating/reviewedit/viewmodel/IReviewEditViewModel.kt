/*
 * Declares what a review-edit screen needs: fixed header text and analytics parameters, flows for
 * the edited review and the account name, a writable sent flag, and actions that edit the review,
 * submit it or log a cancel.
 */
package cz.obrirel.mapy.poirating.reviewedit.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import kotlinx.coroutines.flow.StateFlow

interface IReviewEditViewModel : IViewModel {
    val analyticsParams: RatingStatsParams

    val title: String
    val subtitle: String

    val reviewRequest: ReviewRequest?

    var isReviewSent: Boolean

    val myReview: StateFlow<MyReview>

    val accountName: StateFlow<String>

    fun sendReview()
    fun setRating(rating: Double)
    fun setReviewText(review: String)

    fun logReviewCanceled()
}
