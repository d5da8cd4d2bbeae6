/*
 * Shows notRatedWidgetPreview on a Surface painted in MapyTheme's background colour, as the other
 * surface previews do.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
private fun notRatedWidgetSurfacePreview() {
    Surface(
        color = MapyTheme.colors.background,
    ) {
        notRatedWidgetPreview()
    }
}
