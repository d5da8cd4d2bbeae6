/*
 * Defines what the review suggestion dialog reads and triggers: observable state as StateFlows,
 * one plain flag, and calls that move through the flow or record statistics. It extends
 * IViewModel, whose onBind and onUnbind implementations may override.
 */
package cz.obrirel.mapy.poirating.suggestion.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogLayout
import kotlinx.coroutines.flow.StateFlow

interface IReviewSuggestionViewModel : IViewModel {
    val accountName: StateFlow<String>
    val lastVisit: StateFlow<String>
    val reviewRequest: StateFlow<ReviewRequest>
    val myReview: StateFlow<MyReview>
    val hasNextReviewRequest: StateFlow<Boolean>
    /**
     * Nullable, so observers must handle null, while an implementation may narrow it to a non-null
     * type.
     */
    val isFromNotification: StateFlow<Boolean?>
    val screen: StateFlow<ReviewSuggestionDialogLayout?>
    /**
     * Read as a plain value rather than observed, so changes are not pushed to the view.
     */
    val isLine: Boolean
    fun updateEventState(state: Int)
    fun setCommentScreen(rating: Double)
    fun setReviewText(review: String)
    fun sendReview()
    fun nextReviewRequest()
    fun setScreen(screen: ReviewSuggestionDialogLayout)
    fun updatePoi(poi: PoiDescription)
    fun logClick(click: IReviewRequestStats.ReviewRequestClick)
    fun logStars(stars: Double)
    fun logFlowClose(origin: IReviewRequestStats.SuggestionCloseOrigin)
}
