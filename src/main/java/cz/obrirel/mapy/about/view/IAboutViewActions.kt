/*
 * Declares the five user actions the about screen can trigger; AboutModule binds them to
 * AboutViewActions.
 */
package cz.obrirel.mapy.about.view

import cz.obrirel.kommons.mvvm.IViewActions

/**
 * Interface of about view actions.
 */
interface IAboutViewActions : IViewActions {

    fun onBackClicked()
    fun onShowLicenseClicked()
    fun onRateAppClicked()
    fun onMapLegendClicked()
    fun onCommunityTranslationsClicked()
}
