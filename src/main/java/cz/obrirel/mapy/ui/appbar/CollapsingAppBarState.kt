/*
 * Tracks how far a collapsing app bar has shrunk as an offset clamped between zero and collapsed
 * minus expanded height, fed by nested scroll pre-scroll events without consuming them. Height and
 * progress are derived from the offset held in Compose state, so readers update as the offset
 * changes.
 */
package cz.obrirel.mapy.ui.appbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

class CollapsingAppBarState(private val expandedHeightPx: Float, collapsedHeightPx: Float) {

    init {
        // This keeps maxOffsetPx negative and nonzero, so the progress division never divides by
        // zero.
        require(expandedHeightPx > collapsedHeightPx)
    }

    // Negative
    private var _toolbarOffset: MutableState<Int> = mutableStateOf(0)
    /**
     * Keeps the unrounded running offset so sub-pixel scroll deltas add up, while only the rounded
     * value goes into state.
     */
    private var toolbarOffsetPx: Float = 0f
    val toolbarOffset: Int
        get() = _toolbarOffset.value

    // 0 when fully expanded, 1 when fully collapsed
    val collapseProgress: Float
        get() = (toolbarOffset / maxOffsetPx.toFloat()).coerceIn(0f, 1f)

    /**
     * For example, an expanded height of 200 and a collapsed height of 56 give -144; an offset of
     * -72 then gives progress 0.5 and a height of 128.
     */
    private val maxOffsetPx: Float = collapsedHeightPx - expandedHeightPx

    val toolbarHeight: Float
        get() = expandedHeightPx + toolbarOffset

    // Shifts the toolbar by the scrolled distance without consuming any of it
    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Scrolling up (negative y) shrinks the bar and scrolling down grows it, clamped to
            // the range from maxOffsetPx to 0.
            val newOffsetPx = toolbarOffsetPx + available.y
            toolbarOffsetPx = newOffsetPx.coerceIn(maxOffsetPx, 0f)
            _toolbarOffset.value = toolbarOffsetPx.roundToInt()
            return Offset.Zero
        }
    }
}
