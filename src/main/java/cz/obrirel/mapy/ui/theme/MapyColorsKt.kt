/*
 * Supplies the composition local that carries MapyColors, and the in-place update MapyTheme uses
 * to refresh one long-lived instance from a new palette.
 */
@file:JvmName("MapyColorsKt")

package cz.obrirel.mapy.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local recomposes everything below it when the provided object is replaced; MapyTheme
 * avoids this by always providing the same instance. Reading it with no provider above throws with
 * this message.
 */
val LocalMapyColors = staticCompositionLocalOf<MapyColors> {
    error("MapyColors not provided")
}

/**
 * Writes each field in turn, and because of structural equality only fields whose value differs
 * recompose their readers. A color added to MapyColors must also be added here, or it keeps its
 * first palette's value.
 */
fun MapyColors.updateColorsFrom(other: MapyColors) {
    isLight = other.isLight
    background = other.background
    secondaryBackground = other.secondaryBackground
    accent = other.accent
    accentInactive = other.accentInactive
    primaryText = other.primaryText
    secondaryText = other.secondaryText
    tertiaryText = other.tertiaryText
    anotherText = other.anotherText
    divider = other.divider
    icon = other.icon
    subheader = other.subheader
    alert = other.alert
    snackbarBackground = other.snackbarBackground
    snackbarText = other.snackbarText
    listAction = other.listAction
    tooltipBackground = other.tooltipBackground
    inverseTextColor = other.inverseTextColor
    roundPhotoBackground = other.roundPhotoBackground
    subtitle = other.subtitle
    starYellow = other.starYellow
}
