package cz.obrirel.mapy.search

/**
 * Voice search action
 */
interface ISearchVoiceAction {

    /**
     * Requests voice search
     */
    fun requestVoiceSearch()
}
