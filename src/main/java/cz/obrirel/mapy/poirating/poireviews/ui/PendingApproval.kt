/*
 * Shows a small info icon; tapping it opens a tooltip saying the review is pending approval. One
 * tooltip state is created here and shared: the icon's click handler calls show() on it, and
 * TooltipButton uses the same state to display the caption text. Previews render it in light, dark
 * and tablet setups.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.TooltipButton
import cz.obrirel.mapy.ui.widgets.rememberTooltipPopupState

@Composable
fun PendingApproval() {
    // The click handler and TooltipButton must get this same instance, or tapping the icon would
    // not open this tooltip.
    val tooltipState = rememberTooltipPopupState()

    TooltipButton(
        state = tooltipState,
        button = {
            IconButton(
                onClick = { tooltipState.show() },
                modifier = Modifier.size(24.dp)
            ) {
                // The 16dp icon sits inside a 24dp button, so the tap area is larger than the
                // drawn glyph. A null contentDescription makes accessibility services treat the
                // icon as decorative.
                Icon(
                    painter = painterResource(R.drawable.ic_info_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                )
            }
        },
        tooltip = {
            Text(
                text = stringResource(R.string.pending_review_approval),
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(8.dp)
            )
        }
    )
}


@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", backgroundColor = 0x1C1B1F, showBackground = true, uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Tablet", showBackground = true, device = "spec: width=1280dp, height=800dp, dpi=240, isRound=false, chinSize=0dp, orientation=landscape")
@Preview(name = "Tablet dark", backgroundColor = 0x1C1B1F, showBackground = true, device = "spec: width=1280dp, height=800dp, dpi=240, isRound=false, chinSize=0dp, orientation=landscape", uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ReviewOtherZboziWidgetPreview() {
    // MapyTheme supplies the caption typography that the tooltip text reads from MaterialTheme.
    MapyTheme {
        PendingApproval()
    }
}
