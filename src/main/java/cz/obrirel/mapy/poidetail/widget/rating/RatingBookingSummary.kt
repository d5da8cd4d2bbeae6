/*
 * Draws a tappable one-line summary of a place's Booking.com rating: an icon overlapping a pill
 * that shows the formatted score out of ten, then the review count. Both values come from one
 * PoiBooking. The whole row sends taps to a single callback, so the composable keeps no state of
 * its own.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.getFixedSp
import cz.obrirel.mapy.ui.widgets.htmlAnnotatedStringResource

/**
 * Displays a summary of average rating (out of 10) of Booking.com reviews
 * and the number of reviews for the POI.
 * @param modifier Modifier to be applied to the component
 * @param poiBooking Booking data holding the formatted average review score and the number of reviews
 * @param onBookingReviewsClicked Callback to open the Booking.com reviews
 */
@Composable
fun RatingBookingSummary(
    modifier: Modifier = Modifier,
    poiBooking: PoiBooking,
    onBookingReviewsClicked: () -> Unit
) {
    // clickable sits on the row, so taps on the badge, the gap or the count all call
    // onBookingReviewsClicked.
    Row(
        modifier = modifier.clickable { onBookingReviewsClicked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both children align to the top start of this Box and overlap each other; the Image is
        // declared later, so it draws over the pill.
        Box(
            modifier = Modifier.padding(vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding comes before clip and background, so the grey pill starts 24dp in. The 28dp
            // icon therefore covers the pill's first 4dp, and only the pill's right-hand corners
            // are rounded.
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .padding(start = 24.dp)
                    .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                    .background(color = MapyTheme.colors.divider),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 12dp start padding puts the score text 36dp from the badge's left edge,
                // which is 8dp past the icon. Only the formatted score string is read, never the
                // float score.
                Text(
                    text = htmlAnnotatedStringResource(R.string.rating_out_of_ten, poiBooking.averageReviewScoreFormatted),
                    fontSize = getFixedSp(14),
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp, end = 8.dp)
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_booking),
                contentDescription = "",
                modifier = Modifier.size(28.dp),
            )
        }
        Spacer(4.dp)
        // Formats numberOfReviews into the parentheses string resource; the preview passes 6.
        Text(
            text = stringResource(R.string.parentheses, poiBooking.numberOfReviews),
            fontSize = 14.sp,
            color = MapyTheme.colors.accent
        )
    }
}

@Preview(name = "Mapy theme", showSystemUi = false)
@Preview(name = "Mapy theme dark", showSystemUi = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun RatingBookingSummaryPreview() {
    MapyTheme {
        // The arguments are positional, and the trailing lambda is onBookingReviewsClicked, here a
        // no-op.
        RatingBookingSummary(
            Modifier,
            PoiBooking(
                averageReviewScore = 7.5f,
                averageReviewScoreFormatted = "7.5",
                numberOfReviews = 6
            )
        ) { }
    }
}
