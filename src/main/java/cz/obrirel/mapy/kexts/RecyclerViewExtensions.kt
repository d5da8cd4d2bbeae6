package cz.obrirel.mapy.kexts

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds scroll listener into [RecyclerView].
 *
 * @param callback Callback lambda.
 */
inline fun RecyclerView.addOnScrollChangedListener(crossinline callback: (dx: Int, dy: Int) -> Unit) {
    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            // Also called with dx and dy both 0 when layout changes the visible range, so callers
            // must allow zero deltas.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                callback.invoke(dx, dy)
            }
        }
    )
}

/**
 * Smoothly scroll [RecyclerView] to the top.
 *
 * @param position scrollToPosition
 * @param offset top offset position
 */
fun RecyclerView.smoothScrollToTop(position: Int, offset: Int = 0) {
    object : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Shifting the view start makes snap-to-start stop offset pixels early. For example,
            // offset 24 leaves the item 24 px below the top edge.
            return super.calculateDtToFit(viewStart - offset, viewEnd, boxStart, boxEnd, snapPreference)
        }

        override fun getVerticalSnapPreference(): Int {
            // Always snap the target item to the start of the list.
            return SNAP_TO_START
        }

        /**
         * Horizontal lists snap to the start as well, so the offset applies on either axis.
         */
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }.apply {
        targetPosition = position
    }.let {
        // Nothing scrolls when no layout manager is attached.
        layoutManager?.startSmoothScroll(it)
    }
}
