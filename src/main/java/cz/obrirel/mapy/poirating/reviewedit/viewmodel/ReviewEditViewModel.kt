/*
 * Backs the review-edit screen with state taken from a SavedStateHandle; the POI, the analytics
 * parameters and the starting review must be there, or construction throws. Edits replace the
 * myReview value with a copy and log the first change to stats, guarded by flags kept in saved
 * state. sendReview hands the current rating and text to the dispatch provider on the application
 * scope.
 */
package cz.obrirel.mapy.poirating.reviewedit.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.utils.delegate
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The rating-set and review-fill keys back the log-once flags below, and the review-request key is
 * only read.
 */
private const val KEY_POI = "poi"
private const val KEY_ANALYTICS_PARAMS = "analytics_params"
private const val KEY_MY_REVIEW = "my_review"
private const val KEY_RATING_SET_SENT = "ratingSetSent"
private const val KEY_REVIEW_FILL_SENT = "reviewFillSent"
private const val KEY_REVIEW_REQUEST = "review_request"

class ReviewEditViewModel @Inject constructor(
        accountNotifier: IAccountNotifier,
        userInfoProvider: IUserInfoProvider,
        private val stats: IPoiRatingStats,
        unitFormats: IUnitFormats,
        private val reviewDispatchProvider: ReviewDispatchProvider,
        private val savedState: SavedStateHandle,
        @ApplicationCoroutineScope private val appScope: CoroutineScope,
) : ViewModel(), IReviewEditViewModel {

    private val poi: PoiDescription = savedState.get<PoiDescription>(KEY_POI)
            ?: error("ReviewEditFragment without poi argument")

    override val analyticsParams = savedState.get<RatingStatsParams>(KEY_ANALYTICS_PARAMS)
            ?: error("ReviewEditFragment without analytics params argument")

    override val myReview = MutableStateFlow(savedState.get<MyReview>(KEY_MY_REVIEW)
            ?: error("my review not found"))

    override val title: String = poi.title

    override val subtitle: String = poi.generateSubtitle(unitFormats)

    /**
     * This is read from saved state on every access rather than cached, so it reflects the
     * handle's current entry.
     */
    override val reviewRequest: ReviewRequest?
        get() = savedState.get<ReviewRequest>(KEY_REVIEW_REQUEST)

    /**
     * This is a plain field, not saved state, so it starts as false again whenever the view model
     * is recreated.
     */
    override var isReviewSent = false

    // whether the first rating change has already been logged
    private var ratingSetSent: Boolean by savedState.delegate(KEY_RATING_SET_SENT, false)

    // whether filling in the review text has already been logged
    private var reviewFillSent: Boolean by savedState.delegate(KEY_REVIEW_FILL_SENT, false)

    /**
     * The value is an empty string until the user-info source emits, and the upstream is collected
     * only while the flow has subscribers.
     */
    override val accountName: StateFlow<String> = userInfoProvider
            .getActiveUserInfoLiveData(accountNotifier)
            .asFlow()
            .map { it.name }
            .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = "")

    override fun sendReview() {
        isReviewSent = true
        stats.logButtonClicked("Uložit změny", analyticsParams)

        // The values are captured before the launch, so edits made afterwards do not change what
        // is sent.
        val rating = myReview.value.rating
        val review = myReview.value.review
        // appScope is used instead of viewModelScope so that closing the screen does not cancel
        // the send.
        appScope.launch { reviewDispatchProvider.sendReview(poi, rating, review, analyticsParams) }
    }

    override fun setRating(rating: Double) {
        val floatRating = rating.toFloat()
        // Unchanged values return early and log nothing; for example, setRating(4.0) on a rating
        // of 4f stops here.
        if (floatRating == myReview.value.rating) return
        myReview.value = myReview.value.copy(rating = floatRating)

        // The second argument is true only for the first logged change, because the saved flag
        // stays true afterwards.
        stats.logStars(floatRating, !ratingSetSent, analyticsParams)
        ratingSetSent = true
    }

    override fun setReviewText(review: String) {
        // The text change is logged once, and only when the text differs and is not blank; the
        // review is stored either way.
        if (myReview.value.review != review && review.isNotBlank() && !reviewFillSent) {
            stats.logReviewTextFill(analyticsParams)
            reviewFillSent = true
        }
        myReview.value = myReview.value.copy(review = review)
    }

    override fun logReviewCanceled() {
        stats.logReviewCanceled(analyticsParams)
    }
}
