/*
 * Forwards the report screen's navigation requests to the UI flow controller, and tags login
 * requests for unauthorized accounts with the PoiReview source.
 */
package cz.obrirel.mapy.poirating.reviewreport.view

import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.flow.IUiFlowController

class ReviewReportViewActions(private val flowController: IUiFlowController) : IReviewReportViewActions {

    override fun onBackClicked() {
        flowController.onBackPressed()
    }

    override fun showAccountUnauthorized(account: IAccount) {
        flowController.showAccountUnauthorized(account, IUiFlowController.LoginRequestSource.PoiReview)
    }
}
