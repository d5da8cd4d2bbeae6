/*
 * Lays out the booking header as a horizontally padded row followed by an 8 dp gap. In the row,
 * the booking rating summary takes the width the price-and-availability button leaves free. Both
 * click callbacks go straight through to those two children.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer

@Composable
fun HeaderBooking(
	poiBooking: PoiBooking,
	onBookingReviewsClicked: () -> Unit,
	onPriceAndAvailabilityClicked: () -> Unit,
) {
	Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
		Row(
			modifier = Modifier.padding(horizontal = 16.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// weight(1f) gives the summary the width left after the unweighted button is measured,
			// so the button keeps its own size at the row's end.
			RatingBookingSummary(
				modifier = Modifier
					.fillMaxWidth()
					.weight(1f),
				booking = poiBooking,
				onBookingReviewsClicked = onBookingReviewsClicked
			)
			PriceAndAvailabilityButton(onPriceAndAvailabilityClicked)
		}
		Spacer(8.dp)
	}
}

@Preview
@Composable
private fun HeaderBookingPreview() {
	// Passes empty content to MapyTheme, so this preview draws none of HeaderBooking.
	MapyTheme {}
}
