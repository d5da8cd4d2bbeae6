/*
 * Backs a POI reviews screen. It holds the POI and its rating, loads other users' reviews page by
 * page, and posts a flat list of section item view models to items. setData must run first because
 * every request reads the POI id from poi. setPoiRatingData triggers loadMoreReviews, which
 * fetches on IO, drops the user's own review and appends the rest through updateItems. State
 * changes from reviewDispatchProvider either rebuild the list or call reloadRatings. That call
 * resets currentPage and the reviews list, then pages again from zero, and resumes a pending
 * refreshViewModel caller.
 */
package cz.obrirel.mapy.poirating.poireviews.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.poidetail.data.review.PoiReview
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.likes.LikeProvider
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.likes.LikeType
import cz.obrirel.mapy.likes.ReviewLikeStatsParams
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.common.MyReviewLoadingLiveData
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.IReviewSectionViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsLoadingViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsMyReviewTitleViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsMyReviewViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsNotRatedViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsOtherTitleViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PoiReviewsViewModel(
    private val unitFormats: IUnitFormats,
    private val reviewProvider: ReviewProvider,
    private val likeProvider: LikeProvider,
    private val reviewDispatchProvider: ReviewDispatchProvider,
    private val accountNotifier: IAccountNotifier,
    userInfoProvider: IUserInfoProvider,
    private val appSettings: IAppSettings,
    private val ratingStats: IPoiRatingStats,
    private val isPoiActive: Boolean,
    override val poiTypeId: Int,
    override val firmAdminUrl: String,
    private val resources: Resources
) : ViewModel(), IPoiReviewsViewModel {
    override val loading = MutableLiveData<Boolean>()
    override val poiTitle = MutableLiveData<String>()
    override val poiSubtitle = MutableLiveData<String?>()
    override val items = MutableLiveData<List<IReviewSectionViewModel>>()
    override val isDataLoaded = MutableLiveData(false)
    override val isAdminLogged = MutableLiveData(false)

    override val poi = MutableLiveData<PoiDescription?>()
    override val poiRating = MutableLiveData<PoiRating?>()
    override val reviewLikeResult = likeProvider.likeResult
    /**
     * Written only by handleRatingSendingState. It is read by getHasMyRating and by the my-review
     * live data and item view model.
     */
    private val ratingRequestState = MutableLiveData<ReviewRequestState>()
    override val myReview = MyReviewLoadingLiveData(poiRating, ratingRequestState, unitFormats)
    private val userInfo = userInfoProvider.getActiveUserInfoLiveData(accountNotifier)
    private val reviewsNotRatedViewModel: ReviewsNotRatedViewModel = ReviewsNotRatedViewModel(myReview)
    private val reviewsMyRatingViewModel: ReviewsMyReviewViewModel = ReviewsMyReviewViewModel(myReview, ratingRequestState, unitFormats, userInfo, isPoiActive)
    private val reviewsLoadingViewModel = ReviewsLoadingViewModel(loading)

    private var reloadReviewsJob: Job? = null
    private var reviewsJob: Job? = null
    /**
     * Counts pages already appended. It goes up on Main after each successful fetch and is reset
     * to 0 by reloadRatings.
     */
    private var currentPage = 0
    /**
     * Accumulates review items across all loaded pages. updateItems appends to it, and
     * reloadRatings clears it.
     */
    private val reviews = mutableListOf<ReviewsOtherViewModel>()
    /**
     * Continuation of a suspended refreshViewModel call. reloadRatings resumes it once and then
     * sets it back to null.
     */
    private var refreshHandler: CancellableContinuation<Unit>? = null

    private fun getHasMyRating(): Boolean {
        // A review that is present but empty does not count as the user's rating.
        val hasMyRating = poiRating.value?.myReview != null && poiRating.value?.myReview!!.isEmpty() == false
        // While a send is running, the my-review section still shows, even before the server
        // returns the rating.
        return hasMyRating || ratingRequestState.value is ReviewRequestState.Running
    }

    private fun getPoiId() = poi.value?.toNativePoi()?.poiId

    private fun getTotalItems() = poiRating.value?.reviewCount ?: 0

    /**
     * With reviewCount 25, pages 0, 1 and 2 load; at currentPage 3, 30 >= 25, so loading stops.
     * With no rating, the total is 0 and nothing loads.
     */
    private fun isLastPage(): Boolean = currentPage * PAGE_SIZE >= getTotalItems()

    override fun setData(poi: PoiDescription, poiRating: PoiRating?) {
        // set poi related data
        this.poi.value = poi
        poiTitle.value = poi.title
        poiSubtitle.value = poi.generateSubtitle(unitFormats)

        // Set all reviews related data
        poiRating?.let { setPoiRatingData(it) }

        // Each call that resolves a POI id starts another collector of the send state in
        // viewModelScope.
        getPoiId()?.let { poiId ->
            reviewDispatchProvider.getState(poiId)
                .onEach { handleRatingSendingState(it) }
                .launchIn(viewModelScope)
        }
    }

    private fun setPoiRatingData(rating: PoiRating) {
        poiRating.value = rating
        isAdminLogged.value = rating.isLoggedAdmin
        // The first page request starts before isDataLoaded becomes true.
        loadMoreReviews()
        isDataLoaded.value = true
    }

    override fun loadMoreReviews() {
        if (isLastPage()) {
            return
        }

        // The flag is raised even when a fetch is already active; no second job is started in that
        // case.
        loading.postValue(true)

        // Only one page fetch runs at a time, so currentPage cannot be read twice for the same
        // offset.
        if (reviewsJob?.isActive != true) {
            reviewsJob = viewModelScope.launchMain("LoadMoreReviews", {
                withContext(Dispatchers.IO) {
                    val account = this@PoiReviewsViewModel.accountNotifier.authorizedAccount.toNativeOrEmpty()
                    // Without a POI id, the block ends early and no request is made.
                    val poiId = this@PoiReviewsViewModel.getPoiId() ?: return@withContext

                    // Fetch reviews with given range
                    val result = reviewProvider.listPoiReviews(
                        account,
                        poiId,
                        currentPage * PAGE_SIZE,
                        PAGE_SIZE
                    )

                    if (!result.isOk) {
                        // The failure is thrown out of the coroutine, and currentPage stays
                        // unchanged, so the same page is requested next time.
                        throw result.javaException
                    }

                    // Reviews with a non-negative id equal to my review id (0 when there is none) are left out
                    val filterOutMyReview = { review: PoiReview -> review.id < 0 || review.id != (this@PoiReviewsViewModel.poiRating.value?.myReview?.id ?: 0L)
                    }

                    // The index restarts at 0 for every page and counts only the reviews kept
                    // after filtering.
                    val data = result.data.items.filter(filterOutMyReview).mapIndexed { index, review ->
                        ReviewsOtherViewModel(review, this@PoiReviewsViewModel.isAdminLogged.value == true, index, unitFormats, resources)
                    }

                    // Both the shared reviews list and currentPage change on Main, the same thread
                    // where reloadRatings resets them.
                    withContext(Dispatchers.Main) {
                        // Add reviews to list and update items
                        updateItems(data)

                        // increase current page
                        currentPage++
                    }

                    loading.postValue(false)
                }
            }, {
                loading.postValue(false)

                reviewsJob = null
            })
        }
    }

    override fun reloadRatings() {
        loading.postValue(true)
        reloadReviewsJob = viewModelScope.launchMain("ReloadReviews", {
            withContext(Dispatchers.IO) {
                val account = this@PoiReviewsViewModel.accountNotifier.authorizedAccount.toNativeOrEmpty()
                val poiId = this@PoiReviewsViewModel.getPoiId() ?: return@withContext

                // Fetch current rating stats
                val result = reviewProvider.getPoiRating(
                    account,
                    poiId
                )

                if (result.isOk) {
                    withContext(Dispatchers.Main) {
                        // Cancelling the in-flight page fetch before the reset keeps a stale page
                        // from being appended to the cleared list.
                        reviewsJob?.cancel()
                        currentPage = 0
                        reviews.clear()

                        // Update rating data
                        setPoiRatingData(PoiRating(result.data, appSettings, unitFormats))
                    }

                    loading.postValue(false)
                    // Lets a caller suspended in refreshViewModel continue once the new rating is
                    // applied.
                    refreshHandler?.resume(Unit)
                    refreshHandler = null
                } else {
                    val exception = result.javaException
                    // The refresh caller receives the error, and the exception is still thrown out
                    // of the coroutine.
                    refreshHandler?.resumeWithException(exception)
                    throw exception
                }
            }
        }, {
            loading.postValue(false)

            reloadReviewsJob = null
            refreshHandler = null
        })
    }

    override suspend fun refreshViewModel() {
        // Suspends until reloadRatings resumes or fails this continuation.
        suspendCancellableCoroutine<Unit> { continuation ->
            refreshHandler = continuation
            reloadRatings()
        }
    }

    override fun updateReviewReply(id: Long, reply: String) {
        reviews.forEach { review ->
            if(review.id == id) {
                // The reply date is set locally to the current time rather than taken from a
                // server response.
                review.replyDate = this.unitFormats.formatDate(Date().time)
                review.replyText = reply
            }
        }

        // Update items
        updateItems()
    }

    /**
     * Order for a non-admin with a rating: my-review title, my review, other-reviews title, all
     * loaded reviews, loading item. A non-admin without a rating gets the not-rated prompt only if
     * the POI is active. Admins get neither.
     */
    private fun updateItems(list: List<ReviewsOtherViewModel> = listOf()) {
        val items = mutableListOf<IReviewSectionViewModel>()

        if (this@PoiReviewsViewModel.isAdminLogged.value != true) {
            if (getHasMyRating()) {
                items.add(ReviewsMyReviewTitleViewModel())
                items.add(reviewsMyRatingViewModel)
            } else if (isPoiActive) {
                items.add(reviewsNotRatedViewModel)
            }
        }

        // Appending here is what makes paging cumulative, because each call adds the new page to
        // earlier ones.
        this@PoiReviewsViewModel.reviews.addAll(list)
        items.add(ReviewsOtherTitleViewModel())
        items.addAll(this@PoiReviewsViewModel.reviews)
        items.add(reviewsLoadingViewModel)

        this@PoiReviewsViewModel.items.postValue(items)
    }

    override fun sendReviewVote(review: ReviewsOtherViewModel, statsParams: ReviewLikeStatsParams) {
        // Without an authorized account, the vote is neither logged nor sent.
        val account = this@PoiReviewsViewModel.accountNotifier.authorizedAccount ?: return
        // The logged type follows the current isVoted state of the review's like value.
        val type = if (review.like.value.isVoted) LikeType.Like else LikeType.Dislike
        ratingStats.logLikeClick(type, statsParams)
        this@PoiReviewsViewModel.likeProvider.sendVote(account, review.like)
    }

    private fun handleRatingSendingState(state: ReviewRequestState) {
        logD("state $state")
        this.ratingRequestState.value = state
        // Success fetches fresh rating data; Running and Error only rebuild the list so the
        // my-review section reflects the new state. Other states are only stored.
        if (state is ReviewRequestState.Success) {
            reloadRatings()
        } else if (state is ReviewRequestState.Running || state is ReviewRequestState.Error) {
            updateItems()
        }
    }

    companion object {
        /**
         * Used as both the request limit and the multiplier for the page offset.
         */
        private const val PAGE_SIZE = 10
    }
}
