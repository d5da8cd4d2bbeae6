/*
 * Draws the partner-rating header of a place detail and lets the user fold it open or shut.
 * HeaderCollapsable owns one HeaderState and picks one of three layouts from it: folded, unfolded,
 * or unfolded with a rate button when the user has no review yet. Every layout passes the same
 * state and toggle lambda to PartnerTitle. Tapping the title logs a button id, flips the state in
 * a coroutine and turns the arrow by the state's rotation, while every other tap goes straight to
 * the caller's callbacks.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.data.PoiRatingType
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.rating.NormalRatingBadge

import kotlinx.coroutines.launch

/**
 * This is the public entry point: the caller supplies the data and all click handlers, and the
 * open or shut state lives here. hasMyReview matters only once the header is unfolded, and
 * isReviewLoading and onRateButtonClicked reach only the layout with the rate button.
 */
@Composable
fun HeaderCollapsable(
    poiRating: PoiRating,
    poiBooking: PoiBooking,
    hasMyReview: Boolean,
    isReviewLoading: Boolean,
    onRateButtonClicked: () -> Unit,
    logButtonClicked: (String) -> Unit,
    onPriceAndAvailabilityClicked: () -> Unit,
    onBookingReviewsClicked: () -> Unit,
    scrollToOtherReviews: () -> Unit,
) {
    // remember without keys keeps the same state object across recompositions, so the layout
    // choice and arrow angle persist until this composable leaves composition.
    val headerState = remember { HeaderState() }
    // The scope is bound to this composition, so a toggle still running when the header leaves
    // composition is cancelled with it.
    val coroutineScope = rememberCoroutineScope()

    // The id names the action the tap is about to perform and is read before toggling: while
    // folded it logs "partnersRating-show", while open "partnersRating-hide". Logging runs
    // synchronously, and only the toggle itself is launched afterwards.
    val onToggleClick: () -> Unit = {
        val buttonId = if (headerState.isCollapsed) "partnersRating-show" else "partnersRating-hide"
        logButtonClicked(buttonId)
        coroutineScope.launch{ headerState.toggle()}
    }

    // The folded case is checked first, so while folded hasMyReview is ignored and the rate button
    // cannot appear.
    if (headerState.isCollapsed) {
        PartnerCollapsed(
            rating = poiRating,
            state = headerState,
            onToggleClick = onToggleClick,
            onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
            scrollToOtherReviews = scrollToOtherReviews
        )
    } else if (hasMyReview) {
        PartnerExpanded(
            rating = poiRating,
            booking = poiBooking,
            state = headerState,
            onToggleClick = onToggleClick,
            onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
            onBookingReviewsClicked = onBookingReviewsClicked,
            scrollToOtherReviews = scrollToOtherReviews,
        )
    } else {
        // When unfolded and the user has no review of their own, this is the only branch that
        // shows the rate button and receives its loading flag.
        PartnerExpandedWithAddRating(
            rating = poiRating,
            booking = poiBooking,
            state = headerState,
            onToggleClick = onToggleClick,
            onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked,
            onBookingReviewsClicked = onBookingReviewsClicked,
            scrollToOtherReviews = scrollToOtherReviews,
            onRateButtonClicked = onRateButtonClicked,
            isReviewLoading = isReviewLoading
        )
    }
}

/**
 * In the folded layout the badge and toggle title share one row, with a full-width price and
 * availability button beneath. It has no booking summary and no background color.
 */
@Composable
private fun PartnerCollapsed(rating: PoiRating, state: HeaderState, onToggleClick: () -> Unit, onPriceAndAvailabilityClicked: () -> Unit, scrollToOtherReviews: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Tapping the badge does not toggle the header; it only calls scrollToOtherReviews.
            NormalRatingBadge(
                rating = rating,
                modifier = Modifier
                    .clickable(
                        onClick = { scrollToOtherReviews() }
                    ),
            )

            // The weighted spacer takes all leftover row width and pushes the title to the right
            // edge. Its minimum width keeps at least 8 dp between badge and title.
            Spacer(
                modifier = Modifier
                    .defaultMinSize(minWidth = 8.dp)
                    .weight(1f)
            )

            PartnerTitle(
                state = state,
                onToggleClick = onToggleClick
            )
        }

        // It sits outside the Row, so it gets its own line, and fillMaxWidth spans the padded
        // column.
        PriceAndAvailabilityButton(
            modifier = Modifier.fillMaxWidth(),
            onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked
        )
    }
}

/**
 * This unfolded layout is for users who already have a review. Its first row matches the folded
 * one, and a second row adds the booking summary beside the price button.
 */
