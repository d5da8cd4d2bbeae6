package cz.obrirel.mapy.poirating.reviewnew.view

/**
 * No-op implementation: every click, dismissal, drag, rating and agreement request is ignored.
 */
class DummyReviewNewViewActions : IReviewNewViewActions {
    override fun onCloseCrossClicked() {
        // Do nothing
    }

    override fun onConfirmButtonClicked() {
        // Do nothing
    }

    override fun onDismiss() {
        // Do nothing
    }

    override fun onBackPressed() {
        // Do nothing
    }

    override fun onCardClosedbyDrag() {
        // Do nothing
    }

    override fun onOutsideClick() {
        // Do nothing
    }

    override fun onRatingBarClicked(rating: Double) {
        // Do nothing
    }

    override fun showLicenceAgreement() {
        // Do nothing
    }

    override fun openPrivacyAgreement(url: String) {
        // Do nothing
    }
}
