/*
 * Places pendingApprovalPreview on a Surface using MapyTheme's background colour, so it appears
 * against the themed background.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
private fun pendingApprovalSurfacePreview() {
    Surface(
        color = MapyTheme.colors.background,
    ) {
        pendingApprovalPreview()
    }
}
