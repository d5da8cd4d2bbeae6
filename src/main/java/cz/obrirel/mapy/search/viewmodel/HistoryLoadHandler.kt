package cz.obrirel.mapy.search.viewmodel

import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Invoked when the search history items are loaded into memory.
 */
internal class HistoryLoadHandler(
    val items: LinkedList<ISearchItemViewModel>,
    private val model: NativeSearchViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        "History loaded: ${items.size}"

        // If suggestions are not loaded yet, this returns before storing the history, so
        // historyItems keeps its previous value.
        val suggestionResult = model.suggestionResult ?: return
        val suggestionItems = model.suggestionItems ?: return
        // History is stored even when the checks below leave the displayed items unchanged.
        model.historyItems = items

        // if nothing was searched yet, display the suggestion items
        // as the initial state of the search
        if (scope.isActive && suggestionResult.query.isEmpty() && model.searchResult == null)
            model.updateItems(suggestionItems, ISearchViewModel.Source.FixedSuggestion)
    }
}
