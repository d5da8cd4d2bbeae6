/*
 * Renders a notice that the user's own rating is out of date. It shows a rounded card with a
 * secondary background inside 16 dp side padding. The card holds a centered message, built by
 * inserting myReviewDate into a string resource, and a centered edit-rating button below it. The
 * caller passes in the date text, the loading flag and the click handler. The composable keeps no
 * state of its own and passes isReviewLoading and clicks on to RatingButton.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer

@Composable
fun MyReviewOutDated(
    myReviewDate: String,
    isReviewLoading: Boolean,
    onRateButtonClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 0.dp
        )
    ) {
        Spacer(16.dp)
        // clip is applied before background so the fill is drawn inside the rounded 8 dp corners;
        // swapping the two would paint square corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color = MapyTheme.colors.secondaryBackground)
        ) {
            Column {
                Spacer(16.dp)
                // fillMaxWidth combined with TextAlign.Center centers each wrapped line across the
                // full card width rather than within the text's own width.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        id = R.string.poidetail_rating_my_rating_outdated,
                        myReviewDate
                    ),
                    textAlign = TextAlign.Center,
                    color = MapyTheme.colors.secondaryText
                )

                Spacer(8.dp)

                // The button can use align because it is a direct child of the inner Column, which
                // otherwise places its children at the start.
                RatingButton(
                    Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.poidetail_rating_edit_rating),
                    isLoading = isReviewLoading,
                    onClick = { onRateButtonClicked() },
                )

                Spacer(8.dp)
            }
        }
        Spacer(16.dp)
    }
}

@Preview
@Composable
private fun MyReviewOutDatedPreview() {
    MapyTheme {
        MyReviewOutDated(
            myReviewDate = "14.04.2022",
            isReviewLoading = false,
            onRateButtonClicked = {},
        )
    }
}
