/*
 * Declares the close, listener and navigation callbacks used by the suggestion dialog and its
 * controller, on top of the licence and privacy actions from IRatingLicenceViewActions.
 */
package cz.obrirel.mapy.poirating.suggestion.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions

interface IReviewSuggestionDialogViewActions : IViewActions, IRatingLicenceViewActions {

    /**
     * Close the screen.
     */
    fun closeScreen(withAnimation: Boolean, closeOrigin: IReviewRequestStats.SuggestionCloseOrigin? = null)

    /**
     * Receives the listener for review results; onWrongPlaceClicked gets its own listener with
     * each call instead.
     */
    fun setReviewResultListener(ratingResultListener: ReviewResultListener)

    /**
     * When the user reports a wrong place.
     */
    fun onWrongPlaceClicked(reviewRequest: ReviewRequest, reviewResultListener: ReviewResultListener)

    /**
     * Shows the rate later dialog.
     */
    fun showRateLaterDialog()
}
