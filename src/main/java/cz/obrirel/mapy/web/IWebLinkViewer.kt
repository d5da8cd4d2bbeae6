package cz.obrirel.mapy.web

/**
 * Implementations choose where the link opens. Headers default to none.
 */
interface IWebLinkViewer {
    /**
     * Open web link. Optionally passing custom headers.
     */
    fun openWebLink(link: String, customHeaders: Map<String, String?>? = null)
}
