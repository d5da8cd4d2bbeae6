/*
 * Shows a verified icon that, when tapped, opens a tooltip popup with a single text resource. One
 * popup state object is shared by the icon's click handler, which calls show, and by
 * TooltipButton, which renders the popup content.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.TooltipButton
import cz.obrirel.mapy.ui.widgets.rememberTooltipPopupState

@Composable
fun VerifiedBadge() {
    val badgeTooltipTrigger = rememberTooltipPopupState()
    // The icon is clickable with indication = null, so a tap shows no ripple. Its
    // MutableInteractionSource is remembered so it is not recreated on each recomposition.
    TooltipButton(state = badgeTooltipTrigger, button = {
        val interactionSource = remember { MutableInteractionSource() }
        Image(
            painter = painterResource(R.drawable.ic_verified),
            contentDescription = stringResource(R.string.reviews_verified_zbozi),
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { badgeTooltipTrigger.show() }
                )
        )
    }) {
        Text(stringResource(R.string.reviews_top_features))
    }
}

@Preview
@Composable
private fun ReviewOtherZboziWidgetPreview() {
    // The preview wraps the badge in MapyTheme so that the icon and text take the app's theme
    // values.
    MapyTheme {
        VerifiedBadge()
    }
}
