/*
 * Helpers for lazy lists: a scrolled check, and builders that place optional loading and error
 * rows around Paging items. pagingContent emits the prepend state row, then the paged items, then
 * the append state row. Each state row appears only when its slot is supplied and the matching
 * LoadState is current.
 */
package cz.obrirel.mapy.ui.extensions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed

/**
 * True once the list is off the very top, whether by a whole item or by a partial offset within
 * the first item.
 */
val LazyListState.hasScrolled get() = (firstVisibleItemIndex > 0) || (firstVisibleItemScrollOffset > 0)

inline fun LazyListScope.pagingLoadStateItem(
    loadState: LoadState,
    name: String? = null,
    noinline loading: (@Composable LazyItemScope.() -> Unit)? = null,
    noinline error: (@Composable LazyItemScope.(LoadState.Error) -> Unit)? = null,
) {
    if (loading != null && loadState == LoadState.Loading) {
        // A key is set only when a name is given. The distinct prefixes stop the loading and error
        // keys from clashing.
        item(key = name?.let { "loadingItem_$name" }, content = loading)
    }
    if (error != null && loadState is LoadState.Error) {
        item(key = name?.let { "errorItem_$name" }) {
            error(loadState)
        }
    }
}

inline fun <T: Any> LazyListScope.pagingContent(
    data: LazyPagingItems<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    noinline prependLoading: (@Composable LazyItemScope.() -> Unit)? = null,
    noinline appendLoading: (@Composable LazyItemScope.() -> Unit)? = null,
    noinline prependError: (@Composable LazyItemScope.(LoadState.Error) -> Unit)? = null,
    noinline appendError: (@Composable LazyItemScope.(LoadState.Error) -> Unit)? = null,
    noinline content: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) {
    // State rows get the fixed names prepend and append only when item keys are supplied, so keyed
    // lists also key their state rows.
    pagingLoadStateItem(data.loadState.prepend, key?.let { "prepend" }, prependLoading, prependError)
    itemsIndexed(data, key, content)
    pagingLoadStateItem(data.loadState.append, key?.let { "append" }, appendLoading, appendError)
}

/**
 * Uses the same loading and error rows at both ends of the list.
 */
inline fun <T: Any> LazyListScope.pagingContent(
    data: LazyPagingItems<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    noinline loading: (@Composable LazyItemScope.() -> Unit)? = null,
    noinline error: (@Composable LazyItemScope.(LoadState.Error) -> Unit)? = null,
    noinline content: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) = pagingContent(data, key, loading, loading, error, error, content)
