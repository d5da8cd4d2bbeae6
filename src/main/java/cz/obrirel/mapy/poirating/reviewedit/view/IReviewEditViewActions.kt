package cz.obrirel.mapy.poirating.reviewedit.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions

/**
 * Besides back and save, the licence and privacy callbacks come from IRatingLicenceViewActions.
 */
interface IReviewEditViewActions : IViewActions, IRatingLicenceViewActions {

    /**
     * User clicked on back.
     */
    fun onBackClicked()

    /**
     * User clicked on save.
     */
    fun onSaveClicked()
}
