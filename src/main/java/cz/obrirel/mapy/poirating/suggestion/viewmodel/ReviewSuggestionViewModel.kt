/*
 * Drives a dialog that asks the user to rate places. It starts from a review request stored in the
 * saved state under "notification_review_request" and adds further requests fetched for the active
 * account. The shared state is the mutable list reviewRequests plus the index actualRequest, and
 * setActualRequest publishes the selected entry to the StateFlows the dialog observes. onBind must
 * run before the other actions, since it seeds the list and starts the account subscription that
 * onUnbind cancels. Rating and text collect in myReview and are sent in the application scope, and
 * every stats call is tagged with the current request's type and signal.
 */
package cz.obrirel.mapy.poirating.suggestion.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestClick
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestSection
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.ReviewRequestSignal
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.SuggestionCloseOrigin
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats.TypePoi
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogLayout
import cz.obrirel.mapy.utils.unit.IUnitFormats

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Number of requests asked from the provider in one listing call, starting at offset 0.
 */
private const val MAX_ACTIVE_REVIEW_REQUESTS = 15

/**
 * ViewModel for review suggestion dialog.
 */
class ReviewSuggestionViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val unitFormats: IUnitFormats,
    private val accountNotifier: IAccountNotifier,
    userInfoProvider: IUserInfoProvider,
    private val reviewRequestProvider: IReviewRequestProvider,
    private val reviewDispatchProvider: ReviewDispatchProvider,
    private val stats: IReviewRequestStats,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
) : ViewModel(), IReviewSuggestionViewModel {

    /**
     * Index into reviewRequests of the request shown; only nextReviewRequest changes it, by
     * incrementing.
     */
    private var actualRequest: Int = 0
    /**
     * Collection of the active account, replaced on each bind and cancelled on unbind.
     */
    private var accountJob: Job? = null
    /**
     * Element 0 is the request from the saved state; the entries after it come from
     * loadOtherReviewRequests and are replaced on each successful load.
     */
    private val reviewRequests: MutableList<ReviewRequest> = mutableListOf()
    /**
     * Fixed section passed to the click and flow-close stats events.
     */
    private val section = ReviewRequestSection.Notification
    /**
     * Holds an empty string until the user info source emits, and collects it only while something
     * subscribes to this flow.
     */
    override val accountName: StateFlow<String> =
        userInfoProvider.getActiveUserInfoLiveData(accountNotifier).asFlow()
            .map { it.name }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    override val reviewRequest: MutableStateFlow<ReviewRequest> =
        MutableStateFlow(ReviewRequest.EMPTY)
    override val myReview: MutableStateFlow<MyReview> = MutableStateFlow(MyReview.EMPTY)
    override val lastVisit: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * True while the shown index is not the last one in the list.
     */
    override val hasNextReviewRequest: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Emits true if the review request is from notification.
     */
    override val isFromNotification: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts on the suggestion layout; setCommentScreen switches to the comment layout and
     * nextReviewRequest switches back.
     */
    override val screen: MutableStateFlow<ReviewSuggestionDialogLayout> =
        MutableStateFlow(ReviewSuggestionDialogLayout.Suggestion)

    /**
     * Called when the view is unbound.
     */
    override fun onUnbind() {
        super.onUnbind()
        // With the collector stopped, no list reloads happen while the view is unbound.
        accountJob?.cancel()
        accountJob = null
    }

    /**
     * Get the review request passed from the notification.
     */
    private fun notificationReviewRequest(): ReviewRequest =
        savedState.get<ReviewRequest>("notification_review_request") ?: throw IllegalStateException("review request not provided")

    /**
     * Get type of reviewed POI.
     */
    private val typePoi: TypePoi
        get() = this.reviewRequest.value.typePoi

    /**
     * Get signal of the actual review request.
     */
    private val signal: ReviewRequestSignal
        get() = this.reviewRequest.value.signal

    /**
     * Check if we've more than one review request.
     */
    override val isLine: Boolean get() {
        // Same size test that setActualRequest uses to choose SuggestedLine over Suggested.
        return reviewRequests.size > 1
    }

    /**
     * Called when the view is bound.
     */
    override fun onBind() {
        super.onBind()

        // Only the first bind seeds the list, so a rebind keeps the loaded requests and the
        // current index. The lookup throws IllegalStateException when the saved state lacks the
        // request.
        if (reviewRequests.isEmpty()) {
            reviewRequests.add(this.notificationReviewRequest())
        }
        // Republishes the entry at the current index, so a rebind shows the same request again.
        setActualRequest(actualRequest)

        // Cancelling first keeps a single account collector alive across repeated binds.
        accountJob?.cancel()
        accountJob = accountNotifier.activeAccount.asFlow()
            .onEach { acc: IAccount? ->
                if (acc != null) {
                    // A null account leaves the list unchanged.
                    this.loadOtherReviewRequests(acc)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Update UI with next `ReviewRequest` within list.
     */
    override fun nextReviewRequest() {
        // Example: with three requests and index 1, this moves to index 2, where
        // hasNextReviewRequest becomes false.
        actualRequest++
        setRating(0.0)
        setActualRequest(actualRequest)
        // Each newly shown request starts on the suggestion layout with its rating reset to zero.
        setScreen(ReviewSuggestionDialogLayout.Suggestion)
    }

    /**
     * Set rating and change screen to comment one.
     */
    override fun setCommentScreen(rating: Double) {
        setRating(rating)
        setScreen(ReviewSuggestionDialogLayout.Comment)
    }

    /**
     * Set review text.
     */
    override fun setReviewText(review: String) {
        // copy replaces only the text and keeps the rating already chosen.
        myReview.value = myReview.value.copy(review = review)
    }

    /**
     * Send review in the application scope, so it isn't cancelled with this ViewModel.
     */
    override fun sendReview() {
        // Values are read before launching, so edits made after this call do not change what is
        // sent.
        val rating = myReview.value.rating
        val review = myReview.value.review
        val request = reviewRequest.value

        // Fixed analytics labels for this dialog; only signal and POI type vary with the request.
        val params = RatingStatsParams(
            screenSource = "recenze-notification",
            ratingLayout = "0",
            position = "top",
            type = "recenze",
            origin = "reviews",
            signal = request.signal.value,
            typePoi = request.typePoi.value
        )

        appScope.launch {
            reviewDispatchProvider.sendReview(
                poi = request.poi,
                rating = rating,
                review = review,
                analyticsParams = params
            )
        }
    }

    /**
     * Update POI which is being reviewed.
     */
    override fun updatePoi(poi: PoiDescription) {
        // Passes isLine as the second positional argument of copy and keeps the current request's
        // other fields.
        reviewRequest.value = reviewRequest.value.copy(poi, isLine)
    }

    /**
     * Set actual `ReviewSuggestionDialogLayout`.
     */
    override fun setScreen(screen: ReviewSuggestionDialogLayout) {
        this.screen.value = screen
    }

    /**
     * Update event state.
     */
    override fun updateEventState(state: Int) {
        // Uses the event id of the request currently shown.
        reviewRequestProvider.updateEventState(reviewRequest.value.eventId, state)
    }

    /**
     * Log click with actual state of review request.
     */
    override fun logClick(click: ReviewRequestClick) {
        stats.logClick(click, signal = signal, section = section, poi = typePoi)
    }

    /**
     * Log stars with actual state of review request.
     */
    override fun logStars(stars: Double) {
        // Each star selection produces two stats events, both tagged with the current request's
        // type and signal.
        stats.logStarsClicked(typePoi, signal)
        stats.logStars(stars, typePoi, signal)
    }

    /**
     * Log flow close with actual state of review request.
     */
    override fun logFlowClose(origin: SuggestionCloseOrigin) {
        // Passes the current index together with the close origin.
        stats.logFlowClose(actualRequest, origin, typePoi, signal, section)
    }

    /**
     * Get list of other review requests.
     */
    private fun loadOtherReviewRequests(account: IAccount) {
        viewModelScope.launch {
            // The account is converted with toNative for the listing call.
            reviewRequestProvider.listReviewRequest(0, MAX_ACTIVE_REVIEW_REQUESTS, account.toNative())
                .onSuccess {
                    // Drops every previously loaded entry except element 0, so repeated account
                    // emissions do not duplicate requests.
                    reviewRequests.subList(1, reviewRequests.size).clear()
                    // The notification request is filtered out by event id because it already sits
                    // at index 0.
                    it.reviewRequests.items.map { ReviewRequest(it) }.forEach { request ->
                        if (request.eventId != notificationReviewRequest().eventId) {
                            reviewRequests.add(request)
                        }
                    }
                    // Re-applies the current index so typePoi and hasNextReviewRequest reflect the
                    // now longer list.
                    setActualRequest(actualRequest)
                }
                .onFailure {
                    // On failure the list keeps its earlier contents and the shown request does
                    // not change.
                    logE("get review requests failed")
                    Crashlytics.logException(it)
                }
        }
    }

    /**
     * Set rating to my review.
     */
    private fun setRating(rating: Double) {
        // The rating is stored as Float, so the Double from the view is narrowed.
        myReview.value = myReview.value.copy(rating = rating.toFloat())
    }

    /**
     * Update actual review request.
     */
    private fun setActualRequest(actual: Int) {
        // An index past the end leaves all published flows at their previous values.
        if (actual >= reviewRequests.size) {
            logE("reviewRequests out of index")
            return
        }

        // Example: with only the notification request the type is Suggested; once loaded entries
        // bring the size to two or more, every shown entry gets SuggestedLine.
        val typePoi: TypePoi =
            if (reviewRequests.size > 1) TypePoi.SuggestedLine else TypePoi.Suggested

        val request: ReviewRequest =
            reviewRequests[actual].copy(typePoi = typePoi)

        reviewRequest.value = request

        lastVisit.value = unitFormats.formatReviewDate(request.lastVisitTimestampMS)
        // Example: with four requests, index 3 gives false and index 2 gives true.
        hasNextReviewRequest.value = actual < reviewRequests.size - 1
        isFromNotification.value = request.isFromNotification
    }
}
