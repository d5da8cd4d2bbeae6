/*
 * Implements the login screen's logIn action by delegating to the account controller with the
 * MyMaps request source; the flow controller is passed only to the superclass.
 */
package cz.obrirel.mapy.mymaps.screen.login

import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.ScreenViewActions
import javax.inject.Inject

class MyMapsLoginViewActions @Inject constructor(
    private val accountController: IAccountController,
    flowController: IUiFlowController
) : ScreenViewActions(flowController), IMyMapsLoginViewActions {

    override fun logIn() {
        accountController.logIn(IUiFlowController.LoginRequestSource.MyMaps)
    }
}
