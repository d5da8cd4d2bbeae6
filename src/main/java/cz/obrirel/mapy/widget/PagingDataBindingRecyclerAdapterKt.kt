/*
 * Wraps a paging adapter in a ConcatAdapter with three load-state adapters and keeps them in step.
 * A listener on the paging adapter copies its prepend, refresh and append states into the header,
 * refresh and footer adapters.
 */
@file:JvmName("PagingDataBindingRecyclerAdapterKt")

package cz.obrirel.mapy.widget

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

fun <ITEM : Any, T : RecyclerView.ViewHolder> PagingDataAdapter<ITEM, T>.withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, refresh: LoadStateAdapter<*>, footer: LoadStateAdapter<*>, config: ConcatAdapter.Config = ConcatAdapter.Config.DEFAULT): ConcatAdapter {
    addLoadStateListener { loadState: CombinedLoadStates ->
        header.loadState = loadState.prepend
        refresh.loadState = loadState.refresh
        footer.loadState = loadState.append
    }

    // The order puts the refresh indicator first, then the prepend header, the items and the
    // footer. Each call registers one more listener on this adapter.
    return ConcatAdapter(config, refresh, header, this, footer)
}
