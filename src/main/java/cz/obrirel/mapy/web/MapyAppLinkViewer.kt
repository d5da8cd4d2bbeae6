/*
 * Links that UrlClassifier marks as mapy links go to shareService.openSharedUrl and their headers
 * are dropped; all other links pass unchanged to the wrapped viewer.
 */
package cz.obrirel.mapy.web

import cz.obrirel.mapy.intent.UrlClassifier
import cz.obrirel.mapy.share.IShareService

class MapyAppLinkViewer(
        private val standardWebLinkViewer: IWebLinkViewer,
        private val shareService: IShareService
): IWebLinkViewer {

    override fun openWebLink(link: String, customHeaders: Map<String, String?>?) {
        if (UrlClassifier().isMapyLink(link)) {
            shareService.openSharedUrl(link)
        } else {
            standardWebLinkViewer.openWebLink(link, customHeaders)
        }
    }
}
