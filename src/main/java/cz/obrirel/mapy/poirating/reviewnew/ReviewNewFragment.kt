/*
 * Shows the new-review screen as a card dialog whose view, view model and view actions are
 * injected lazily and resolved on each property access. A caller builds it with createInstance,
 * which stores the POI, the user's review, analytics params and the caller's result request key in
 * the fragment arguments. Card drag-close, outside clicks, back presses and dismissal are all
 * forwarded to the view actions. A result goes back through setReviewResult under the stored
 * request key, either as a changed review or as not changed.
 */
package cz.obrirel.mapy.poirating.reviewnew

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.ComposeDialogView
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewView
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel
import cz.obrirel.mapy.poirating.setReviewResult
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.settings.IAppSettings

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ReviewNewFragment : Hilt_ReviewNewFragment() {

    companion object {

        const val EXTRA_POI = "poi"
        const val EXTRA_MY_REVIEW = "my_review"
        const val EXTRA_ANALYTICS_PARAMS = "analytics_params"
        private const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingNewResultRequestKey"
        private const val EXTRA_REVIEW_REQUEST = "review_request"

        /**
         * The review is stored via copy(), and the analytics section is always overwritten with
         * "recenze". The listener's request key is kept so either result method can address it
         * later, and the request is written only when non-null.
         */
        fun createInstance(
            poi: PoiDescription,
            myReview: MyReview,
            analyticsParams: RatingStatsParams,
            reviewResultListener: ReviewResultListener,
            request: ReviewRequest? = null
        ) = ReviewNewFragment().withArgs {
            putParcelable(EXTRA_POI, poi)
            putParcelable(EXTRA_MY_REVIEW, myReview.copy())
            putParcelable(EXTRA_ANALYTICS_PARAMS,
                analyticsParams.copy(section = "recenze"))
            putString(EXTRA_RATING_RESULT_REQUEST_KEY, reviewResultListener.requestKey)
            request?.let { putParcelable(EXTRA_REVIEW_REQUEST, it) }
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments. When createInstance got no request
     * the key is absent, so the nullable cast yields null.
     */
    val reviewRequest: ReviewRequest? get() = requireArguments().get(EXTRA_REVIEW_REQUEST) as ReviewRequest?

    @Inject
    lateinit var _bindableView: Lazy<IReviewNewView>

    /**
     * Each Lazy defers creating its object until the first get(), which the override properties
     * below call on every access.
     */
    @Inject
    lateinit var _viewModel: Lazy<IReviewNewViewModel>

    @Inject
    lateinit var _viewActions: Lazy<IReviewNewViewActions>

    @Inject
    lateinit var licenceManager: UserLicenceManager

    @Inject
    lateinit var stats: IPoiRatingStats

    @Inject
    lateinit var accountNotifier: IAccountNotifier

    @Inject
    lateinit var flowController: IUiFlowController

    @Inject
    lateinit var appSettings: IAppSettings

    override val bindableView: IBindableView<IReviewNewViewModel, IReviewNewViewActions>? get() = _bindableView.get()

    override val viewModel: IReviewNewViewModel? get() = _viewModel.get()

    override val viewActions: IReviewNewViewActions get() = _viewActions.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ADJUST_RESIZE lets the keyboard shrink the card instead of covering its inputs; the safe
        // call does nothing when no dialog exists yet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The host activity must be an AppCompatActivity, otherwise this cast throws.
        val dialog = object : CardDialog(activity as AppCompatActivity, appSettings) {

            override fun onStart() {
                super.onStart()
                viewBindingCardDialog?.cardLayout?.addOnCardStateChangedListener(object : CardLayout.OnCardStateChangedListener {
                    override fun onCardClosed(card: View?, cardId: Int, byDrag: Boolean) {
                        super.onCardClosed(card, cardId, byDrag)
                        // Only closes caused by dragging reach the view actions; closes triggered
                        // by code are ignored here.
                        if (byDrag)
                            viewActions.onCardClosedbyDrag()
                    }
                })
            }

            override fun onOutsideClick() {
                viewActions.onOutsideClick()
            }

            override fun onBackPressed() {
                viewActions.onBackPressed()
            }
        }
        // Reset card min height for this screen
        dialog.minPercentHeight = 0f
        // Pass dialog reference to the ComposeDialogView
        (bindableView as? ComposeDialogView<*, *>)?.cardDialog = dialog
        // The dialog is returned only after its min height is reset and the ComposeDialogView has
        // a reference to it.
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view actions hear about the dismissal before the base class tears the dialog down.
        viewActions.onDismiss()
        super.onDismiss(dialog)
    }

    fun setReviewChanged() {
        val myReview = viewModel?.myReview?.value
        // Nothing is sent when there is no view model, its review is null or equals
        // MyReview.EMPTY, or the request key is missing.
        if (myReview != null && myReview != MyReview.EMPTY) {
            arguments?.getString(EXTRA_RATING_RESULT_REQUEST_KEY)?.let { requestKey ->
                setReviewResult(requestKey, ReviewResult.ReviewChanged(myReview.id, myReview.review, myReview.rating, reviewRequest))
            }
        }
    }

    fun setReviewNotChanged() {
        // The not-changed result carries only the optional original request; without a stored
        // request key nothing is sent.
        arguments?.getString(EXTRA_RATING_RESULT_REQUEST_KEY)?.let { requestKey ->
            setReviewResult(requestKey, ReviewResult.ReviewNotChanged(reviewRequest))
        }
    }
}
