package cz.obrirel.mapy.search.viewmodel.item

/**
 * The row at the end of search results for reporting a wrong or missing result for the query.
 */
data class SearchReportViewModel(val query: String) : ISearchItemViewModel
