/*
 * Shows the filled-in header preview on a Surface.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun HeaderFixedPreview() {
    // The Surface paints the theme's background colour behind the header.
    Surface(
        color = MapyTheme.colors.background
    ) { HeaderFixedPreviewContent() }
}
