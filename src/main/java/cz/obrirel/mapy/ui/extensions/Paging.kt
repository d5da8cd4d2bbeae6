/*
 * Small Paging helpers for Compose: they sum up load states across refresh, append and prepend,
 * read items by index without going out of range, and collect a flow whose values are themselves
 * paging flows.
 */
package cz.obrirel.mapy.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

fun CombinedLoadStates.isLoading(): Boolean =
    refresh == LoadState.Loading || append == LoadState.Loading || prepend == LoadState.Loading

fun CombinedLoadStates.isError(): Boolean =
    refresh is LoadState.Error || append is LoadState.Error || prepend is LoadState.Error

/**
 * Returns null for a negative index or one at or past itemCount; for example, with 3 items, index
 * 3 gives null and index 2 gives the item.
 */
fun <T : Any> LazyPagingItems<T>.getOrNull(index: Int): T? {
    return when {
        index < 0 -> null
        index < itemCount -> this[index]
        else -> null
    }
}

/**
 * Until the outer flow emits, an empty inner flow is collected, so the returned items start empty;
 * each later inner flow is collected in its place.
 */
@Composable
fun <T : Any> Flow<Flow<PagingData<T>>>.collectAsLazyPagingItems(): LazyPagingItems<T> =
    collectAsState(emptyFlow()).value.collectAsLazyPagingItems()
