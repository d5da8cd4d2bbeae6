/*
 * Renders the fixed top of the rating section as a padded column. The column shows the rating
 * badge, which scrolls to other reviews when tapped. It adds a rate button only while the user has
 * no review of their own. A full-width price-and-availability button appears only when the booking
 * has a custom, non-blank availability URL. Every action is a callback passed in, so the
 * composable keeps no state of its own. The three previews cover the default, custom-URL and
 * already-reviewed cases, each followed by a divider and a sample item list.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.rating.NormalRatingBadge

@Composable
fun HeaderFixed(
    poiRating: PoiRating,
    poiBooking: PoiBooking,
    hasMyReview: Boolean,
    isReviewLoading: Boolean,
    onRateButtonClicked: () -> Unit,
    onPriceAndAvailabilityClicked: () -> Unit,
    scrollToOtherReviews: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top gap of 12 dp, mirrored by the spacer at the bottom so the header has even vertical
        // padding.
        Spacer(12.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            NormalRatingBadge(
                poiRating = poiRating,
                modifier = Modifier.clickable {
                    scrollToOtherReviews()
                }
            )

            // Once the user has their own review, both the spacer and the rate button are left
            // out, so the badge sits alone at the start of the row.
            if (!hasMyReview) {
                // The weighted spacer takes all leftover row width and pushes the rate button to
                // the right edge. Its 8 dp minimum keeps a gap from the badge when the row is
                // tight.
                Spacer(Modifier.defaultMinSize(minWidth = 8.dp).weight(1f))

                RatingButton(
                    isLoading = isReviewLoading,
                    onClick = { onRateButtonClicked() },
                )
            }
        }

        // Both checks must pass: a blank URL hides the button even when flagged custom, and a
        // non-blank URL without the custom flag hides it too.
        if (poiBooking.urlAvailability.isNotBlank() && poiBooking.isCustomUrlAvailability) {
            // The spacer is inside the condition, so no extra 12 dp gap appears when the button is
            // hidden.
            Spacer(12.dp)
            PriceAndAvailabilityButton(
                onClick = onPriceAndAvailabilityClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }


        Spacer(12.dp)
    }
}

@Sz17Preview
@Composable
private fun HeaderFixedPreview() {
    MapyTheme {
        Column {
            HeaderFixed(
                poiRating = previewRating,
                poiBooking =  previewHotelBooking,
                hasMyReview = false,
                isReviewLoading = false,
                onRateButtonClicked = { },
                onPriceAndAvailabilityClicked = { },
                scrollToOtherReviews = { }
            )
            DividerInset()
            ItemList(
                items = SampleDataHelper.previewHotelItemList,
                previewOnly = true
            )
        }
    }
}

@Sz17Preview
@Composable
private fun HeaderFixedWithCustomUrlPreview() {
    MapyTheme {
        Column {
            // The copy sets a non-blank URL together with the custom flag, which is the only
            // combination that shows the price-and-availability button.
            HeaderFixed(
                poiRating = previewRating,
                poiBooking =  previewHotelBooking.copy(
                    urlAvailability = "application://url",
                    isCustomUrlAvailability = true
                ),
                hasMyReview = false,
                isReviewLoading = false,
                onRateButtonClicked = { },
                onPriceAndAvailabilityClicked = { },
                scrollToOtherReviews = { }
            )
            DividerInset()
            ItemList(
                items = SampleDataHelper.previewHotelItemList,
                previewOnly = true
            )
        }
    }
}

@Sz17Preview
@Composable
private fun HeaderFixedWithMyReviewPreview() {
    MapyTheme {
        Column {
            // With hasMyReview set to true, this preview shows the row without the spacer and the
            // rate button.
            HeaderFixed(
                poiRating = previewRating,
                poiBooking =  previewHotelBooking,
                hasMyReview = true,
                isReviewLoading = false,
                onRateButtonClicked = { },
                onPriceAndAvailabilityClicked = { },
                scrollToOtherReviews = { }
            )
            DividerInset()
            ItemList(
                items = SampleDataHelper.previewHotelItemList,
                previewOnly = true
            )
        }
    }
}
