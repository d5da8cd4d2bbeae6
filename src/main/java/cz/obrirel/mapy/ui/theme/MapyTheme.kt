package cz.obrirel.mapy.ui.theme

import androidx.compose.runtime.Composable

object MapyTheme {

    /**
     * Throws when no MapyColors has been provided above the caller.
     */
    val colors: MapyColors
        @Composable
        get() = LocalMapyColors.current

    val typography: MapyTypography
        @Composable
        get() = LocalMapyTypography.current
}
