/*
 * Loads up to 50 search history entries from a native provider on a background coroutine and
 * publishes them, together with an emptiness flag, on the main thread. Loading starts whenever the
 * list gets an active observer. Each delete action first changes the provider and then reloads, so
 * observers see the provider's state after the change.
 */
package cz.obrirel.mapy.search.history.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.search.NSearchHistoryProvider
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.kexts.toSearchHistoryItem
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.search.data.SearchHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHistoryDetailViewModel(
        private val searchHistoryProvider: NSearchHistoryProvider,
        private val onlyPois: Boolean
) : ISearchHistoryDetailViewModel {

    override val items = HistoryItemsLiveData()
    override val empty = ExclusiveLiveData(false)

    override fun onDeleteItemClicked(item: SearchHistoryItem) {
        searchHistoryProvider.deleteHistoryItem(item.toNative())
        items.reload()
    }

    override fun onDeleteAllClicked() {
        searchHistoryProvider.clear()
        items.reload()
    }

    inner class HistoryItemsLiveData : LiveData<List<SearchHistoryItem>>() {

        var job: Job? = null

        override fun onActive() {
            reload()
        }

        fun reload() {
            // Cancels any earlier load so that a stale result is unlikely to overwrite the one
            // requested now.
            job?.cancel()
            job = GlobalScope.launch {
                val nativeItems = searchHistoryProvider.getLastItems(50, onlyPois)
                // LiveData values are set on the main thread, so items and empty are published
                // together there and stay consistent.
                withContext(Dispatchers.Main) {
                    if (nativeItems.size() > 0) {
                        val list = ArrayList<SearchHistoryItem>()
                        for (i in 0 until nativeItems.size()) {
                            // Each entry is converted with its position, e.g. the third entry is
                            // passed index 2.
                            list.add(nativeItems.get(i).toSearchHistoryItem(i))
                        }
                        value = list
                        empty.value = false
                    } else {
                        // An empty result still publishes an empty list, so previously shown items
                        // disappear.
                        value = ArrayList()
                        empty.value = true
                    }
                }
            }
        }
    }
}
