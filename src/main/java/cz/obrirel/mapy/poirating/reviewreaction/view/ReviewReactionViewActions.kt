/*
 * Implements the reply screen's view actions by forwarding each call to the UI flow controller.
 * Going back also closes the keyboard, and an unauthorized account is reported with the poi-review
 * login source.
 */
package cz.obrirel.mapy.poirating.reviewreaction.view

import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.flow.IUiFlowController

class ReviewReactionViewActions(private val flowController: IUiFlowController) :
    IReviewReactionViewActions {
    override fun onBackClicked() {
        flowController.onBackPressed()
        flowController.closeKeyboard()
    }

    override fun openWebLink(url: String) {
        flowController.openWebLink(url)
    }

    override fun showAccountUnauthorized(account: IAccount) {
        flowController.showAccountUnauthorized(account, IUiFlowController.LoginRequestSource.PoiReview)
    }
}
