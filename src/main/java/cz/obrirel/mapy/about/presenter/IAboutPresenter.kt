/*
 * Declares the user actions an About screen can ask its presenter to perform, on top of the shared
 * presenter lifecycle.
 */
package cz.obrirel.mapy.about.presenter

import cz.obrirel.mapy.about.view.IAboutView
import cz.obrirel.mapy.mvp.IPresenter

interface IAboutPresenter : IPresenter<IAboutView> {

    fun requestAppRating()

    fun requestAppLicence()

    fun requestMapLegend()

    fun requestCommunityTranslationsReport()
}
