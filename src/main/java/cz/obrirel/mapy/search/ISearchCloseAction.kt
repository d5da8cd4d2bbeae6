package cz.obrirel.mapy.search

/**
 * Interface for searching actions
 */
interface ISearchCloseAction {

    /**
     * Closes search
     */
    fun closeSearch()
}
