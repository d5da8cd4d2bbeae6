/*
 * Draws the Material vertical three-dot icon, tinted with the theme's icon colour, as a composable
 * that takes no parameters and can be passed wherever a slot lambda is expected.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val myReviewMenuIcon: @Composable() () -> Unit = @Composable {
    val icon: ImageVector = Icons.Default.MoreVert
    // A null description gives the icon no spoken label of its own.
    val contentDescription: String? = null
    val color: Color = MapyTheme.colors.icon
    Icon(
        imageVector = icon,
        contentDescription = contentDescription,
        tint = color,
    )
}
