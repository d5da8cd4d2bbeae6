/*
 * Remembers a CollapsingAppBarState for the given heights. The Dp overload rounds both heights to
 * whole pixels with the current density and delegates to the pixel overload. A new state, with its
 * offset back at zero, is created only when either pixel height changes.
 */
package cz.obrirel.mapy.ui.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun rememberCollapsingAppBarState(
    expandedHeight: Dp,
    collapsedHeight: Dp = 56.dp
): CollapsingAppBarState {
    return rememberCollapsingAppBarState(
        expandedHeightPx = with(LocalDensity.current) { expandedHeight.roundToPx().toFloat() },
        collapsedHeightPx = with(LocalDensity.current) { collapsedHeight.roundToPx().toFloat() }
    )
}

@Composable
fun rememberCollapsingAppBarState(
    expandedHeightPx: Float,
    collapsedHeightPx: Float = with(LocalDensity.current) { 56.dp.roundToPx().toFloat() }
): CollapsingAppBarState  = remember(expandedHeightPx, collapsedHeightPx) {
    CollapsingAppBarState(expandedHeightPx, collapsedHeightPx)
}
