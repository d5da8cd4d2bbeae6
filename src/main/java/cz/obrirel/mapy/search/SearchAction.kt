package cz.obrirel.mapy.search

import cz.obrirel.mapapp.search.action.ISearchAction
import cz.obrirel.mapy.search.stats.SearchStatsSummary

/**
 * Data class holding [ISearchAction] with [SearchStatsSummary] data
 */
data class SearchAction(
    val action: ISearchAction,
    val statsSummary: SearchStatsSummary
)
