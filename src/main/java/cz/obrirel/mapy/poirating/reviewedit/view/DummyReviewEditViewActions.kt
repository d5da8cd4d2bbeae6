package cz.obrirel.mapy.poirating.reviewedit.view

/**
 * Actions where every callback ignores its call and input, for screens that need actions with no
 * effect.
 */
class DummyReviewEditViewActions : IReviewEditViewActions {

    /**
     * User clicked on back.
     */
    override fun onBackClicked() {
        // Do nothing
    }

    /**
     * User clicked on save.
     */
    override fun onSaveClicked() {
        // Do nothing
    }

    /**
     * Open user licence agreement.
     */
    override fun showLicenceAgreement() {
        // Do nothing
    }

    /**
     * Open privacy agreement.
     */
    override fun openPrivacyAgreement(url: String) {
        // Do nothing
    }
}
