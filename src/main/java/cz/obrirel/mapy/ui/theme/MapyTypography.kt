/*
 * Bundles one Compose TextStyle per text role into an immutable value that is compared and copied
 * as a data class.
 */
package cz.obrirel.mapy.ui.theme

import androidx.compose.ui.text.TextStyle

data class MapyTypography(
    val h1: TextStyle,
    val body: TextStyle,
    val subtitle: TextStyle,
    val button: TextStyle,
    val toolbarTitle: TextStyle,
    val snackbar: TextStyle,
    val tooltip: TextStyle,
    val bottomBarLabel: TextStyle,
    val mediumXS: TextStyle,
)
