/*
 * Passes log-in to the account controller, marking the request as coming from my maps. Bind and
 * unbind only call the inherited behaviour.
 */
package cz.obrirel.mapy.mymaps.viewmodel

import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.flow.IUiFlowController

class MyMapsLoginViewModel(
    val accountController: IAccountController,
) : IMyMapsLoginViewModel {

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun logIn() {
        accountController.logIn(IUiFlowController.LoginRequestSource.MyMaps)
    }
}
