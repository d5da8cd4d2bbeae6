package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lets content read the scaffold's available size without depending on BoxWithConstraintsScope
 * directly.
 */
class MyMapsScaffoldScope(
    private val boxWithConstraintsScope: BoxWithConstraintsScope
) {
    /**
     * Returns the maximum height available.
     */
    val maxHeight: Dp
        get() = boxWithConstraintsScope.maxHeight

    /**
     * Returns the maximum width available.
     */
    val maxWidth: Dp
        get() = boxWithConstraintsScope.maxWidth

    /**
     * Indicates that the empty state should be displayed in a more compact format
     * when the available height is below 500 dp.
     */
    val compactEmptyStates: Boolean
        get() = maxHeight < 500.dp
}
