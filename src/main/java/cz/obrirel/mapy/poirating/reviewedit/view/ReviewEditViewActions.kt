/*
 * Handles user actions on the review edit screen by calling the view model, the UI flow controller
 * and the rating stats. Saving sends the review, shows a thank-you notification and then leaves
 * the screen the same way back does. The two agreement links log a click labelled with the view
 * model's analytics params before opening their content.
 */
package cz.obrirel.mapy.poirating.reviewedit.view

import android.content.res.Resources
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.widget.NotificationSnackBarView
import javax.inject.Inject

class ReviewEditViewActions @Inject constructor(
        private val resources: Resources,
        private val flowController: IUiFlowController,
        private val mapStats: IPoiRatingStats,
        private val licenceManager: UserLicenceManager,
        private val accountNotifier: IAccountNotifier,
        private val viewModel: IReviewEditViewModel
) : IReviewEditViewActions {

    /**
     * User clicked on back.
     */
    override fun onBackClicked() {
        flowController.onBackPressed()
        // The keyboard is closed after the back navigation is requested, on both plain back and
        // save.
        flowController.closeKeyboard()
    }

    /**
     * User clicked on save.
     */
    override fun onSaveClicked() {
        // The review is sent before the notification and navigation below.
        viewModel.sendReview()

        // The thank-you snackbar is requested with setAutoHide(3000), so it does not stay on
        // screen.
        flowController.showNotification(
                NotificationSnackBarView.Notification()
                        .setMessage(resources.getString(R.string.rating_thank_you))
                        .setAutoHide(3000))
        // Reuses the back path, so saving also closes the keyboard.
        onBackClicked()
    }

    /**
     * Open user licence agreement.
     */
    override fun showLicenceAgreement() {
        mapStats.logButtonClicked("podm\u00ednkami", viewModel.analyticsParams)
        val account = accountNotifier.authorizedAccount
        // Takes the document id of the licence that getLicence returns for the current time.
        val documentId = licenceManager.getLicence(System.currentTimeMillis(), 1).documentId
        // The id is passed as a one-element array together with the authorized account, which may
        // be unavailable.
        flowController.showLicenceAgreement(account, arrayOf(documentId), true)
    }

    /**
     * Open privacy agreement.
     */
    override fun openPrivacyAgreement(url: String) {
        mapStats.logButtonClicked("pravidly", viewModel.analyticsParams)
        // The URL from the caller is opened unchanged after the click is logged.
        flowController.openWebLink(url)
    }
}
