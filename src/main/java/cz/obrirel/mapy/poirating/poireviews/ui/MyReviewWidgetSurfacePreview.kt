/*
 * Wraps myReviewWidgetDummyPreview in a Surface filled with MapyTheme's background colour, so the
 * widget shows against the themed background.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
private fun myReviewWidgetSurfacePreview() {
    Surface(
        color = MapyTheme.colors.background,
    ) {
        myReviewWidgetDummyPreview()
    }
}
