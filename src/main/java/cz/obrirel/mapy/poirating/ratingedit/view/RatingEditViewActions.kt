/*
 * Turns the rating edit screen's clicks into navigation, analytics logging and view model calls.
 * Save sends the rating, shows a thank-you notification and then runs the same path as back, which
 * leaves the screen and closes the keyboard. Both link handlers log the click with analyticsParams
 * before opening anything.
 */
package cz.obrirel.mapy.poirating.ratingedit.view

import android.content.Context
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.ratingedit.viewmodel.IRatingEditViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.PoiDetailRatingParams
import cz.obrirel.mapy.widget.NotificationSnackBarView

class RatingEditViewActions(
    private val context: Context,
    private val flowController: IUiFlowController,
    private val mapStats: IPoiRatingStats,
    private val licenceManager: UserLicenceManager,
    private val accountNotifier: IAccountNotifier,
    private val viewModel: IRatingEditViewModel,
    val analyticsParams: PoiDetailRatingParams
) : IRatingEditViewActions {
    override fun onBackClicked() {
        // Leaves the screen first, then closes the keyboard.
        flowController.onBackPressed()
        flowController.closeKeyboard()
    }

    override fun onSaveClicked() {
        // The rating is sent before the screen closes; the thank-you notification hides itself
        // after 3000 ms.
        viewModel.sendRating()
        flowController.showNotification(
            NotificationSnackBarView.Notification().setMessage(context.getString(R.string.rating_thank_you)).setAutoHide(3000))
        onBackClicked()
    }

    override fun showLicenceAgreement() {
        // Logs under a fixed label, separate from the one openPrivacyAgreement uses.
        mapStats.logButtonClicked("podmínkami", analyticsParams)
        // 1 is the content licence type.
        val mapLicence = licenceManager.getLicence(System.currentTimeMillis(), 1)
        // Only the document id of the licence that getLicence returned is shown, for the current
        // account.
        flowController.showLicenceAgreement(accountNotifier.account, arrayOf(mapLicence.documentId), true)
    }

    override fun openPrivacyAgreement(url: String) {
        // Logs the click first, then opens the URL it received from the link handler.
        mapStats.logButtonClicked("pravidly", analyticsParams)
        flowController.openWebLink(url)
    }

}
