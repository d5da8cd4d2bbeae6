// Stand-in for the LazyListScope.items / itemsIndexed overloads of androidx.paging:paging-compose that the served
// version (3.4.0) no longer has; built on its itemKey, which keys placeholders the library's way.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit
) {
    items(count = items.itemCount, key = key?.let { items.itemKey(it) }) { index ->
        itemContent(items[index])
    }
}

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) {
    items(count = items.itemCount, key = key?.let { k -> { index: Int -> items.itemKey { item: T -> k(index, item) }(index) } }) { index ->
        itemContent(index, items[index])
    }
}
