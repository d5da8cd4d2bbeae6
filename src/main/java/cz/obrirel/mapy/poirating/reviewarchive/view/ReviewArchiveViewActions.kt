/*
 * Turns outcomes of the review-archive screen into UI effects: going back, a success snackbar, the
 * login prompt and error dialogs. It works through the flow controller and the activity passed in.
 */
package cz.obrirel.mapy.poirating.reviewarchive.view

import android.app.Activity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.dialog.CommonDialogs
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.widget.NotificationSnackBarView

internal class ReviewArchiveViewActions(
    private val context: Activity,
    private val flowController: IUiFlowController
) : IReviewArchiveViewActions {

    override fun onBackClicked() {
        flowController.onBackPressed()
    }

    override fun showSuccess() {
        flowController.showNotification(NotificationSnackBarView.Notification()
            .setMessage(context.getString(R.string.archive_review_success_message))
            .setAutoHide(5000))
        // Going back right after queuing the notification means a successful archive both reports
        // success and closes this screen.
        flowController.onBackPressed()
    }

    override fun showAccountUnauthorized(account: IAccount) {
        // Hands the account to the flow controller with PoiReview given as the request source.
        flowController.showAccountUnauthorized(account, IUiFlowController.LoginRequestSource.PoiReview)
    }

    override fun showNoConnectionDialog() {
        CommonDialogs.showNoConnectionDialog(context)
    }

    override fun showDialogError() {
        val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.MapAlertDialog)
        dialogBuilder.setTitle(R.string.archive_review_dialog_error_title)
        dialogBuilder.setMessage(R.string.archive_review_dialog_error_message)
        // The dialog's only button just dismisses it, and nothing else follows the error.
        dialogBuilder.setPositiveButton(R.string.dialog_ok) { d, _ -> d.dismiss() }
        dialogBuilder.show()
    }
}
