/*
 * Draws a section label in Compose: one line of 14sp text in a row padded 16dp on each side and at
 * least 48dp tall, plus an optional 1dp divider in the same box. Colours come from
 * MapyTheme.colors, so the preview wraps the call in MapyTheme.
 */
package cz.obrirel.mapy.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun Subheader(
    text: String,
    withDivider: Boolean = true,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The 48dp minimum height with vertical centring keeps short labels centred in a fixed
        // band, while longer text can still make the row taller.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .defaultMinSize(minHeight = 48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = MapyTheme.colors.subheader,
                fontSize = 14.sp,
            )
        }
        // The default is true, so every subheader shows the divider unless the caller passes
        // false.
        if (withDivider) {
            Divider(color = MapyTheme.colors.divider, thickness = 1.dp)
        }
    }
}

@Preview
@Composable
fun SubheaderPreview() {
    MapyTheme {
        Subheader(
            "Subheader",
        )
    }
}
