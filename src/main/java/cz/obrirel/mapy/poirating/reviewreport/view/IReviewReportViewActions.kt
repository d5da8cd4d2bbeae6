/*
 * The navigation callbacks the report view can trigger: going back and handling an unauthorized
 * account.
 */
package cz.obrirel.mapy.poirating.reviewreport.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.account.IAccount

interface IReviewReportViewActions : IViewActions {
    fun onBackClicked()
    fun showAccountUnauthorized(account: IAccount)
}
