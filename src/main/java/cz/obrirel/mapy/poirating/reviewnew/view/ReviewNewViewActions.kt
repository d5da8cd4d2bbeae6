/*
 * Routes user gestures on the new-review form to analytics, the view model, the flow controller
 * and the hosting fragment. Most handlers branch on the view model's current step: at "step0" the
 * form closes at once, while at any other step back and the close cross open a discard dialog
 * instead. Several closing paths mark the fragment's review as unchanged. onDismiss sends the
 * review if it is non-empty, marks it changed and shows a thank-you snackbar. Step and analytics
 * params are read from the view model on each access.
 */
package cz.obrirel.mapy.poirating.reviewnew.view

import android.content.res.Resources
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.widget.NotificationSnackBarView
import javax.inject.Inject

class ReviewNewViewActions @Inject constructor(
    private val flowController: IUiFlowController,
    private val licenceManager: UserLicenceManager,
    private val accountNotifier: IAccountNotifier,
    private val fragment: ReviewNewFragment,
    private val viewModel: IReviewNewViewModel,
    private val stats: IPoiRatingStats,
    private val resources: Resources
) : IReviewNewViewActions {

    /**
     * A getter rather than a stored value, so each read sees the view model's current step; a null
     * step never equals "step0" and so takes the discard branches.
     */
    private val step: String? get() = viewModel.step.value
    private val analyticsParams: RatingStatsParams get() = viewModel.analyticsParams

    override fun onBackPressed() {
        // Only the first step closes without asking. Any other step goes to showDiscardDialog,
        // which does nothing when the fragment has no context.
        if (step == "step0") {
            stats.logReviewFormClose("reviews_form_close_back", analyticsParams)
            flowController.onBackPressed()
        } else {
            showDiscardDialog()
        }
    }

    override fun onCloseCrossClicked() {
        // Unlike onBackPressed, this path dismisses the fragment itself instead of going through
        // the flow controller.
        if (step == "step0") {
            stats.logReviewFormClose("reviews_form_close_x", analyticsParams)
            fragment.setReviewNotChanged()
            fragment.dismiss()
        } else {
            showDiscardDialog()
        }
    }

    override fun onConfirmButtonClicked() {
        // Logging depends on the step, but the fragment is dismissed in every case. A null step,
        // or a step other than these three, only dismisses. Step3 logs no form-close event, unlike
        // step2.
        when (step) {
            "step0" -> {
                fragment.setReviewNotChanged()
            }
            "step2" -> {
                stats.logButtonClicked("Již nechci nic dodat", analyticsParams)
                stats.logReviewFormClose("reviews_form_close_button", analyticsParams)
            }
            "step3" -> {
                stats.logButtonClicked("Přidat komentář", analyticsParams)
            }
        }

        fragment.dismiss()
    }

    /**
     * Drag and outside click log and mark the review unchanged whatever the step; neither calls
     * fragment.dismiss here.
     */
    override fun onCardClosedbyDrag() {
        stats.logReviewFormClose("reviews_form_close_swipe", analyticsParams)
        fragment.setReviewNotChanged()
    }

    override fun onOutsideClick() {
        stats.logReviewFormClose("reviews_form_close_touchout", analyticsParams)
        fragment.setReviewNotChanged()
    }

    override fun onRatingBarClicked(rating: Double) {
        // The widget reports a Double while the view model takes a Float, so any precision beyond
        // Float is dropped.
        viewModel.setRating(rating.toFloat())
    }

    override fun showLicenceAgreement() {
        stats.logButtonClicked("podmínkami", analyticsParams)

        val account = accountNotifier.authorizedAccount
        // Only the documentId of the licence returned for the current time is passed on, wrapped
        // in a one-element array.
        val uid = licenceManager.getLicence(System.currentTimeMillis(), 1).documentId

        flowController.showLicenceAgreement(account, arrayOf(uid), true)
    }

    override fun openPrivacyAgreement(url: String) {
        stats.logButtonClicked("pravidly", analyticsParams)
        flowController.openWebLink(url)
    }

    override fun onDismiss() {
        // Nothing happens for an empty review: no send, no change flag and no snackbar.
        if (! viewModel.myReview.value.isEmpty()) {
            viewModel.sendReview()
            fragment.setReviewChanged()
            showSuccessSnackBar()
        }
    }

    private fun showSuccessSnackBar() {
        flowController.showNotification(
            NotificationSnackBarView.Notification()
                .setMessage(resources.getString(R.string.rating_thank_you))
                .setAutoHide(3000)
        )
    }

    private fun showDiscardDialog() {
        // Without an attached context no dialog can be built, so the call returns and the form
        // stays open.
        val context = fragment.context ?: return
        // Dialog events are logged with a copy of the params whose origin has "Delete" appended,
        // so "detail" becomes "detailDelete".
        val params = analyticsParams.copy(origin = "${analyticsParams.origin}Delete")

        val dialog = MaterialAlertDialogBuilder(context, R.style.MapAlertDialog).apply {
            setTitle(R.string.rating_dialog_discard_title)
            // Only the positive choice clears the rating and closes the form. The negative choice
            // closes just the dialog and leaves the form and its rating as they were.
            setPositiveButton(R.string.rating_dialog_discard_positive) { dialog, _ ->
                stats.logReviewFormClose("reviews_form_close", params)
                stats.logButtonClicked("Smazat", params)
                viewModel.clearRating()
                fragment.setReviewNotChanged()
                dialog.dismiss()
                fragment.dismiss()
            }
            setNegativeButton(R.string.rating_dialog_discard_negative) { dialog, _ ->
                stats.logButtonClicked("Zrušit", params)
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
