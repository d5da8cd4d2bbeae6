package cz.obrirel.mapy.linkhandler

/**
 * Implementations turn a clicked link string into an app action.
 */
interface ILinkHandler {

    /**
     * Handles specified [link].
     */
    fun onLinkClicked(link: String)
}
