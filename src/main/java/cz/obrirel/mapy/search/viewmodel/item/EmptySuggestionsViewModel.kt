/*
 * Search list item that carries only the query text it was created for.
 */
package cz.obrirel.mapy.search.viewmodel.item

class EmptySuggestionsViewModel(
    val query: String
) : ISearchItemViewModel
