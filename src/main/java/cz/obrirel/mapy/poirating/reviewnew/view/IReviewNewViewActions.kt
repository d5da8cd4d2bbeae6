/*
 * User actions the review card reports: ways of closing it, confirming, and tapping the rating,
 * plus the licence and privacy actions it inherits.
 */
package cz.obrirel.mapy.poirating.reviewnew.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions

interface IReviewNewViewActions : IViewActions, IRatingLicenceViewActions {
    fun onCloseCrossClicked()
    fun onDismiss()
    fun onBackPressed()
    fun onConfirmButtonClicked()
    fun onRatingBarClicked(rating: Double)
    fun onCardClosedbyDrag()
    fun onOutsideClick()
}
