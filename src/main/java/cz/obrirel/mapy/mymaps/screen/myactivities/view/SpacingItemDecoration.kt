/*
 * Spaces the cells of a grid RecyclerView so that outer columns get a full gap of size and inner
 * sides get half, which adds up to size between two neighbours.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spanCount: Int, private val size: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
          .let { if (it != RecyclerView.NO_POSITION) it else parent.getChildLayoutPosition(view) }

        // With spanCount 3 and size 16, position 0 gets left 16 and right 8, position 2 gets left
        // 8 and right 16, and position 4 gets 8 on both sides.
        val isLeftSide = position % spanCount == 0
        val isRightSide = (position + 1) % spanCount == 0

        outRect.top = when {
            // Only the first row gets a top offset (half of size), and every row gets a full
            // bottom offset.
            position < spanCount -> size / 2
            else -> 0
        }
        outRect.bottom = size
        outRect.left = if (isLeftSide) size else size / 2
        outRect.right = if (isRightSide) size else size / 2
    }
}
