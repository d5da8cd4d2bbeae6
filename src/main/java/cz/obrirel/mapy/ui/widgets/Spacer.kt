/*
 * Spacer shortcuts. Inside a Row, the size sets the width. Inside a Column, it sets the height.
 * The unscoped overload passes the modifier to a Spacer.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.Spacer(size: Dp) {
    // Within RowScope and ColumnScope, these receiver versions take priority over the unscoped
    // Spacer(size) call.
    Spacer(Modifier.width(size))
}

@Composable
fun ColumnScope.Spacer(size: Dp) {
    Spacer(Modifier.height(size))
}

@Composable
fun Spacer(modifier: Modifier) {
    Spacer(modifier)
}
