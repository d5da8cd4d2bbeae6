/*
 * Applies the app's MapyColors palette to the Compose Material theme, so that stock Material
 * components draw in the app's colors. The public composable converts the palette with
 * toMaterialColors, builds Material typography with materialTypography(false), keeps default
 * Shapes and hands content to the library theme. Because debug mode is off, the text sizes are the
 * fixed values listed below.
 */
package cz.obrirel.mapy.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun MaterialTheme(
    mapyColors: MapyColors,
    content: @Composable () -> Unit
) {
    // This call reaches the library's MaterialTheme rather than recursing, because only the
    // library overload has parameters named colors, typography and shapes.
    MaterialTheme(
        colors = mapyColors.toMaterialColors(),
        typography = materialTypography(false),
        shapes = Shapes(),
        content = content
    )
}

private fun debugColors() = lightColors(
    primary = Color.Magenta,
    primaryVariant = Color.Magenta,
    onPrimary = Color.Magenta,
    secondary = Color.Magenta,
    secondaryVariant = Color.Magenta,
    onSecondary = Color.Magenta,
    background = Color.Magenta,
    onBackground = Color.Magenta,
    surface = Color.Magenta,
    onSurface = Color.Magenta,
    error = Color.Magenta,
    onError = Color.Magenta,
)

/**
 * With isDebug true, every style gets 5.sp. Otherwise the Elvis operator picks each style's own
 * size, for example h1 96.sp and overline 10.sp. Weight is always Normal and letter spacing always
 * 0.sp.
 */
private fun materialTypography(isDebug: Boolean): Typography {
    // Here null means no override, so each style falls back to its listed size.
    val unspecified = if (isDebug) 5.sp else null
    return Typography(
        h1 = TextStyle(fontSize = unspecified ?: 96.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        h2 = TextStyle(fontSize = unspecified ?: 60.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        h3 = TextStyle(fontSize = unspecified ?: 48.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        h4 = TextStyle(fontSize = unspecified ?: 34.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        h5 = TextStyle(fontSize = unspecified ?: 24.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        h6 = TextStyle(fontSize = unspecified ?: 20.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        subtitle1 = TextStyle(fontSize = unspecified ?: 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        subtitle2 = TextStyle(fontSize = unspecified ?: 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        body1 = TextStyle(fontSize = unspecified ?: 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        body2 = TextStyle(fontSize = unspecified ?: 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        button = TextStyle(fontSize = unspecified ?: 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        caption = TextStyle(fontSize = unspecified ?: 12.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
        overline = TextStyle(fontSize = unspecified ?: 10.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
    )
}

/**
 * accent fills all four primary and secondary slots, background fills both background and surface,
 * and alert becomes error. Content on accent and error is white, content on background uses
 * primaryText, and isLight is passed through unchanged.
 */
private fun MapyColors.toMaterialColors(): Colors {
    return Colors(
        primary = accent,
        primaryVariant = accent,
        secondary = accent,
        secondaryVariant = accent,
        background = background,
        surface = background,
        error = alert,
        onPrimary = Color.White,
        onSecondary = Color.White,
        onBackground = primaryText,
        onSurface = primaryText,
        onError = Color.White,
        isLight = isLight,
    )
}
