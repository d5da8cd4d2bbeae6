/*
 * Draws a rounded grey card that asks for a rating above a RatingBar, with fixed vertical gaps
 * around both. The caller owns the RatingBarState and the click handler, and the widget only
 * passes them on to RatingBar. A preview renders the card with a fixed sample state and empty
 * callbacks.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.rating.RatingBar
import cz.obrirel.mapy.ui.widgets.rating.RatingBarState

@Composable
fun NotRatedWidget(ratingBarState: RatingBarState, onRatingBarClick: (Double) -> Unit) {
    // Clip comes before background, so the grey fill is cut to the 8 dp rounded corners. In the
    // other order the fill would be drawn square.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFF0F0F0)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The vertical padding totals 24 + 16 + 24 = 64 dp, the same above the text and below
            // the bar.
            Spacer(24.dp)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.reviews_add_your_rating),
                color = MapyTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                fontSize = 14.sp
            )
            Spacer(16.dp)
            // onRatingBarClick is handed to the bar unchanged, so whatever Double the bar reports
            // reaches the caller as is.
            RatingBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = ratingBarState,
                itemSpacing = 42.dp,
                onClick = onRatingBarClick
            )
            Spacer(24.dp)
        }
    }
}

@Composable
@Preview
private fun NotRatedWidgetPreview() = MapyTheme {
    // Both callbacks are empty lambdas, so clicks in the preview reach no handler outside
    // RatingBar.
    NotRatedWidget(
        ratingBarState = RatingBarState(
            "",
            0.0,
            true
        ) {},
        onRatingBarClick = {}
    )
}
