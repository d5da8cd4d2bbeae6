/*
 * Lists the calls the reply view makes: go back, open a web link, and report an unauthorized
 * account.
 */
package cz.obrirel.mapy.poirating.reviewreaction.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.account.IAccount

interface IReviewReactionViewActions : IViewActions {
    fun onBackClicked()
    fun openWebLink(link: String)
    fun showAccountUnauthorized(accountSelected: IAccount)
}
