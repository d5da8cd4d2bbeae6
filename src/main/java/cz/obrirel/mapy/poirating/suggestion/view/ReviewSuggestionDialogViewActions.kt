/*
 * Implements the dialog-side actions of the review suggestion flow. Each method first records a
 * stats click or a flow close through the view model. It then either dismisses the hosting dialog
 * fragment or hands navigation to the flow controller. showRateLaterDialog places a non-cancelable
 * Material alert over the fragment dialog, and each of its buttons dismisses both dialogs so they
 * close together. The class keeps no state beyond the collaborators it is given.
 */
package cz.obrirel.mapy.poirating.suggestion.view

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.obrirel.kommons.mvvm.MVVMDialogFragment
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.databinding.LayoutDialogRateLaterBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.setReviewResultListener
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel

/** Actions for the shown dialogs within own activity/dialog */
class ReviewSuggestionDialogViewActions(
    private val flowController: IUiFlowController,
    private val dialog: MVVMDialogFragment<*, *>,
    private val viewModel: IReviewSuggestionViewModel,
    private val accountNotifier: IAccountNotifier,
    private val licenceManager: UserLicenceManager,
) : IReviewSuggestionDialogViewActions {

    /**
     * Logs the back click only when asked and the close origin only when it is non-null, then
     * always dismisses the fragment; with false and null it just closes.
     */
    override fun closeScreen(logBackClick: Boolean, origin: IReviewRequestStats.SuggestionCloseOrigin?) {
        if (logBackClick)
            viewModel.logClick(IReviewRequestStats.ReviewRequestClick.BackFromClose)
        origin?.let { viewModel.logFlowClose(it) }
        dialog.dismiss()
    }

    override fun onWrongPlaceClicked(
        reviewRequest: ReviewRequest,
        reviewResultListener: ReviewResultListener
    ) {
        // The section is fixed to Notification whatever the caller, and the listener is passed on
        // so the wrong-place screen can report its result.
        flowController.showSuggestWrongPlace(
            reviewRequest,
            IReviewRequestStats.ReviewRequestSection.Notification,
            reviewResultListener
        )
    }

    override fun setReviewResultListener(ratingResultListener: ReviewResultListener) {
        // Delegates to the setReviewResultListener extension imported from poirating, attaching
        // the listener to the dialog fragment.
        dialog.setReviewResultListener(ratingResultListener)
    }

    override fun showRateLaterDialog() {
        // Shows nothing when the fragment has no context, for example when it is not attached.
        val context: Context = dialog.context
            ?: return
        // Inflated with a null parent and attachToRoot false because the alert takes the view
        // through setView below.
        val binding: LayoutDialogRateLaterBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context),
                R.layout.layout_dialog_rate_later, null, false
            )

        val fragmentDialog = dialog
        val alertDialog = with(MaterialAlertDialogBuilder(context, R.style.MapAlertDialog)) {
            // Non-cancelable, so back or an outside tap can't close the alert while the fragment
            // dialog stays open; only the buttons below close it.
            setCancelable(false)
            setTitle(R.string.rating_dialog_later_title).setView(binding.root)
            // show() is the block's last expression, so with returns the shown AlertDialog that
            // the click listeners dismiss.
            show()
        }
        binding.apply {
            // Each outcome button logs its click and matching close origin, stores a distinct
            // event state, then closes the alert and the fragment dialog.
            unknownPlace.setOnClickListener {
                viewModel.logClick(IReviewRequestStats.ReviewRequestClick.UnknownPlace)
                viewModel.logFlowClose(IReviewRequestStats.SuggestionCloseOrigin.UnknownPlace)
                // event state for an unknown place
                viewModel.updateEventState(1)
                alertDialog.dismiss()
                fragmentDialog.dismiss()
            }
            remindLater.setOnClickListener {
                viewModel.logClick(IReviewRequestStats.ReviewRequestClick.RemindLater)
                viewModel.logFlowClose(IReviewRequestStats.SuggestionCloseOrigin.RemindLater)
                // event state for remind later
                viewModel.updateEventState(0)
                alertDialog.dismiss()
                fragmentDialog.dismiss()
            }
            doNotRemind.setOnClickListener {
                viewModel.logClick(IReviewRequestStats.ReviewRequestClick.DoNotRemind)
                viewModel.logFlowClose(IReviewRequestStats.SuggestionCloseOrigin.DoNotRemind)
                // event state for do not remind
                viewModel.updateEventState(2)
                alertDialog.dismiss()
                fragmentDialog.dismiss()
            }
            // Logs the same BackFromClose click as closeScreen but records no flow close and no
            // event state, yet still dismisses both dialogs.
            laterCancel.setOnClickListener {
                viewModel.logClick(IReviewRequestStats.ReviewRequestClick.BackFromClose)
                alertDialog.dismiss()
                fragmentDialog.dismiss()
            }
        }
    }

    override fun openPrivacyAgreement(url: String) {
        // Shares the Licence click with showLicenceAgreement, so stats can't tell the two apart.
        viewModel.logClick(IReviewRequestStats.ReviewRequestClick.Licence)
        flowController.openWebLink(url)
    }

    override fun showLicenceAgreement() {
        viewModel.logClick(IReviewRequestStats.ReviewRequestClick.Licence)
        val account = accountNotifier.authorizedAccount
        // Looks up the licence valid at the current time; only its documentId is used, wrapped
        // below as a one-element array.
        val licenceId = licenceManager.getLicence(
            System.currentTimeMillis(),
            1
        ).documentId
        flowController.showLicenceAgreement(account, arrayOf(licenceId), true)
    }
}
