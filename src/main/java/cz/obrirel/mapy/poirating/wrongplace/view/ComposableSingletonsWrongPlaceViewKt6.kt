/*
 * Shows the error preview on a Surface in MapyTheme's background color instead of the fixed white
 * used by the row preview.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val errorContentPreviewSurface: @Composable () -> Unit = {
  Surface(
    color = MapyTheme.colors.background,
    content = errorContentPreviewContent
  )
}
