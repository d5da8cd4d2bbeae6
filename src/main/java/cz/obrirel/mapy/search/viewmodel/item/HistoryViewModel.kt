/*
 * Search list item wrapping a history entry, its position, and the entry's title.
 */
package cz.obrirel.mapy.search.viewmodel.item

import cz.obrirel.mapapp.search.history.SearchHistoryItem

class HistoryViewModel(
    val item: SearchHistoryItem,
    val index: Int
) : ISearchItemViewModel {

    val title = item.title
}
