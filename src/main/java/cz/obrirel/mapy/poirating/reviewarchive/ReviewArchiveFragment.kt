/*
 * Hosts the screen for archiving one review. createInstance stores the review id, analytics
 * parameters and the listener's request key in the arguments, the getters and onBack read them
 * back, and onViewCreated hands the id to the view model. The view model, bindable view and view
 * actions are injected lazily. Leaving the screen closes the keyboard, then logs a closed dialog
 * unless archiving succeeded, in which case an archived result for the review is posted under the
 * stored request key.
 */
package cz.obrirel.mapy.poirating.reviewarchive

import android.os.Bundle
import android.view.View

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.app.ActionSuccess
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveView
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel
import cz.obrirel.mapy.poirating.setReviewResult
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.utils.ContextUtils.closeKeyboard

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ReviewArchiveFragment : Hilt_ReviewArchiveFragment() {

    companion object {
        private const val EXTRA_REVIEW_ID = "review_id"
        private const val EXTRA_ANALYTICS_PARAMS = "analytics_params"
        private const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingResultRequestKey"

        /**
         * The getters below read only the arguments placed here, so the fragment must be created
         * through this method.
         */
        fun createInstance(
            reviewId: Long,
            analyticsParams: RatingStatsParams,
            reviewResultListener: ReviewResultListener,
        ): ReviewArchiveFragment {
            return ReviewArchiveFragment().withArgs {
                putLong(EXTRA_REVIEW_ID, reviewId)
                putParcelable(EXTRA_ANALYTICS_PARAMS, analyticsParams)
                putString(EXTRA_RATING_RESULT_REQUEST_KEY, reviewResultListener.requestKey)
            }
        }
    }

    @Inject
    lateinit var _viewModel: Lazy<IReviewArchiveViewModel>

    @Inject
    lateinit var _bindableView: Lazy<IReviewArchiveView>

    @Inject
    lateinit var _viewActions: Lazy<IReviewArchiveViewActions>

    @Inject
    lateinit var stats: IPoiRatingStats
    /**
     * Each of these getters resolves its Lazy on first access, and later reads return that same
     * instance.
     */
    override val viewModel
        get() = _viewModel.get()


    override val bindableView: IBindableView<IReviewArchiveViewModel, IReviewArchiveViewActions>
        get() = _bindableView.get()

    override val viewActions
        get() = _viewActions.get()

    /**
     * Reads the id stored by createInstance and fails when the fragment was created without those
     * arguments.
     */
    private val reviewId: Long
        get() = requireArguments().get(EXTRA_REVIEW_ID) as Long

    val analyticsParams: RatingStatsParams
        get() = requireArguments().get(EXTRA_ANALYTICS_PARAMS) as RatingStatsParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.reviewId = reviewId
        // Turned on here and off again in onDestroyView, so the setting lasts exactly as long as
        // the view.
        setInputAdjustableLayoutEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setInputAdjustableLayoutEnabled(false)
    }

    override fun onBack(animated: Boolean): Boolean {
        closeKeyboard(view)
        // A null value, meaning nothing was sent yet, or any non-success result counts as a plain
        // close, and only a success posts the result.
        if (viewModel.sentResult.value !is ActionSuccess) {
            stats.logArchiveReviewCloseDialog(analyticsParams)
        }
        else {
            arguments
                ?.getString(EXTRA_RATING_RESULT_REQUEST_KEY)
                ?.let { requestKey ->
                    setReviewResult(requestKey, ReviewResult.Archived(reviewId))
                }
        }

        return super.onBack(animated)
    }
}
