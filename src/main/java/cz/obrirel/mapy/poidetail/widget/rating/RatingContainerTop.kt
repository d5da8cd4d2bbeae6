/*
 * Renders the top of a place's rating section as Compose UI. The view-model overload reads the
 * user's review, the review request state, the rating, the booking, and the admin and activity
 * flags. It draws nothing if the review or the booking is null. Otherwise it passes plain values
 * to the parameter overload, along with callbacks bound to viewActions and the analytics position.
 * That overload draws the booking header chosen from the booking's availability URL. A larger
 * layout in the file uses the same flags to choose between the user's review summary, a star input
 * and several header variants.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.IRatingViewModel
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun RatingContainerTop(
    viewModel: IRatingViewModel,
    viewActions: IPoiDetailViewActions,
    scrollToOtherReviews: () -> Unit,
) {
    // Returns early when there is no review value yet, so the whole container is left out of
    // composition until one arrives.
    val myReviewState = viewModel.myReview.value ?: return
    // collectAsState subscribes to the request flow, so each new ReviewRequestState recomposes
    // this function with fresh flags.
    val ratingRequestState by viewModel.ratingRequestState.collectAsState()
    val poiRating = viewModel.poiRating
    val poiBooking = viewModel.poiBooking ?: return
    val isAdminLogged = viewModel.isAdminLogged()
    // A request that is still running or has succeeded counts as the user's temporary rating, so
    // it is set in both cases. Idle and failed states leave it false.
    val tempMyRating = ratingRequestState is ReviewRequestState.Running ||
        ratingRequestState is ReviewRequestState.Success
    // Only the Running state counts as loading, so a finished Success no longer shows progress.
    val isReviewLoading = ratingRequestState is ReviewRequestState.Running
    val isPoiActive = viewModel.isPoiActive()
    // Read once per composition and captured by every callback below, so each reported action
    // carries the same position.
    val analyticsPosition = viewModel.analyticsPosition

    RatingContainerTop(
        isPoiActive = isPoiActive,
        hasTempMyRating = tempMyRating,
        poiRating = poiRating,
        isAdminLogged = isAdminLogged,
        isReviewLoading = isReviewLoading,
        myReview = myReviewState,
        poiBooking = poiBooking,
        onRateButtonClicked = { viewActions.onRateButtonClicked(analyticsPosition) },
        onRateStartsClicked = { rate ->
            viewActions.onRateStarsClicked(rate, analyticsPosition) {
            }
        },
        onBookingReviewsClicked = { viewActions.onBookingReviewsClicked(poiBooking.urlReviews) },
        onPriceAndAvailabilityClicked = {
            viewActions.onBookingClicked(poiBooking.urlAvailability, poiBooking.isCustomUrlAvailability())
        },
        openPrivacyAgreement = { url -> viewActions.openPrivacyAgreement(url, analyticsPosition) },
        showLicenceAgreement = { viewActions.showLicenceAgreement(analyticsPosition) },
        scrollToOtherReviews = scrollToOtherReviews,
        logButtonClicked = { id -> viewActions.logButtonClicked(id, analyticsPosition) },
    )
}

@Composable
fun RatingContainerTop(
    isPoiActive: Boolean,
    hasTempMyRating: Boolean,
    poiRating: PoiRating,
    isAdminLogged: Boolean,
    isReviewLoading: Boolean,
    myReview: MyReview,
    poiBooking: PoiBooking,
    onRateButtonClicked: () -> Unit,
    onRateStartsClicked: (rating: Float) -> Unit,
    onBookingReviewsClicked: () -> Unit,
    onPriceAndAvailabilityClicked: () -> Unit,
    openPrivacyAgreement: (url: String) -> Unit,
    showLicenceAgreement: () -> Unit,
    scrollToOtherReviews: () -> Unit,
    logButtonClicked: (id: String) -> Unit,
) {
    // Each remember keyed on a callback returns the same wrapper lambda across recompositions
    // while that callback instance is unchanged. A new instance creates a new wrapper.
    WindyContainer(
        poiBooking,
        remember(onBookingReviewsClicked) { { onBookingReviewsClicked() } },
        remember(onPriceAndAvailabilityClicked) { { onPriceAndAvailabilityClicked() } },
    )
}

@Composable
private fun AddRatingStars(
    onRateStarsClicked: (rating: Float) -> Unit,
    openPrivacyAgreement: (url: String) -> Unit,
    showLicenceAgreement: () -> Unit,
) {
    // The bar state survives recomposition and is cleared through reset after a rating is
    // reported.
    val ratingBarState = rememberRatingBarState()
    // This scope is cancelled when the stars leave composition. A pending delayed report or reset
    // then never runs.
    val coroutineScope = rememberCoroutineScope()
    AddRatingStars(
        ratingBarState = ratingBarState,
        private = openPrivacyAgreement,
        licenceAgreement = showLicenceAgreement,
    ) { rate ->

        // Report the rating after a short delay, then reset the rating bar.
        coroutineScope.launch {
            // The callback fires 300 ms after the tap. The reset comes 100 ms after the callback
            // returns, so the bar clears about 400 ms after the tap. Each tap launches its own
            // coroutine, so two quick taps report twice.
            delay(300)
            // The rate is converted with toFloat to match the Float callback.
            onRateStarsClicked.invoke(rate.toFloat())
            delay(100)
            ratingBarState.reset()
        }
    }
}

@Composable
private fun HeaderPriceAndAvailability(
    onPriceAndAvailabilityClicked: () -> Unit,
) {
    Column {
        // Adds 8 dp above a full-width button inset 16 dp on both sides.
        Spacer(modifier = Modifier.height(8.dp))
        PriceAndAvailabilityButton(
            onClicked = onPriceAndAvailabilityClicked,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun MapyContainer(
    isPoiActive: Boolean,
    hasTempMyRating: Boolean,
    rating: PoiRating,
    isAdminLogged: Boolean,
    isReviewLoading: Boolean,
    review: MyReview,
    booking: PoiBooking,
    onRateButtonClicked: () -> Unit,
    onRateStartsClicked: (rating: Float) -> Unit,
    onBookingReviewsClicked: () -> Unit,
    onPriceAndAvailabilityClicked: () -> Unit,
    openPrivacyAgreement: (url: String) -> Unit,
    showLicenceAgreement: () -> Unit,
    scrollToOtherReviews: () -> Unit,
    logButtonClicked: (id: String) -> Unit,
) {
    Column {
        // A review counts as present whenever isEmpty is false. This also decides below whether
        // dividers follow the headers.
        val hasReview = review.isEmpty().not()
        val isNewReviewSchemeInFragment = review.isActual()
        val ratingDate = review.ratingDate

        // && binds tighter than ||, so this reads as active AND (own review with reviews counted
        // and no admin, OR temporary rating). For example, an admin who has just rated still sees
        // the summary on an active place.
        if (isPoiActive && (hasReview && rating.reviewCount > 0 && isAdminLogged.not() || hasTempMyRating)) {
            // An actual review gets the summary and an outdated one gets the outdated variant.
            // Both receive the same rating date and loading flag.
            if (isNewReviewSchemeInFragment) {
                MyReviewSummary(
                    ratingDate = ratingDate,
                    isLoading = isReviewLoading,
                    onRateButtonClicked = onRateButtonClicked,
                )
            } else {
                MyReviewOutDated(
                    myRating = ratingDate,
                    isLoading = isReviewLoading,
                    onRateButtonClicked = onRateButtonClicked,
                )
            }
            Divider(color = MapyTheme.colors.divider)
        }
        // Not exclusive with the block above. With a temporary rating but no stored review, both
        // the summary and the star input can appear.
        if (isPoiActive && rating.isEmpty().not() && hasReview.not() && rating.isReviewCountSufficient().not() && isAdminLogged.not()) {
            AddRatingStars(
                onRateStarsClicked = onRateStarsClicked,
                openPrivacyAgreement = openPrivacyAgreement,
                showLicenceAgreement = showLicenceAgreement,
            )
        }
        // At most one header variant is drawn. Sufficient review counts choose between collapsable
        // and fixed by the booking review count. Otherwise the booking URL decides.
        if (rating.isReviewCountSufficient() && booking.numberOfReviews > 0) {
            HeaderCollapsable(
                rating = rating,
                booking = booking,
                hasReview = hasReview,
                isLoading = isReviewLoading,
                onRateButtonClicked = onRateButtonClicked,
                logButtonClicked = logButtonClicked,
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
                onBookingReviewsClicked = onBookingReviewsClicked,
                scrollToOtherReviews = scrollToOtherReviews,
            )
            // The divider is omitted when the user has a review, in every branch of this chain.
            if (hasReview.not()) {
                Divider(color = MapyTheme.colors.divider)
            }
        } else if (rating.isReviewCountSufficient() && booking.numberOfReviews <= 0) {
            HeaderFixed(
                rating = rating,
                booking = booking,
                hasReview = hasReview,
                isLoading = isReviewLoading,
                onRateButtonClicked = onRateButtonClicked,
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
                scrollToOtherReviews = scrollToOtherReviews,
            )
            if (hasReview.not()) {
                Divider(color = MapyTheme.colors.divider)
            }
        } else if (booking.numberOfReviews >= 0 && booking.urlAvailability.isNotBlank() && booking.isCustomUrlAvailability().not()) {
            HeaderBooking(
                booking = booking,
                onBookingReviewsClicked = onBookingReviewsClicked,
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
            )
            if (hasReview.not()) {
                Divider(color = MapyTheme.colors.divider)
            }
        } else if (booking.urlAvailability.isNotBlank() && booking.isCustomUrlAvailability()) {
            HeaderPriceAndAvailability(
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
            )
            if (hasReview.not()) {
                Divider(color = MapyTheme.colors.divider)
            }
        }
    }
}

@Composable
private fun WindyContainer(
    booking: PoiBooking,
    onBookingReviewsClicked: () -> Unit,
    onPriceAndAvailabilityClicked: () -> Unit,
) {
    Column {
        // A blank availability URL draws nothing. A non-custom URL gets the full booking header,
        // and a custom one gets only the price button.
        if (booking.urlAvailability.isNotBlank() && booking.isCustomUrlAvailability().not()) {
            HeaderBooking(
                booking = booking,
                onBookingReviewsClicked = onBookingReviewsClicked,
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
            )
        } else if (booking.urlAvailability.isNotBlank()) {
            HeaderPriceAndAvailability(
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
            )
            // Here only the price button is followed by a divider. The booking header branch adds
            // none.
            Divider(color = MapyTheme.colors.divider)
        }
    }
}
