/*
 * Holds the app's themed colors as a mutable object that Compose can observe. Each constructor
 * argument seeds its own snapshot state, so a composable that reads one color recomposes only when
 * that color changes. Values can be changed only from inside the module, which is what
 * updateColorsFrom does on each recomposition of MapyTheme. copy builds a separate instance with
 * fresh state holders, so the instance MapyTheme remembers is never the same object as the palette
 * it was copied from.
 */
package cz.obrirel.mapy.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class MapyColors(
    isLight: Boolean,
    background: Color,
    secondaryBackground: Color,
    accent: Color,
    accentInactive: Color,
    primaryText: Color,
    secondaryText: Color,
    tertiaryText: Color,
    anotherText: Color,
    divider: Color,
    icon: Color,
    subheader: Color,
    alert: Color,
    snackbarBackground: Color,
    snackbarText: Color,
    listAction: Color,
    tooltipBackground: Color,
    inverseTextColor: Color,
    roundPhotoBackground: Color,
    subtitle: Color,
    starYellow: Color,
) {
    /**
     * Every property below follows this pattern. mutableStateOf with structuralEqualityPolicy
     * treats a write of a value equal to the current one as no change, so it invalidates no
     * readers. The internal setter keeps all writes inside this module.
     */
    var isLight by mutableStateOf(isLight, structuralEqualityPolicy())
        internal set
    var background by mutableStateOf(background, structuralEqualityPolicy())
        internal set
    var secondaryBackground by mutableStateOf(secondaryBackground, structuralEqualityPolicy())
        internal set
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
        internal set
    var accentInactive by mutableStateOf(accentInactive, structuralEqualityPolicy())
        internal set
    var primaryText by mutableStateOf(primaryText, structuralEqualityPolicy())
        internal set
    var secondaryText by mutableStateOf(secondaryText, structuralEqualityPolicy())
        internal set
    var tertiaryText by mutableStateOf(tertiaryText, structuralEqualityPolicy())
        internal set
    var anotherText by mutableStateOf(anotherText, structuralEqualityPolicy())
        internal set
    var divider by mutableStateOf(divider, structuralEqualityPolicy())
        internal set
    var icon by mutableStateOf(icon, structuralEqualityPolicy())
        internal set
    var subheader by mutableStateOf(subheader, structuralEqualityPolicy())
        internal set
    var alert by mutableStateOf(alert, structuralEqualityPolicy())
        internal set
    var snackbarBackground by mutableStateOf(snackbarBackground, structuralEqualityPolicy())
        internal set
    var snackbarText by mutableStateOf(snackbarText, structuralEqualityPolicy())
        internal set
    var listAction by mutableStateOf(listAction, structuralEqualityPolicy())
        internal set
    var tooltipBackground by mutableStateOf(tooltipBackground, structuralEqualityPolicy())
        internal set
    var inverseTextColor by mutableStateOf(inverseTextColor, structuralEqualityPolicy())
        internal set
    var roundPhotoBackground by mutableStateOf(roundPhotoBackground, structuralEqualityPolicy())
        internal set
    var subtitle by mutableStateOf(subtitle, structuralEqualityPolicy())
        internal set
    var starYellow by mutableStateOf(starYellow, structuralEqualityPolicy())
        internal set

    /**
     * Each parameter defaults to the current state value, so copy() with no arguments takes a
     * snapshot of every color at that moment. Later writes to either instance do not affect the
     * other.
     */
    fun copy(
        isLight: Boolean = this.isLight,
        background: Color = this.background,
        secondaryBackground: Color = this.secondaryBackground,
        accent: Color = this.accent,
        accentInactive: Color = this.accentInactive,
        primaryText: Color = this.primaryText,
        secondaryText: Color = this.secondaryText,
        tertiaryText: Color = this.tertiaryText,
        anotherText: Color = this.anotherText,
        divider: Color = this.divider,
        icon: Color = this.icon,
        subheader: Color = this.subheader,
        alert: Color = this.alert,
        snackbarBackground: Color = this.snackbarBackground,
        snackbarText: Color = this.snackbarText,
        listAction: Color = this.listAction,
        tooltipBackground: Color = this.tooltipBackground,
        inverseTextColor: Color = this.inverseTextColor,
        roundPhotoBackground: Color = this.roundPhotoBackground,
        subtitle: Color = this.subtitle,
        starYellow: Color = this.starYellow,
    ): MapyColors {
        // This goes through the primary constructor, so the result gets its own state objects.
        // When adding a color, keep this argument list in step with the constructor and with
        // updateColorsFrom.
        return MapyColors(
            isLight = isLight,
            background = background,
            secondaryBackground = secondaryBackground,
            accent = accent,
            accentInactive = accentInactive,
            primaryText = primaryText,
            secondaryText = secondaryText,
            tertiaryText = tertiaryText,
            anotherText = anotherText,
            divider = divider,
            icon = icon,
            subheader = subheader,
            alert = alert,
            snackbarBackground = snackbarBackground,
            snackbarText = snackbarText,
            listAction = listAction,
            tooltipBackground = tooltipBackground,
            inverseTextColor = inverseTextColor,
            roundPhotoBackground = roundPhotoBackground,
            subtitle = subtitle,
            starYellow = starYellow,
        )
    }
}
