/*
 * Handles an A/B test invite URL opened from the map activity. It checks connectivity first, then
 * runs the sign-up in a coroutine tied to the activity lifecycle while a progress dialog is shown.
 * The processed test leads to a dialog that offers a restart, and any failure leads to a snackbar
 * notification. The progress dialog and the job share state: dismissing the dialog cancels the
 * job, and the job's finally block dismisses the dialog.
 */
package cz.obrirel.mapy.abtest

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.widget.NotificationSnackBarView

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

/**
 * Implementation of [IAbTestInviteService] interface.
 */
class AbTestInviteService(
        private val mapActivity: AppCompatActivity,
        private val connectivityService: IConnectivityService,
        private val flowController: IUiFlowController,
        private val abTestProvider: IAbTestProvider
) : IAbTestInviteService {

    /**
     * Null whenever no dialog is showing; the dismiss listener clears it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds only the most recent invite job, so a second call replaces the reference that the
     * dismiss listener will cancel.
     */
    private var job: Job? = null

    /**
     * Opens an A/B test invite link. If offline or URL is invalid, it displays an error.
     */
    override fun openInviteLink(url: String) {
        // When offline, the method only shows a dialog and returns, so no job is started.
        if (!connectivityService.isConnected()) {
            showOfflineUrlDialog()
            return
        }

        // launchWhenResumed runs the block only while the activity is at least resumed, so the
        // dialogs are not shown in a paused activity.
        job = mapActivity.lifecycleScope.launchWhenResumed {
            showProgressDialog(mapActivity.getString(R.string.share_url_opening))
            try {
                val test = abTestProvider.processTestSignUrl(url.replace("http://", "https://"))
                showSuccessDialog(test)
            } catch (e: CancellationException) {
                // invite has been cancelled
            } catch (e: Throwable) {
                showErrorNotification(e)
            } finally {
                // Runs on success, error and cancellation alike, so the progress dialog never
                // outlives the job.
                hideProgressDialog()
            }
        }
    }

    /**
     * Shows dialog with info, that the invite URL link cannot be opened because of no connectivity.
     */
    private fun showOfflineUrlDialog() {
        MaterialAlertDialogBuilder(mapActivity, R.style.MapAlertDialog)
                .setMessage(R.string.offline_shared_url)
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
    }

    /**
     * Show dialog notifying about successfully processed A/B test invite link.
     */
    private fun showSuccessDialog(test: AbTest) {
        val builder = MaterialAlertDialogBuilder(mapActivity, R.style.MapAlertDialog)
        // This uses data class equality, so any returned test with an empty name and empty flags
        // counts as leaving the test.
        val message = if (test == AbTest.None) mapActivity.getString(R.string.ab_test_link_offboard) else mapActivity.getString(R.string.ab_test_link_onboard, test.name)

        builder.setMessage(message)
                .setPositiveButton(R.string.ab_test_link_button_restart) { _: DialogInterface, _: Int -> restartApp() }
                .setNeutralButton(R.string.ab_test_link_button_continue, null)
                .show()
    }

    /**
     * Shows progress dialog with specified [message].
     */
    private fun showProgressDialog(message: String) {
        // A dialog that is already showing is reused, so repeated calls never stack dialogs.
        if (progressDialog?.isShowing == true) return
        // The dialog is indeterminate and cannot be cancelled by the user; it closes only through
        // hideProgressDialog.
        progressDialog = ProgressDialog.show(mapActivity, "", message, true, false)
        // Any dismissal cancels the job and clears the field, so the next call creates a fresh
        // dialog.
        progressDialog?.setOnDismissListener {
            job?.cancel()
            progressDialog = null
        }
    }

    /**
     * Hides the progress dialog.
     */
    private fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Shows error notification with specified [error].
     */
    private fun showErrorNotification(error: Throwable) {
        logE(error.toString())
        val notification = NotificationSnackBarView.Notification().apply {
            setMessage(mapActivity.getString(R.string.unknown_url))
            setAutoHide(3000)
            setPriority(10)
            setTag("abTestInviteUrlError")
        }
        flowController.showNotification(notification)
    }

    /**
     * Restarts the application.
     */
    private fun restartApp() {
        // The current activity is finished and a new MapActivity is started, so the screen is
        // rebuilt after the test change.
        mapActivity.finish()
        mapActivity.startActivity(Intent(mapActivity, MapActivity::class.java))
    }
}
