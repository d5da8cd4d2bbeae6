/*
 * Chooses DarkColorPalette or LightColorPalette from darkTheme and passes it, with Typography, to
 * the MapyTheme overload that takes colors.
 */
package cz.obrirel.mapy.ui.theme

import androidx.compose.runtime.Composable

@Composable
fun MapyTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    MapyTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = Typography,
        content = content
    )
}
