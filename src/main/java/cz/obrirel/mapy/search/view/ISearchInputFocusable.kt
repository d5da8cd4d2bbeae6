package cz.obrirel.mapy.search.view

/**
 * Allows clients to toggle focus on input inside SearchPanel
 */
interface ISearchInputFocusable {
    /**
     * Reached from actions through ISearchViewActions.searchInputFocusable.
     */
    fun requestSearchInputFocus()
    fun clearSearchInputFocus()
}
