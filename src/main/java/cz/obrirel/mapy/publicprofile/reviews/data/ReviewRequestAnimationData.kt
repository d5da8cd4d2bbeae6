/*
 * Tracks, in Compose state, which review request item last received each kind of review outcome
 * and turns that into timed item state changes. submitReviewResult writes the event id into the
 * holder matching the result kind and, for changed reviews and unknown POIs, also calls invalidate
 * with that id. getTransition runs during composition for each item, compares its id against those
 * holders, and launches timed effects that step the item's currentState. Each holder keeps one id,
 * so a newer result replaces the previous one.
 */
package cz.obrirel.mapy.publicprofile.reviews.data

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions.ReviewRequestItemState
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult

import kotlinx.coroutines.delay

class ReviewRequestAnimationData(
    val invalidate: (id: Long) -> Unit
) {

    /**
     * Read per item through getResetRating.
     */
    var resetRating = mutableStateOf<Long?>(null)
    var ratedId = mutableStateOf<Long?>(null)
    var deletedIds = mutableStateOf<Long?>(null)
    var feedbackIds = mutableStateOf<Long?>(null)
    /**
     * Pairs the event id with its replacement POI and starts as null to null.
     */
    var changedPois = mutableStateOf<Pair<Long?, PoiDescription?>>(null to null)

    fun submitReviewResult(reviewResult: ReviewResult) {
        when (reviewResult) {
            is ReviewResult.ReviewNotChanged -> {
                resetRating.value = reviewResult.reviewRequest?.eventId
            }
            is ReviewResult.ReviewChanged -> {
                ratedId.value = reviewResult.reviewRequest?.eventId
                // A null event id is passed to invalidate as -1.
                invalidate(reviewResult.reviewRequest?.eventId ?: -1)
            }
            is ReviewResult.WrongPoi -> {
                changedPois.value = reviewResult.eventId to reviewResult.poi
            }
            is ReviewResult.UnknownPoi -> {
                feedbackIds.value = reviewResult.eventId
                invalidate(reviewResult.eventId)
            }
            else -> {}
        }
    }

    @Composable
    fun getTransition(
        itemId: Long,
        currentState: MutableState<ReviewRequestItemState>
    ): Transition<ReviewRequestItemState> {


        // A null holder never equals itemId, so untouched holders match no item.
        val feedback = feedbackIds.value == itemId
        val showRated = ratedId.value == itemId
        val isDeleted = deletedIds.value == itemId

        if (feedback) {
            // Keyed on a value that is always true here, so the effect starts once and is
            // cancelled if the item stops matching and the branch leaves composition.
            LaunchedEffect(feedback) {
                currentState.value = ReviewRequestItemState.Visible
                // Sequence: Visible, ThankYou after 300 ms, then Gone 2000 ms later, 2.3 s in all.
                delay(300)
                currentState.value = ReviewRequestItemState.ThankYou
                delay(2000)
                currentState.value = ReviewRequestItemState.Gone
            }
        }

        if (showRated) {
            LaunchedEffect(showRated) {
                currentState.value = ReviewRequestItemState.Rate
                delay(2000)
                currentState.value = ReviewRequestItemState.Gone
            }
        }

        if (isDeleted) {
            LaunchedEffect(isDeleted) {
                currentState.value = ReviewRequestItemState.Gone
            }
        }

        // Animates toward whatever state the effects above last wrote.
        val transition = updateTransition(currentState.value, "")

        return transition
    }

    fun getResetRating(itemId: Long): Boolean {
        return resetRating.value == itemId
    }
}
