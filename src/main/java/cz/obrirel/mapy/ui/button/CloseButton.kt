/*
 * Draws a small round close button with a themed background and a close icon, passing its click
 * straight to the caller, plus a themed preview.
 */
package cz.obrirel.mapy.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .size(32.dp)
            .background(MapyTheme.colors.divider)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.txt_close),
            tint = MapyTheme.colors.icon
        )
    }
}

// region Previews

@Preview
@Composable
private fun CloseButtonPreview() {
    MapyTheme {
        CloseButton(
            onClick = {}
        )
    }
}

// endregion Previews
