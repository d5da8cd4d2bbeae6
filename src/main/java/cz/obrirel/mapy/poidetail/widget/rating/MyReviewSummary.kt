/*
 * Renders a compact summary of the user's existing rating inside a Row with 12 dp vertical
 * padding. The row holds a small label in the secondary text color, built by inserting
 * myReviewDate into a string resource, followed by an edit-rating button. It keeps no state and
 * passes isReviewLoading and clicks on to RatingButton.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer

@Composable
fun MyReviewSummary(
    myReviewDate: String,
    isReviewLoading: Boolean,
    onRateButtonClicked: () -> Unit
) {
    Row(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 12.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(16.dp)
        // weight(1F) gives the label all the width left after the fixed spacers and the button, so
        // a long label wraps instead of pushing the button out of the row. CenterVertically
        // overrides the row's Top alignment for this label only.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1F),
            text = stringResource(id = R.string.poidetail_rating_your_rating_date, myReviewDate),
            fontSize = 12.sp,
            color = MapyTheme.colors.secondaryText
        )
        RatingButton(
            Modifier,
            text = stringResource(R.string.poidetail_rating_edit_rating),
            isLoading = isReviewLoading,
            onClick = { onRateButtonClicked() },
        )

        Spacer(16.dp)
    }
}

@Preview
@Composable
private fun MyReviewSummaryPreview() {
    MapyTheme {
        MyReviewSummary(
            myReviewDate = "14.04.2022",
            isReviewLoading = false,
            onRateButtonClicked = {},
        )
    }
}
