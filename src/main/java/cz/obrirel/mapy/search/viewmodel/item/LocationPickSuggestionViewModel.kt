/*
 * Search list item that holds only its position in the list.
 */
package cz.obrirel.mapy.search.viewmodel.item

class LocationPickSuggestionViewModel(
    val index: Int
) : ISearchItemViewModel
