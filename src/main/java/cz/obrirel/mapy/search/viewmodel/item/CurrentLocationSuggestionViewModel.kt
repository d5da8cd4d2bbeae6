/*
 * Search list item that holds nothing but its position in the list.
 */
package cz.obrirel.mapy.search.viewmodel.item

class CurrentLocationSuggestionViewModel(
    val index: Int
) : ISearchItemViewModel
