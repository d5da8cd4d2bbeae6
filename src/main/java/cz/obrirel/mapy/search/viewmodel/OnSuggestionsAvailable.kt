/*
 * Applies a suggestion result on the calling thread by clearing the loading flag, storing the
 * result and items, recording a stats summary and publishing the items. An empty query is treated
 * as fixed suggestions and also loads history.
 */
package cz.obrirel.mapy.search.viewmodel

import cz.obrirel.mapapp.search.suggestion.SuggestionResult
import cz.obrirel.mapy.kexts.rect
import cz.obrirel.mapy.search.stats.SearchStatsSummary
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchResultStatsId

/**
 * Callback invoked when search suggestions are available.
 */
internal fun NativeSearchViewModel.onSuggestionsAvailable(
    result: SuggestionResult,
    items: ArrayList<ISearchItemViewModel>
) {

    isSuggestionLoading.value = false

    // For example, a query of "" gives FixedSuggestion, while "pra" gives Suggestion.
    val searchSource =
        if (result.query.isEmpty())
            ISearchViewModel.Source.FixedSuggestion
        else ISearchViewModel.Source.Suggestion

    suggestionResult = result
    suggestionItems = items

    // The summary uses fixed correction values: an empty query, corrector id -1, state 0 and exact
    // match false.
    searchStatsSummary = SearchStatsSummary(result.query,
        "",
        -1,
        0,
        searchSource.searchType,
        result.isOffline,
        result.searchBoxMerc.rect,
        result.zoom,
        result.suggestionSize,
        false,
        items.filterIsInstance<ISearchResultStatsId>())

    updateItems(items, searchSource)

    // History loads only for an empty query, and only after the items have been published.
    if (result.query.isEmpty())
        loadHistory()
}
