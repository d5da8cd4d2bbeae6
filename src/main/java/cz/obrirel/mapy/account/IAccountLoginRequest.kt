/*
 * Declares one call that asks for login, optionally for an account.
 */
package cz.obrirel.mapy.account

import cz.obrirel.mapy.flow.IUiFlowController

interface IAccountLoginRequest {

    fun requestLogin(account: IAccount?, force: Boolean, source: IUiFlowController.LoginRequestSource)
}
