/*
 * Draws a two-button segmented switch between the Reviewed and Suggestions tabs. It holds no
 * selection of its own: the caller passes activeTab and gets each tap back through onTabSelected.
 * A state holder such as TabState can supply both, so the highlight moves only after that state
 * changes.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Renders the switch with Reviewed highlighted and a no-op callback, so taps change nothing in the
 * preview.
 */
@Preview
@Composable
private fun ReviewsTabsPreview() {
    MapyTheme {
        ReviewsTabs(
            activeTab = MyReviewsTab.Reviewed,
            onTabSelected = {},
        )
    }
}

@Composable
fun ReviewsTabs(
    modifier: Modifier = Modifier,
    activeTab: MyReviewsTab,
    onTabSelected: (MyReviewsTab) -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // The divider-coloured rounded track shows through the 4dp padding and the gap around the
        // buttons.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MapyTheme.colors.divider, RoundedCornerShape(12.dp))
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights split the width left after 8dp of padding and one 4dp gap, so a 320dp
            // row gives each button (320 - 12) / 2 = 154dp.
            ReviewsTabButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.mymaps_reviews_tab_reviewed),
                onClick = { onTabSelected(MyReviewsTab.Reviewed) },
                active = activeTab == MyReviewsTab.Reviewed
            )
            ReviewsTabButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.mymaps_reviews_tab_suggestions),
                onClick = { onTabSelected(MyReviewsTab.Suggestions) },
                active = activeTab == MyReviewsTab.Suggestions
            )
        }
    }
}

@Composable
private fun ReviewsTabButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    active: Boolean,
) {
    // Inactive buttons take the track colour and blend into it, so only the active one shows as a
    // white pill.
    val backgroundColor = if (active) Color.White else MapyTheme.colors.divider
    val contentColor = if (active) MapyTheme.colors.primaryText else MapyTheme.colors.secondaryText
    // Null elevation keeps the buttons flat on the track, and empty content padding lets the 16sp
    // label fit inside the fixed 36dp height.
    Button(
        modifier = modifier.height(36.dp),
        shape = RoundedCornerShape(10.dp),
        onClick = onClick,
        elevation = null,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
        contentPadding = PaddingValues(),
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = if (active) FontWeight.W500 else FontWeight.W400,
        )
    }
}
