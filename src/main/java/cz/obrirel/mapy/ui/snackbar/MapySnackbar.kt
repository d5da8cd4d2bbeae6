/*
 * Wraps the Material snackbar and snackbar host in the app's theme. Background, text and action
 * colors and the text style default to MapyTheme values. The host draws each shown message with
 * this themed snackbar unless a different composable is passed in.
 */
package cz.obrirel.mapy.ui.snackbar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun MapySnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    backgroundColor: Color = MapyTheme.colors.snackbarBackground,
    contentColor: Color = MapyTheme.colors.snackbarText,
    actionColor: Color = MapyTheme.colors.accent,
    elevation: Dp = 6.dp
) {
    // The style is provided around Snackbar because Snackbar takes no text style parameter, so its
    // message and action text pick up the theme's snackbar typography.
    ProvideTextStyle(
        value = MapyTheme.typography.snackbar
    ) {
        Snackbar(
            snackbarData = snackbarData,
            modifier = modifier,
            actionOnNewLine = actionOnNewLine,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            actionColor = actionColor,
            elevation = elevation
        )
    }
}

@Composable
fun MapySnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { MapySnackbar(snackbarData = it) },
) {
    // Messages queued on hostState through showSnackbar are shown here one at a time, and each is
    // passed to the snackbar lambda to be drawn.
    SnackbarHost(hostState, modifier, snackbar)
}
