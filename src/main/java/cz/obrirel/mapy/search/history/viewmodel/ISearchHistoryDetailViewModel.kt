/*
 * Contract for a search history screen: observable history items with an emptiness flag, plus
 * deleting one item or all.
 */
package cz.obrirel.mapy.search.history.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.search.data.SearchHistoryItem

interface ISearchHistoryDetailViewModel : IViewModel {
    val items: LiveData<List<SearchHistoryItem>>
    val empty: LiveData<Boolean>

    fun onDeleteItemClicked(item: SearchHistoryItem)
    fun onDeleteAllClicked()
}
