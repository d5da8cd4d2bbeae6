/*
 * Decides how DiffUtil matches old and new search items when the list is replaced, so that
 * suggestions for the same place keep their row and the filters row is always refreshed in place.
 * Any other pair of items counts as different, which makes DiffUtil remove and insert them.
 */
package cz.obrirel.mapy.search.view

import androidx.recyclerview.widget.DiffUtil
import cz.obrirel.mapy.search.filter.SearchFiltersViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel
import cz.obrirel.mapy.utils.PoiUtils

class SearchAdapterCallbacks : DiffUtil.ItemCallback<ISearchItemViewModel>() {

    override fun areItemsTheSame(
        oldItem: ISearchItemViewModel,
        newItem: ISearchItemViewModel
    ) = when {
        // Suggestions of the same place keep their row, so DiffUtil can animate them as moves or
        // changes.
        newItem is PoiSuggesionViewModel && oldItem is PoiSuggesionViewModel -> PoiUtils.isSamePoi(newItem.poi, oldItem.poi)
        // There is at most one filters row, so any old and new filters item are treated as the
        // same row.
        newItem is SearchFiltersViewModel && oldItem is SearchFiltersViewModel -> true
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: ISearchItemViewModel,
        newItem: ISearchItemViewModel
    ): Boolean {
        return when {
            // Returning false always rebinds the filters row, so its state is redrawn after every
            // list update.
            newItem is SearchFiltersViewModel && oldItem is SearchFiltersViewModel -> false
            // The same place counts as changed only when the highlighted range of the query match
            // moves.
            newItem is PoiSuggesionViewModel && oldItem is PoiSuggesionViewModel -> newItem.highlightStart == oldItem.highlightStart && newItem.highlightEnd == oldItem.highlightEnd
            else -> true
        }
    }
}
