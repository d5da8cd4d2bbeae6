package cz.obrirel.mapy.search.viewmodel.item

/**
 * A plain text label among the suggestions.
 */
data class LabelSuggestionViewModel(val title: String) : ISearchItemViewModel
