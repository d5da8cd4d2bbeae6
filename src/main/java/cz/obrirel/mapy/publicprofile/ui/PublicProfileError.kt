/*
 * Shows a loading-failure message above a pill-shaped retry button, stacked in a column and
 * centered horizontally. The caller supplies the message, the click handler and the layout
 * modifier, and may replace the default button label. The preview renders it at full size with the
 * gallery strings.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * The default for retryText is read from resources during composition, so callers that leave it
 * out get the gallery retry label.
 */
@Composable
fun PublicProfileError(
    modifier: Modifier,
    text: String,
    retryText: String = stringResource(id = R.string.gallery_loading_failed_retry),
    retryAction: () -> Unit,
) {
    // The caller's modifier decides the column's size. Content starts at the top instead of being
    // centered vertically.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Full width together with centered alignment keeps every wrapped line of a long message
        // centered, not just the text block.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = MapyTheme.colors.tertiaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )

        Spacer(modifier = Modifier.height(14.dp))

        // RoundedCornerShape(50) is a percentage of the height, so the ends are fully round at any
        // button size. The background matches the screen, so only the one-dp border outlines the
        // button.
        OutlinedButton(
            onClick = retryAction,
            shape = RoundedCornerShape(50),
            border = BorderStroke(1.dp, MapyTheme.colors.listAction),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = MapyTheme.colors.background,
                contentColor = MapyTheme.colors.secondaryText,
            ),
        ) {
            // The label is upper-cased when shown, so the string resource may be stored in any
            // case. Kotlin's uppercase() does not depend on the device locale.
            Text(
                text = retryText.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
            )
        }
    }
}

@Preview
@Composable
private fun PublicProfileErrorPreview() {
    MapyTheme {
        // This passes the same retry label as the default explicitly.
        PublicProfileError(
            text = stringResource(id = R.string.gallery_loading_failed_message),
            modifier = Modifier.fillMaxSize(),
            retryAction = {},
            retryText = stringResource(id = R.string.gallery_loading_failed_retry),
        )
    }
}
