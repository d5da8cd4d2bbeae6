/*
 * Forwards the login request from this screen to the account manager.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen

import cz.obrirel.mapy.account.IAccountManager

class MyMapsLoginViewModel(val accountManager: IAccountManager) : IMyMapsLoginViewModel {

    override fun logIn() {
        accountManager.logIn()
    }
}
