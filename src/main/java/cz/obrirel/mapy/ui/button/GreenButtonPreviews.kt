/*
 * Holds preview lambdas for both green button styles, each showing sample text with an empty click
 * handler.
 */
package cz.obrirel.mapy.ui.button

import androidx.compose.runtime.Composable

object GreenButtonPreviews {
    internal val greenButtonPreview: @Composable () -> Unit = {
        GreenButton("Zelene tlacitko", {})
    }
    internal val lightGreenButtonPreview: @Composable () -> Unit = {
        LightGreenButton("Zelene tlacitko 2", {})
    }
}
