/*
 * Places replyNoReviewWidgetPreviewContent on a Surface filled with the theme background colour,
 * so the widget is drawn over that background.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val replyNoReviewWidgetPreview: @Composable() () -> Unit = @Composable {
    val color: Color = MapyTheme.colors.background
    Surface(
        color = color,
        content = replyNoReviewWidgetPreviewContent,
    )
}
