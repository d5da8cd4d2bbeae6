/*
 * Declares the user actions the rating edit screen can trigger.
 */
package cz.obrirel.mapy.poirating.ratingedit.view

import cz.obrirel.kommons.mvvm.IViewActions

interface IRatingEditViewActions: IViewActions {
    fun onBackClicked()
    fun onSaveClicked()
    fun openPrivacyAgreement(url: String)
    fun showLicenceAgreement()
}
