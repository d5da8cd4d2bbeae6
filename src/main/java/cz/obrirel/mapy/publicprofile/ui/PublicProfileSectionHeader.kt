/*
 * Draws the centred section headings of the public profile screen in the theme's primary text
 * colour. PublicProfileTitle looks up a string resource and passes it, with full-width padded
 * layout, to PublicProfileSectionHeader, which centres 20 sp text inside a Box. NightDayPreview
 * bundles a day and a night preview into one annotation.
 */
package cz.obrirel.mapy.publicprofile.ui

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * The caller's modifier goes only to the Box, so the caller sets the heading's size and spacing
 * and the text takes neither.
 */
@Composable
fun PublicProfileSectionHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The Box's alignment only places the whole Text; TextAlign.Center is what centres each
        // line when a long title wraps.
        Text(
            text = text,
            color = MapyTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            fontSize = 20.sp
        )
    }
}

/**
 * A section's title over its full width, with the sections' spacing around it.
 */
@Composable
fun PublicProfileTitle(@StringRes title: Int) {
    // The padding calls add up: 16 dp on each side, 32 dp above and 16 dp below, so the text gets
    // the full width minus 32 dp.
    PublicProfileSectionHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 16.dp),
        text = stringResource(title)
    )
}

/**
 * Previews a composable in the day and the night theme.
 */
@Preview(name = "Day", showBackground = true)
@Preview(name = "Night", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class NightDayPreview

@NightDayPreview
@Composable
private fun PublicProfileSectionHeaderPreview() {
    MapyTheme {

    }
}
