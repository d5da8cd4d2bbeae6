package cz.obrirel.mapy.poirating.ratingnew.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.linkhandler.ILinkHandler

/**
 * Each close control has its own handler: the cross icon and the close button.
 */
interface IRatingNewViewActions : IViewActions {
    fun onCloseCross()
    fun onCloseButton()

    /**
     * Handler for links in the licence text.
     */
    val linkLicenceHandler : ILinkHandler
}
