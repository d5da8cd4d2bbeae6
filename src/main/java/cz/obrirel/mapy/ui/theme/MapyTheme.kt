/*
 * Installs the theme's colors and typography for composables and exposes them again. The MapyTheme
 * function builds the provided values, wraps content in MaterialTheme and the Mapy composition
 * locals, and sets the default text style; the MapyTheme object reads the values back.
 */
@file:Suppress("DEPRECATION_ERROR")

package cz.obrirel.mapy.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * These accessors work only inside composition beneath a MapyTheme call; otherwise LocalMapyColors
 * throws.
 */
object MapyTheme {

    val colors: MapyColors
        @Composable
        get() = LocalMapyColors.current

    val typography: MapyTypography
        @Composable
        get() = LocalMapyTypography.current
}

/**
 * The first composition copies the palette, and every later recomposition overwrites that copy.
 * Switching from light to dark therefore recomposes only readers of colors that actually differ.
 */
@Composable
fun MapyTheme(
    colors: MapyColors,
    typography: MapyTypography,
    content: @Composable () -> Unit,
) {
    // Keep one remembered instance and update it in place from the given colors
    val mapyColors = remember { colors.copy() }
        .apply { updateColorsFrom(colors) }
    // Keyed on the palette object, so passing the other palette rebuilds it: accent becomes the
    // handle color, and the same accent at 20% alpha fills behind selected text.
    val textSelectionColors = remember(colors) {
        TextSelectionColors(
            handleColor = colors.accent,
            backgroundColor = colors.accent.copy(alpha = 0.2f),
        )
    }

    MaterialTheme(colors) {
        CompositionLocalProvider(
            LocalMapyColors provides mapyColors,
            LocalMapyTypography provides typography,
            LocalRippleTheme provides MapyRippleTheme,
            LocalTextSelectionColors provides textSelectionColors,
        ) {
            // typography.body becomes the default text style for content, used by any text that
            // sets no style of its own.
            ProvideTextStyle(typography.body, content)
        }
    }
}
