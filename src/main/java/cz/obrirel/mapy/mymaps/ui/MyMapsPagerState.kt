package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo

class MyMapsPagerState(
    val listState: LazyListState,
    val snapperLayoutInfo: LazyListSnapperLayoutInfo,
    val flingBehavior: FlingBehavior
) {
    /**
     * Returns the index of the first visible pager item, moving on to the next one
     * once more than a third of the first item is scrolled out.
     */
    fun getFirstCompletelyVisibleItem(): Int {
        var index = listState.firstVisibleItemIndex
        val scrollOffset = listState.firstVisibleItemScrollOffset
        val firstVisibleItemSize = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
        // Example: a 300 px item gives a threshold of 100, so an offset of 101 px moves on to the
        // next index. With no visible items the size is 0, so any positive offset counts.
        val pageOutOfBoundsThreshold = firstVisibleItemSize / 3

        // The index never goes past the last item.
        if (scrollOffset > pageOutOfBoundsThreshold && index + 1 < listState.layoutInfo.totalItemsCount) {
            index++
        }

        return index
    }
}
