/*
 * Routes clicked text links: the three fixed paths open the licence or login flows through the
 * flow controller, and any other string is passed on as a web link.
 */
package cz.obrirel.mapy.linkhandler

import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController

class DefaultLinkHandler(
        private val flowController: IUiFlowController,
        private val accountNotifier: IAccountNotifier?,
        private val licenceManager: UserLicenceManager?)
    : ILinkHandler {

    override fun onLinkClicked(link: String) {
        // Matching is on the exact string, so a path with a query or trailing slash falls through
        // to openWebLink.
        when (link) {
            "/licence" -> flowController.showLicenceAgreement()
            "/licencePhoto" -> showPhotoLicenceAgreement()
            "/login" -> flowController.requestUserLogin(IUiFlowController.LoginRequestSource.TextLink)
            else -> flowController.openWebLink(link)
        }
    }

    private fun showPhotoLicenceAgreement() {
        // Without an active account or a licence manager the click does nothing.
        val account = accountNotifier?.activeAccount?.value ?: return
        val licenceManager = licenceManager ?: return
        val licence = licenceManager.getLicence(System.currentTimeMillis(), 1)
        flowController.showLicenceAgreement(account, arrayOf(licence.documentId), true)
    }
}
