/*
 * Label for the unknown-place button, typed as a RowScope lambda so it fits a row-scoped content
 * slot, such as a Material Button's. The label is localized text in the theme's body style.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val unknownPlaceButtonText: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.rating_dialog_unknown_place_button),
    style = MapyTheme.typography.body
  )
}
