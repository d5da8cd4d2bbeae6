/*
 * Supplies ripple color and alpha by delegating to Material's default formulas. It feeds them the
 * current content color and the light/dark flag from MapyTheme.colors, so ripples follow palette
 * switches.
 */
@file:Suppress("DEPRECATION_ERROR")

package cz.obrirel.mapy.ui.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

/**
 * Default ripple color implementation.
 * Based on Material implementation
 */
internal object MapyRippleTheme : RippleTheme {
    /**
     * LocalContentColor is read at call time, so the ripple tint follows the content color that
     * encloses the clicked element.
     */
    @Composable
    override fun defaultColor() =
        RippleTheme.defaultRippleColor(
            contentColor = LocalContentColor.current,
            lightTheme = MapyTheme.colors.isLight,
        )

    /**
     * Takes the same two inputs as defaultColor, so alpha and color stay consistent for a given
     * theme mode.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(
            contentColor = LocalContentColor.current,
            lightTheme = MapyTheme.colors.isLight,
        )
}
