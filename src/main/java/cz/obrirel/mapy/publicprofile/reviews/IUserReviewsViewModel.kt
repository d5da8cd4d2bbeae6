/*
 * Describes the state and commands of the view model behind the user reviews screen. Reactive data
 * comes out as flows, while a few values are plain snapshots. The functions are the inputs that
 * change them, such as sorting, liking, deleting requests and toggling notifications.
 */
package cz.obrirel.mapy.publicprofile.reviews

import android.content.Context

import androidx.paging.PagingData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.UserReviewSortType
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.publicprofile.reviews.data.IReviewRequestItem
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IUserReviewsViewModel : IViewModel {

    val actions: Flow<UserRatingsViewAction>
    /**
     * Because state, sortType and isNotificationsEnabled are StateFlows, each always holds a
     * current value that can be read without collecting.
     */
    val state: StateFlow<UserReviewsViewState>
    val reviewResult: Flow<ReviewResult>

    val likeActions: Flow<LikeResult>
    /**
     * Each outer emission is a whole paging stream, so a collector has to collect the inner flow
     * to get pages.
     */
    val reviews: Flow<Flow<PagingData<UserPoiReview>>>
    val reviewRequests: Flow<PagingData<IReviewRequestItem>>

    val sortType: StateFlow<UserReviewSortType>
    val isNotificationsEnabled: StateFlow<Boolean>
    /**
     * Plain properties like these are read as snapshots and give no signal when they later change.
     */
    val hasNewSuggestions: Boolean
    val deletedIds: Set<Long>
    val userPublicId: String?

    fun invalidateReviewRequest(id: Long)
    fun deleteReviewRequest(context: Context, item: ReviewRequestItemViewModel)
    fun toggleReviewLike(account: IAccount, review: UserPoiReview)
    fun handleRatingResult(result: ReviewResult)
    fun changeSortType(sortType: UserReviewSortType)
    fun setReviewNotificationsEnabled(enabled: Boolean)
    fun setShowOnBoarding(show: Boolean)
    fun logClick(click: IReviewRequestStats.ReviewRequestClick, request: ReviewRequest)
}
