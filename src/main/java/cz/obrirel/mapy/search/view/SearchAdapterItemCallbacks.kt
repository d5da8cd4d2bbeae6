/*
 * Tells RecyclerView's DiffUtil how to match suggestions across list updates. areItemsTheSame
 * decides whether an old and a new entry are the same row. For example, two OnlineSuggestion
 * objects with id 5 match, while an OnlineSuggestion never matches a SearchResultItem.
 * areContentsTheSame then decides whether a matched row can be left as is. Only the correction,
 * status and note suggestions are ever reported unchanged, so every other matched row is treated
 * as changed.
 */
package cz.obrirel.mapy.search.view

import androidx.recyclerview.widget.DiffUtil

import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion
import cz.obrirel.mapy.search.data.CurrentLocation
import cz.obrirel.mapy.search.data.HomeSuggestion
import cz.obrirel.mapy.search.data.ISuggestion
import cz.obrirel.mapy.search.data.LabelSuggestion
import cz.obrirel.mapy.search.data.LabelWithActionSuggestion
import cz.obrirel.mapy.search.data.LoginSuggestion
import cz.obrirel.mapy.search.data.MapLocationPickSuggestion
import cz.obrirel.mapy.search.data.MyMapsSuggestion
import cz.obrirel.mapy.search.data.OnlineSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem
import cz.obrirel.mapy.search.data.SearchNoteSuggestion
import cz.obrirel.mapy.search.data.SearchResultItem
import cz.obrirel.mapy.search.data.SearchStatusSuggestion
import cz.obrirel.mapy.search.data.WorkSuggestion

class SearchAdapterItemCallbacks : DiffUtil.ItemCallback<ISuggestion>() {

    override fun areItemsTheSame(oldItem: ISuggestion, newItem: ISuggestion): Boolean {
        // Exact runtime classes must be equal, so a subclass and its parent never match. This
        // check also lets the branches below test only oldItem for the single-instance kinds.
        if (oldItem::class.java != newItem::class.java) {
            return false
        }

        return when {
            // These kinds are matched by class alone, so at most one row of each is expected in a
            // list and a new one simply replaces the old.
            oldItem is CurrentLocation || oldItem is LoginSuggestion || oldItem is CorrectionExistSuggestion
                    || oldItem is CorrectedResultSuggestion || oldItem is MapLocationPickSuggestion
                    || oldItem is SearchStatusSuggestion || oldItem is SearchNoteSuggestion -> true
            oldItem is LabelSuggestion && newItem is LabelSuggestion -> oldItem.label == newItem.label
            oldItem is LabelWithActionSuggestion && newItem is LabelWithActionSuggestion -> oldItem.actionType == newItem.actionType
            oldItem is OnlineSuggestion && newItem is OnlineSuggestion -> oldItem.id == newItem.id
            oldItem is SearchResultItem && newItem is SearchResultItem -> oldItem.id == newItem.id
            oldItem is CategorySuggestion && newItem is CategorySuggestion -> oldItem.searchQuery == newItem.searchQuery
            oldItem is HomeSuggestion && newItem is HomeSuggestion -> oldItem.databaseId == newItem.databaseId
            oldItem is WorkSuggestion && newItem is WorkSuggestion -> oldItem.databaseId == newItem.databaseId
            oldItem is MyMapsSuggestion && newItem is MyMapsSuggestion -> oldItem.databaseId == newItem.databaseId
            // History entries match only by full equality, so any changed field makes DiffUtil
            // remove the old row and insert a new one.
            oldItem is SearchHistoryItem && newItem is SearchHistoryItem -> oldItem == newItem
            else -> false
        }
    }

    /**
     * Correction, status and note suggestions compare equal by value and are left alone when
     * equal. Every other pair falls to false, so even an identical OnlineSuggestion is rebound on
     * each update.
     */
    override fun areContentsTheSame(oldItem: ISuggestion, newItem: ISuggestion): Boolean {
        return when {
            oldItem is CorrectionExistSuggestion && newItem is CorrectionExistSuggestion -> oldItem == newItem
            oldItem is CorrectedResultSuggestion && newItem is CorrectedResultSuggestion -> oldItem == newItem
            oldItem is SearchStatusSuggestion && newItem is SearchStatusSuggestion -> oldItem == newItem
            oldItem is SearchNoteSuggestion && newItem is SearchNoteSuggestion -> oldItem == newItem
            else -> false
        }
    }
}
