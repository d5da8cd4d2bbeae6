/*
 * Renders an accent-colored text button whose label calls the given close-card action when tapped.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun GoToMapButton(
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    closeCardAction: () -> Unit
) {
    TextButton(
        onClick = closeCardAction,
        colors = ButtonDefaults.textButtonColors(contentColor = MapyTheme.colors.accent),
        contentPadding = contentPadding
    ) {
        Text(
            text = stringResource(id = R.string.mymaps_show_on_map).uppercase(),
            fontSize = 13.sp,
            style = MapyTheme.typography.button
        )
    }
}
