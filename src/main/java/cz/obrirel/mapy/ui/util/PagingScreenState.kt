/*
 * Derives the empty and offline flags for a paged list screen from the item count and load states
 * of LazyPagingItems. The values are recomputed on every read, so they follow the latest paging
 * state.
 */
package cz.obrirel.mapy.ui.util

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class PagingScreenState(private val lazyPagingItems: LazyPagingItems<*>, private val hasConnection: Boolean = true) {

    val hasItems: Boolean
        get() {
            return lazyPagingItems.itemCount > 0
        }

    val loadingFinished: Boolean
        get() {
            return lazyPagingItems.loadState.append.endOfPaginationReached
        }

    /**
     * Empty needs both zero items and an append that reached the end of pagination, so zero items
     * while more pages may still load does not count as empty.
     */
    val showEmpty: Boolean
        get() {
            return !hasItems && loadingFinished
        }

    val showOffline: Boolean
        get() {
            // Offline needs no items, no connection and a failed refresh, so already loaded items
            // stay visible when a refresh fails.
            return !hasItems && !hasConnection && lazyPagingItems.loadState.refresh is LoadState.Error
        }
}
