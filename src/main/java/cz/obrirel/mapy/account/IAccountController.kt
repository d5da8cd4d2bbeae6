package cz.obrirel.mapy.account

import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController

interface IAccountController {

    fun onAccountSelected(account: IAccount)
    fun onAccountLoggedIn(account: IAccount)
    fun onLoginError(message: String?)
    fun onCancel()

    val accountNotifier: IAccountNotifier

    /**
     * forceDialog and ignoreActiveAccount default to false and loginAction to null, so callers may
     * pass only source.
     */
    fun logIn(source: IUiFlowController.LoginRequestSource, forceDialog: Boolean = false, ignoreActiveAccount: Boolean = false, loginAction: (() -> Unit)? = null)

    fun logOut(account: IAccount)
}
