/*
 * Wraps a stored history query for the search list, copying its title and search query, and
 * supplies the id and result type used for result statistics.
 */
package cz.obrirel.mapy.search.viewmodel.item

import cz.obrirel.mapapp.search.suggestion.HistoryQuerySuggestion
import cz.obrirel.mapy.search.stats.ISearchStats

data class HistoryQuerySuggestionViewModel(
    private val suggestion: HistoryQuerySuggestion,
    override val index: Int
) : ISearchItemViewModel, ISearchResultStatsId {

    val title: String = suggestion.title

    val searchQuery: String = suggestion.searchQuery

    /**
     * Commas in the title become spaces, so the title "a,b" gives the id "query_a b_h".
     */
    override val resultStatsId = "query_${title.replace(",", " ")}_h"

    override val resultType = ISearchStats.ResultType.HistoryQuery
}
