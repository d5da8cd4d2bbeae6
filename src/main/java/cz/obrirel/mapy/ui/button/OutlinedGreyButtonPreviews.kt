/*
 * Provides previews of the outlined grey button, alone and on the theme background.
 */
package cz.obrirel.mapy.ui.button

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import cz.obrirel.mapy.ui.theme.MapyTheme

object OutlinedGreyButtonPreviews {
    internal val greyButtonPreview: @Composable () -> Unit = {
        OutlinedGreyButton("OutlinedGreyButton") {}
    }

    internal val greyButtonSurfacePreview: @Composable () -> Unit = {
        Surface(color = MapyTheme.colors.background, content = greyButtonPreview)
    }
}
