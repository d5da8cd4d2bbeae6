package cz.obrirel.mapy.web.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.account.IAccount

/**
 * View actions for windy web view.
 */
interface IWindyWebViewActions : IViewActions {

    /**
     * Called when account is logged in.
     */
    fun onAccountLoggedIn(account: IAccount)

    /**
     * Called when back is clicked.
     */
    fun onBackClicked()
}
