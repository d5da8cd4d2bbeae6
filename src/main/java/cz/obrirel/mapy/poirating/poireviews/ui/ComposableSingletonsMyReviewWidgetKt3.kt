/*
 * Supplies the label for a delete menu entry: the localized string from
 * R.string.rating_context_menu_delete at 14 sp.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R

/**
 * The RowScope receiver means it can only be used as row content, such as a menu item's body.
 */
internal val deleteReviewMenuItemText: @Composable() RowScope.() -> Unit = @Composable {
    val text: String = stringResource(id = R.string.rating_context_menu_delete)
    // A fixed size rather than one taken from the theme typography.
    val fontSize: TextUnit = 14.sp
    Text(
        text = text,
        fontSize = fontSize,
    )
}
