/*
 * Renders the POI rating widget in Compose previews, one preview per combination of rating fixture
 * and booking fixture. Each preview function hands its two fixtures to Container. Container fixes
 * all other state and stacks RatingContainerTop above RatingContainerBottom inside MapyTheme.
 * Every callback is an empty lambda, so interactions do nothing in the previews.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import cz.obrirel.mapy.account.UserInfoPreview
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.MyReviewPreview
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiBookingPreview
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.data.PoiRatingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * A1 and A2 use the empty rating fixture. A3 to A8 pass MyReview.EMPTY as the user's own review.
 */
@Preview(showBackground = true)
@Composable
private fun A1Preview() {
	Container(PoiRatingPreview.dummyPoiRatingEmpty, PoiBookingPreview.dummyPoiBookingEmpty)
}

/**
 * Same as A1 except for the booking fixture, so the two differ only in booking.
 */
@Preview(showBackground = true)
@Composable
private fun A2Preview() {
	Container(PoiRatingPreview.dummyPoiRatingEmpty, PoiBookingPreview.dummyPoiBooking)
}

@Preview(showBackground = true)
@Composable
private fun A3Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, false, MyReview.EMPTY), PoiBookingPreview.dummyPoiBookingEmpty)
}

@Preview(showBackground = true)
@Composable
private fun A4Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, false, MyReview.EMPTY), PoiBookingPreview.dummyPoiBooking)
}

/**
 * A5 to A7 share the same rating arguments and switch the booking between the empty, custom-URL
 * and default fixtures.
 */
@Preview(showBackground = true)
@Composable
private fun A5Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, true, MyReview.EMPTY), PoiBookingPreview.dummyPoiBookingEmpty)
}

@Preview(showBackground = true)
@Composable
private fun A6Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, true, MyReview.EMPTY), PoiBookingPreview.dummyPoiBookingCustomUrl)
}

@Preview(showBackground = true)
@Composable
private fun A7Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, true, MyReview.EMPTY), PoiBookingPreview.dummyPoiBooking)
}

/**
 * Pairs a first argument of 0 instead of 10 with the custom-URL booking.
 */
@Preview(showBackground = true)
@Composable
private fun A8Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(0, false, MyReview.EMPTY), PoiBookingPreview.dummyPoiBookingCustomUrl)
}

/**
 * Each B preview repeats the A preview with the same number but passes
 * MyReviewPreview.dummyMyReview as the own review.
 */
@Preview(showBackground = true)
@Composable
private fun B3Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, false, MyReviewPreview.dummyMyReview), PoiBookingPreview.dummyPoiBookingEmpty)
}

/**
 * Same as B3, but uses the dummyMyReviewNotActual review fixture.
 */
@Preview(showBackground = true)
@Composable
private fun B3NotActualPreview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, false, MyReviewPreview.dummyMyReviewNotActual), PoiBookingPreview.dummyPoiBookingEmpty)
}

@Preview(showBackground = true)
@Composable
private fun B4Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, false, MyReviewPreview.dummyMyReview), PoiBookingPreview.dummyPoiBooking)
}

@Preview(showBackground = true)
@Composable
private fun B5Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, true, MyReviewPreview.dummyMyReview), PoiBookingPreview.dummyPoiBookingEmpty)
}

@Preview(showBackground = true)
@Composable
private fun B6Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, true, MyReviewPreview.dummyMyReview), PoiBookingPreview.dummyPoiBookingCustomUrl)
}

@Preview(showBackground = true)
@Composable
private fun B7Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(10, true, MyReviewPreview.dummyMyReview), PoiBookingPreview.dummyPoiBooking)
}

@Preview(showBackground = true)
@Composable
private fun B8Preview() {
	Container(PoiRatingPreview.createDummyPoiRating(0, false, MyReviewPreview.dummyMyReview), PoiBookingPreview.dummyPoiBookingCustomUrl)
}

/**
 * The review shown comes from rating.myReview, so the rating fixture alone sets both the summary
 * and the user's own review.
 */
@Composable
private fun Container(rating: PoiRating, booking: PoiBooking) {
	// These flags are constant, so every preview shows an active POI, no temporary rating, no
	// admin and no loading state.
	val isPoiActive = true
	val hasTempMyRating = false
	val isAdminLogged = false
	val isReviewLoading = false
	val user = UserInfoPreview.dummyUserInfoLong

	MapyTheme {
		Surface(color = MapyTheme.colors.background) {
			Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
				// All arguments are positional, and several are Booleans of the same type, so a
				// reordering here could swap flags without a compile error. The order also differs
				// from RatingContainerBottom: rating is third here but first there.
				RatingContainerTop(
					isPoiActive,
					hasTempMyRating,
					rating,
					isAdminLogged,
					isReviewLoading,
					rating.myReview,
					booking,
					{},
					{},
					{},
					{},
					{},
					{},
					{},
					{}
				)
				// Takes the preview user where the top part takes the booking. The same rating and
				// myReview are passed as above.
				RatingContainerBottom(
					rating,
					isPoiActive,
					hasTempMyRating,
					isAdminLogged,
					isReviewLoading,
					user,
					rating.myReview,
					{},
					{},
					{},
					{},
					{},
					{},
					{},
					{}
				)
			}
		}
	}
}
