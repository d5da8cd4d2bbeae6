/*
 * Backs the form for writing a new POI review. The POI, an initial review and the analytics
 * parameters come from SavedStateHandle, while myReview holds the rating and text as they are
 * edited. step and isFormEmpty follow those edits. Setters log stats events, and sendReview hands
 * the result to the dispatch provider.
 */
package cz.obrirel.mapy.poirating.reviewnew.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReviewNewViewModel @Inject constructor(
        private val savedState: SavedStateHandle,
        accountNotifier: IAccountNotifier,
        userInfoProvider: IUserInfoProvider,
        private val reviewDispatchProvider: ReviewDispatchProvider,
        private val stats: IPoiRatingStats,
        @ApplicationCoroutineScope private val appScope: CoroutineScope
) : ViewModel(), IReviewNewViewModel {

    /**
     * Only "step0", "step2" and "step3" are assigned here.
     */
    override val step = MutableStateFlow("step0")

    /**
     * The getter throws when the key is missing. Because poi reads it once during construction, a
     * missing POI makes the constructor throw.
     */
    private val poiDefault: PoiDescription get() = savedState.get<PoiDescription>("poi") ?: throw IllegalStateException("poi not found")
    override val poi: PoiDescription = poiDefault

    /**
     * Read once to seed the flow, so later edits live only in myReview and are not written back to
     * saved state.
     */
    private val myReviewDefault: MyReview get() = savedState.get<MyReview>("my_review") ?: throw IllegalStateException("myReview not found")
    override val myReview: MutableStateFlow<MyReview> = MutableStateFlow(myReviewDefault)

    /**
     * Emits "" until the active user's data arrives. WhileSubscribed stops observing the user data
     * once no collector remains.
     */
    override val author: StateFlow<String> = userInfoProvider.getActiveUserInfoLiveData(accountNotifier).map {
        it.name
    }.asFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Starts true even when the restored review has text. Only setReview and clearRating change
     * it.
     */
    override val isFormEmpty: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private val analyticsParamsDefault: RatingStatsParams get() = savedState.get<RatingStatsParams>("analytics_params") ?: throw IllegalStateException("analyticsParams not found")
    /**
     * Every read re-reads saved state and copies in the current step. For example, after
     * setReview("nice"), the step is "step3".
     */
    override val analyticsParams get() = analyticsParamsDefault.copy(step = step.value)

    /**
     * Restores the step from the saved review: "step0" when isEmpty() is true, "step2" when a
     * rating exists but the text is blank, and "step3" otherwise.
     */
    override fun onBind() {
        super.onBind()
        if (myReview.value.isEmpty()) {
            step.value = "step0"
        } else if (myReview.value.review.isBlank()) {
            step.value = "step2"
        } else {
            step.value = "step3"
        }
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun setRating(rating: Float) {
        // Logged before the state changes, so the first rating made from "step0" is reported with
        // step "step0".
        stats.logStars(rating, true, analyticsParams)
        myReview.value = myReview.value.copy(rating = rating)
        step.value = "step2"
    }

    /**
     * Limits the text-fill event to once per instance. clearRating does not reset it.
     */
    private var reviewFillSent = false

    override fun setReview(review: String) {
        step.value = if (review.isBlank()) "step2" else "step3"

        myReview.value = myReview.value.copy(review = review)

        isFormEmpty.value = review.isBlank()

        if (review.isNotBlank() && !reviewFillSent) {
            stats.logReviewTextFill(analyticsParams)
            reviewFillSent = true
        }
    }

    override fun clearRating() {
        // Resets rating and text together without logging, and returns the form to its initial
        // step.
        myReview.value = MyReview.EMPTY.copy()
        step.value = "step0"
        isFormEmpty.value = true
    }

    override fun sendReview() {
        // Launching on the application scope lets the send finish after the ViewModel is cleared.
        // The rating and text are read when the coroutine runs.
        appScope.launch {
            val rating = myReview.value.rating
            val review = myReview.value.review
            reviewDispatchProvider.sendReview(poi, rating, review, analyticsParams)
        }
    }

}
