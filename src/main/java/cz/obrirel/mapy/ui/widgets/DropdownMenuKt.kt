/*
 * Shows a themed Material dropdown menu whose open or closed flag comes from a DropdownMenuState
 * kept across recompositions. The caller expands the state to show the menu. By default,
 * dismissing the menu collapses that same state.
 */
@file:JvmName("DropdownMenuKt")

package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * The default onDismissRequest can use state because default values are evaluated in parameter
 * order, so it collapses whichever state was passed.
 */
@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    state: DropdownMenuState = rememberDropdownMenuState(),
    backgroundColor: Color = MapyTheme.colors.background,
    contentColor: Color = MapyTheme.colors.primaryText,
    onDismissRequest: () -> Unit = { state.collapse() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // The named expanded argument selects the Material overload here rather than this function,
    // which has no such parameter.
    DropdownMenu(
        expanded = state.expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.background(backgroundColor),
        content = {
            CompositionLocalProvider(
                LocalContentColor provides contentColor
            ) {
                // Children composed here see contentColor through LocalContentColor.
                content()
            }
        }
    )
}

@Composable
fun rememberDropdownMenuState(expanded: Boolean = false): DropdownMenuState {
    // remember has no keys, so expanded only sets the first value; later arguments are ignored.
    return remember { DropdownMenuState(expanded) }
}
