/*
 * Implements every overridden dialog action with an empty body, so calls through it do nothing: no
 * navigation, closing or listener storage.
 */
package cz.obrirel.mapy.poirating.suggestion.view

import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats

/**
 * Dummy implementation of [IReviewSuggestionDialogViewActions].
 */
class DummyReviewSuggestionDialogViewActions: IReviewSuggestionDialogViewActions {

    override fun openPrivacyAgreement(url: String) {
    }

    override fun showLicenceAgreement() {
    }
    /**
     * The parameter names differ from the interface; named arguments at call sites typed as the
     * interface still use withAnimation and closeOrigin.
     */
    override fun closeScreen(animate: Boolean, origin: IReviewRequestStats.SuggestionCloseOrigin?) {
    }
    override fun setReviewResultListener(ratingResultListener: ReviewResultListener) {
    }
    override fun onWrongPlaceClicked(reviewRequest: ReviewRequest, reviewResultListener: ReviewResultListener) {
    }
    override fun showRateLaterDialog() {
    }
}
