package cz.obrirel.mapy.search.suggestion

import cz.obrirel.mapy.search.provider.SearchResult

interface ISuggestionRepository {
    /**
     * Receives the result of a requestSuggestion call. It is nullable, so a listener must be set
     * before any result can be observed.
     */
    var onSuggestionsFound: ((SearchResult) -> Unit)?
    /**
     * Loads suggestion for [query] string.
     */
    fun requestSuggestion(query: String)

    /**
     * @param controlFavourite suggestion contains favourites
     * @param controlTrains suggestion contains trains
     * @param controlBuses suggestion contains buses
     * @param controlPlanes suggestion contains planes
     */
    fun setSuggestionSources(
        controlFavourite: Boolean,
        controlTrains: Boolean,
        controlBuses: Boolean,
        controlPlanes: Boolean)
}
