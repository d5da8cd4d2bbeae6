/*
 * Defines the two fixed MapyColors palettes, one light and one dark, that callers pass into
 * MapyTheme, plus two black overlay shades that do not depend on the palette. Both palettes fill
 * every constructor slot, and several slots share values across them, such as the alert, snackbar
 * and tooltip colors.
 */
@file:JvmName("ColorsKt")

package cz.obrirel.mapy.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Light palette: isLight = true is the flag MapyRippleTheme reads to pick the light-theme ripple
 * color and alpha. The tooltip color gets its 0.98 alpha through copy rather than through its hex
 * literal.
 */
val LightColorPalette = MapyColors(
    isLight = true,
    background = Color(0xFFFFFFFFF),
    secondaryBackground = Color(0xFFF8F8F8),
    accent = Color(0xFF1EAE00),
    accentInactive = Color(0xFF8AC57D),
    primaryText = Color(0xFF000000),
    secondaryText = Color(0xFF666666),
    tertiaryText = Color(0xFF828282),
    anotherText = Color(0xFF6B7580),
    divider = Color(0xFFF0F0F0),
    icon = Color(0xFF828282),
    subheader = Color(0xFFA2A2A2),
    alert = Color(0xFFD50000),
    snackbarBackground = Color(0xFF343434),
    snackbarText = Color(0xFFE6E6E6),
    listAction = Color(0xFFCCCCCC),
    tooltipBackground = Color(0xFF595C61).copy(alpha = 0.98f),
    inverseTextColor = Color.White,
    roundPhotoBackground = Color(0xFFF2F2F2),
    subtitle = Color(0xFF6F6F6F),
    starYellow = Color(0xFFFFAE00),
)

/**
 * Dark palette: isLight = false switches the ripple defaults to their dark-theme variant. Passing
 * this palette to MapyTheme instead of LightColorPalette updates the same remembered instance
 * field by field.
 */
val DarkColorPalette = MapyColors(
    isLight = false,
    background = Color(0xFF495159),
    secondaryBackground = Color(0xFF27252F),
    accent = Color(0xFF26E000),
    accentInactive = Color(0xFF8AC57D),
    primaryText = Color(0xFFFFFFFF),
    secondaryText = Color(0xFFFFFFFF),
    tertiaryText = Color(0xFFCCCCCC),
    anotherText = Color(0xFFFFFFFF),
    divider = Color(0xFF1EFFFFFF),
    icon = Color(0xFFFFFFFF),
    subheader = Color(0xFFCCCCCC),
    alert = Color(0xFFD50000),
    snackbarBackground = Color(0xFF343434),
    snackbarText = Color(0xFFE6E6E6),
    listAction = Color(0xFF495159),
    tooltipBackground = Color(0xFF595C61).copy(alpha = 0.98f),
    inverseTextColor = Color.White,
    roundPhotoBackground = Color(0xFF6B7580),
    subtitle = Color.White,
    starYellow = Color(0xFFFFAE00),
)

/**
 * The MapyColors receiver only groups these at call sites and is never read. Both shades are
 * therefore the same black at 60% or 40% alpha in light and dark themes alike.
 */
val MapyColors.black60 get() = Color.Black.copy(alpha = 0.6f)
val MapyColors.black40 get() = Color.Black.copy(alpha = 0.4f)
