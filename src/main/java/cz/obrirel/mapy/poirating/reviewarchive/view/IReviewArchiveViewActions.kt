/*
 * Callbacks the archive view invokes: one for each send outcome it reports, plus the toolbar back
 * press.
 */
package cz.obrirel.mapy.poirating.reviewarchive.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.account.IAccount

interface IReviewArchiveViewActions : IViewActions {

    fun showNoConnectionDialog()
    fun showAccountUnauthorized(account: IAccount)

    fun showDialogError()

    fun onBackClicked()

    fun showSuccess()
}
