/*
 * Hosts the wrong-place dialog: Hilt fills three dagger Lazy fields, and the overridden view,
 * actions and view model properties resolve them on first access. Arguments written by
 * createInstance carry the review request and the listener's request key. Each click handler reads
 * them, passes a ReviewResult through setReviewResult and then dismisses the dialog.
 */
package cz.obrirel.mapy.poirating.wrongplace

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.setReviewResult
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog in which the user marks the reviewed place as unknown or picks the place that was meant.
 * The choice is returned as a [ReviewResult] under the request key of the [ReviewResultListener].
 */
@AndroidEntryPoint
class WrongPlaceFragment : Hilt_WrongPlaceFragment() {

    /**
     * Each Lazy builds its binding on the first get() and returns that same instance afterwards.
     */
    @Inject
    lateinit var _bindableView: Lazy<IWrongPlaceView>

    @Inject
    lateinit var _viewActions: Lazy<IWrongPlaceViewActions>
    
    @Inject
    lateinit var _viewModel: Lazy<IWrongPlaceViewModel>
    
    /**
     * Reading these before injection throws, because the lateinit fields behind them are still
     * unset.
     */
    override val viewModel: IWrongPlaceViewModel
        get() = _viewModel.get()
    override val viewActions: IWrongPlaceViewActions
        get() = _viewActions.get()
    override val bindableView: IBindableView<IWrongPlaceViewModel, IWrongPlaceViewActions>
        get() = _bindableView.get()

    /**
     * Read from the arguments on every access. requireArguments throws when the fragment has no
     * arguments, and the cast fails if the entry is missing.
     */
    private val reviewRequest: ReviewRequest
        get() = requireArguments().get(EXTRA_REVIEW_REQUEST) as ReviewRequest

    private val requestKey: String
        get() = requireArguments().get(EXTRA_RATING_RESULT_REQUEST_KEY) as String

    /**
     * Reports the place as unknown for the request's event id. The result is set before dismiss is
     * called.
     */
    fun onUnknownPoiClicked() {
        setReviewResult(requestKey, ReviewResult.UnknownPoi(reviewRequest.eventId))
        dismiss()
    }

    /**
     * Sends the chosen PoiDescription with the same event id as the place that was meant.
     */
    fun onWrongPoiClicked(poi: PoiDescription) {
        setReviewResult(requestKey, ReviewResult.WrongPoi(reviewRequest.eventId, poi))
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MapAppTheme)
    }

    companion object {
        const val EXTRA_REVIEW_REQUEST = "reviewRequest"
        const val EXTRA_SECTION = "section"
        private const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingResultRequestKey"

        /**
         * Stores only the listener's requestKey string, not the listener itself, so the arguments
         * fit in a Bundle. EXTRA_SECTION holds the stats section.
         */
        fun createInstance(
            reviewRequest: ReviewRequest,
            section: IReviewRequestStats.ReviewRequestSection,
            reviewResultListener: ReviewResultListener,
        ) = WrongPlaceFragment().withArgs {
            putParcelable(EXTRA_REVIEW_REQUEST, reviewRequest)
            putSerializable(EXTRA_SECTION, section)
            putString(EXTRA_RATING_RESULT_REQUEST_KEY, reviewResultListener.requestKey)
        }
    }
}