@Composable
private fun PartnerExpanded(
    rating: PoiRating,
    booking: PoiBooking,
    state: HeaderState,
    onToggleClick: () -> Unit,
    onPriceAndAvailabilityClicked: () -> Unit,
    onBookingReviewsClicked: () -> Unit,
    scrollToOtherReviews: () -> Unit,
) {
    // Background is applied before padding, so the color also fills the 16 dp side padding.
    Column(
        modifier = Modifier
            .background(MapyTheme.colors.secondaryBackground)
            .padding(horizontal = 16.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            NormalRatingBadge(
                rating = rating,
                modifier = Modifier
                    .clickable(
                        onClick = { scrollToOtherReviews() }
                    )
            )

            Spacer(
                modifier = Modifier
                    .defaultMinSize(minWidth = 8.dp)
                    .weight(1f)
            )

            PartnerTitle(
                state = state,
                onToggleClick = onToggleClick
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // It is weighted, so it takes the width left over after the spacer and button, which
            // keep their natural size.
            RatingBookingSummary(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                booking = booking,
                onRatingClicked = onBookingReviewsClicked
            )

            Spacer(8.dp)

            PriceAndAvailabilityButton(
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked
            )
        }

        Spacer(8.dp)
    }
}

/**
 * This unfolded layout is for users without a review. The title gets its own right-aligned row
 * above, which frees the badge row for the rate button. The booking row is the same as in
 * PartnerExpanded.
 */
@Composable
private fun PartnerExpandedWithAddRating(
    rating: PoiRating,
    booking: PoiBooking,
    state: HeaderState,
    onToggleClick: () -> Unit,
    onPriceAndAvailabilityClicked: () -> Unit,
    onBookingReviewsClicked: () -> Unit,
    scrollToOtherReviews: () -> Unit,
    onRateButtonClicked: () -> Unit,
    isReviewLoading: Boolean,
) {
    Column(
        modifier = Modifier
            .background(MapyTheme.colors.secondaryBackground)
            .padding(horizontal = 16.dp)
    ) {

        // Arrangement.End needs fillMaxWidth here; without it the row would wrap the title and
        // nothing would shift right.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PartnerTitle(
                state = state,
                onToggleClick = onToggleClick
            )
        }

        Spacer(4.dp)

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NormalRatingBadge(
                rating = rating,
                modifier = Modifier
                    .clickable(
                        onClick = { scrollToOtherReviews() }
                    )
            )

            Spacer(
                modifier = Modifier
                    .defaultMinSize(minWidth = 8.dp)
                    .weight(1f)
            )

            // The loading flag comes from the caller unchanged. The click is forwarded without any
            // logging, unlike the toggle.
            RatingButton(
                modifier = Modifier,
                onRateButtonClicked = { onRateButtonClicked() },
                isReviewLoading = isReviewLoading,
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RatingBookingSummary(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                booking = booking,
                onRatingClicked = onBookingReviewsClicked
            )

            Spacer(8.dp)

            PriceAndAvailabilityButton(
                onPriceAndAvailabilityClicked = onPriceAndAvailabilityClicked
            )
        }

        Spacer(8.dp)
    }
}

/**
 * This is the tappable label and arrow shared by all three layouts. Apart from the branch choice
 * in HeaderCollapsable, it is the only place the header state is read for drawing.
 */
@Composable
private fun PartnerTitle(
    state: HeaderState,
    onToggleClick: () -> Unit
) {
    // The whole row is the click target, and the 48 dp minimum height keeps it tappable even
    // though the 13 sp text is shorter.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable(onClick = { onToggleClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.poidetail_rating_partner_rating),
            fontSize = 13.sp,
            color = MapyTheme.colors.tertiaryText,
        )

        Spacer(16.dp)

        // Both states use the same drawable; only the rotation taken from the state tells open
        // from shut.
        Icon(
            painter = painterResource(id = R.drawable.ic_expand_down),
            contentDescription = stringResource(id = R.string.desc_expand),
            tint = MapyTheme.colors.icon,
            modifier = Modifier.rotate(state.rotateDegrees),
        )
    }
}

// region Preview

@Preview(showBackground = true)
@Composable
private fun HeaderCollapsablePreview () {
    MapyTheme {
        // Because hasMyReview is true, this preview shows PartnerExpanded whenever the state is
        // unfolded, and never the rate-button variant.
        HeaderCollapsable(
            poiRating = PoiRating(
                rating = 1.0f,
                type = PoiRatingType.GOOGLE,
                reviewCount = 10,
                link = "link"
            ),
            poiBooking = PoiBooking(
                bookingRating = 2.0f,
                bookingRatingCount = 20,
                price = "Price",
                availability = "Availability"
            ),
            isReviewLoading = false,
            hasMyReview = true,
            onRateButtonClicked = {},
            logButtonClicked = {},
            onPriceAndAvailabilityClicked = {},
            onBookingReviewsClicked = {},
            scrollToOtherReviews = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PartnerCollapsedPreview(){
    MapyTheme {
        // Each part preview builds its own fresh HeaderState. The arrow angle therefore reflects
        // that state's initial value, while the layout itself is drawn regardless of it.
        PartnerCollapsed(
            rating = PoiRating(
                rating = 1.0f,
                type = PoiRatingType.GOOGLE,
                reviewCount = 10,
                link = "link"
            ),
            state = remember { HeaderState() },
            onToggleClick = {},
            onPriceAndAvailabilityClicked = {},
            scrollToOtherReviews = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PartnerExpandedPreview(){
    MapyTheme {
        // Here link is null, so the badge receives a PoiRating without a link.
        PartnerExpanded(
            rating = PoiRating(
                rating = 1f,
                type = PoiRatingType.GOOGLE,
                reviewCount = 10,
                link = null,
            ),
            state = remember { HeaderState() },
            booking = PoiBooking(
                bookingRating = 2.0f,
                bookingRatingCount = 20,
                price = "Price",
                availability = "Availability"
            ),
            onToggleClick = {},
            onPriceAndAvailabilityClicked = {},
            onBookingReviewsClicked = {},
            scrollToOtherReviews = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PartnerExpandedWithAddRatingPreview(){
    MapyTheme {
        // This preview renders the rate button in its not-loading state, with a null rating link.
        PartnerExpandedWithAddRating(
            rating = PoiRating(
                rating = 1.0f,
                type = PoiRatingType.GOOGLE,
                reviewCount = 10,
                link = null,
            ),
            state = remember { HeaderState() },
            booking = PoiBooking(
                bookingRating = 2.0f,
                bookingRatingCount = 20,
                price = "Price",
                availability = "Availability"
            ),
            onToggleClick = {},
            onPriceAndAvailabilityClicked = {},
            onBookingReviewsClicked = {},
            onRateButtonClicked = {},
            isReviewLoading = false,
            scrollToOtherReviews = {},
        )
    }
}

// endregion Preview
