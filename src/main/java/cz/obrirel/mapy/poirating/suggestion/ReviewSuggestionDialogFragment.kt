/*
 * Shows a review suggestion as a card dialog. Its view, view actions and view model are supplied
 * by Hilt through Dagger Lazy, so each one is resolved only when first read. onCreateDialog builds
 * the CardDialog, hands it to the bindable view when that view is a ComposeDialogView, and logs a
 * close when the user taps outside or presses back. createInstance stores the ReviewRequest in the
 * fragment arguments.
 */
package cz.obrirel.mapy.poirating.suggestion

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.mvvm.ComposeDialogView
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogView
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel
import cz.obrirel.mapy.settings.IAppSettings
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog showing review suggestions.
 */
@AndroidEntryPoint
class ReviewSuggestionDialogFragment : Hilt_ReviewSuggestionDialogFragment() {

    @Inject lateinit var appSettings: IAppSettings

    @Inject
    lateinit var _bindableView: Lazy<IReviewSuggestionDialogView>

    @Inject
    lateinit var _viewActions: Lazy<IReviewSuggestionDialogViewActions>

    @Inject
    lateinit var _viewModel: Lazy<IReviewSuggestionViewModel>

    /**
     * Dagger Lazy creates the instance on the first get and returns that same instance on later
     * reads.
     */
    override val viewModel: IReviewSuggestionViewModel
        get() = _viewModel.get()

    override val viewActions: IReviewSuggestionDialogViewActions
        get() = _viewActions.get()

    override val bindableView: IBindableView<IReviewSuggestionViewModel, IReviewSuggestionDialogViewActions>
        get() = _bindableView.get()


    /////////////
    // Publics //
    /////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // let the dialog window resize when the soft keyboard is shown
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The host activity must be an AppCompatActivity; any other host makes this cast throw.
        val dialog = object : CardDialog(activity as AppCompatActivity, appSettings) {
            override fun onOutsideClick() {
                logClose()
            }

            // Logs before calling super, so the close is recorded before the base back handling
            // runs.
            override fun onBackPressed() {
                logClose()
                super.onBackPressed()
            }
        }

        dialog.minPercentHeight = 0f
        (bindableView as? ComposeDialogView<*, *>)?.cardDialog = dialog
        return dialog
    }

    /**
     * Logs a Close click first, then the flow close with the Line origin. This runs for both
     * outside taps and back presses.
     */
    private fun logClose() {
        viewModel?.let {
            it.logClick(IReviewRequestStats.ReviewRequestClick.Close)
            it.logFlowClose(IReviewRequestStats.SuggestionCloseOrigin.Line)
        }
    }

    companion object {

        const val EXTRA_NOTIFICATION_REVIEW_REQUEST = "notification_review_request"

        /**
         * Arguments are keyed by EXTRA_NOTIFICATION_REVIEW_REQUEST, so code that reads them must
         * use the same key.
         */
        fun createInstance(notificationReviewRequest: ReviewRequest) = ReviewSuggestionDialogFragment().withArgs {
            putParcelable(EXTRA_NOTIFICATION_REVIEW_REQUEST, notificationReviewRequest)
        }
    }
}
