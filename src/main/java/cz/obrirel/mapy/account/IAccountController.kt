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
     * remember and force default to false and the callback to null, so callers may pass only
     * source.
     */
    fun logIn(source: IUiFlowController.LoginRequestSource, remember: Boolean = false, force: Boolean = false, function: (() -> Unit)? = null)

    fun logOut(account: IAccount)
}
