/*
 * Routes the web view's actions to the controllers. Back goes to the flow controller, and a
 * logged-in account is reported to the account controller before navigating back.
 */
package cz.obrirel.mapy.web.view

import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.flow.IUiFlowController
import javax.inject.Inject

class WindyWebViewActions @Inject constructor(
    private val flowController: IUiFlowController,
    private val accountController: IAccountController
) : IWindyWebViewActions {

    override fun onBackClicked() {
        flowController.onBackPressed()
    }

    override fun onAccountLoggedIn(account: IAccount) {
        accountController.onAccountLoggedIn(account)
        flowController.onBackPressed()
    }
}
