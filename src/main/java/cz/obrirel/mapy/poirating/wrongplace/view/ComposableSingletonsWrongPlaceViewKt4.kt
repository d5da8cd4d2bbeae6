/*
 * Wraps the PoiRow preview in a white Surface, so the row is shown on a fixed background.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val poiRowPreviewSurface: @Composable () -> Unit = {
  Surface(
    color = Color.White,
    content = poiRowPreviewContent
  )
}
