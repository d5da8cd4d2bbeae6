/*
 * Hosts the screen where the user writes or edits a POI review and hands the outcome back to
 * whoever opened it. createInstance packs the POI, a copy of the review, analytics parameters, the
 * caller's result request key and an optional review request into the fragment arguments. The
 * view, its actions and the view model are injected lazily and fetched through the overridden
 * properties the base fragment reads. On back, a sent, non-empty review is posted as a
 * ReviewChanged result under the stored request key; otherwise the cancellation is logged.
 */
package cz.obrirel.mapy.poirating.reviewedit

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.mvvm.MapyFragment
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel
import cz.obrirel.mapy.poirating.setReviewResult
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment for rating POI.
 */
@AndroidEntryPoint
class ReviewEditFragment : Hilt_ReviewEditFragment() {

    /**
     * Dagger Lazy defers creating the view until bindableView is first read, and get() returns
     * that same instance on every later read.
     */
    @Inject
    lateinit var _bindableView: Lazy<IReviewEditView>

    @Inject
    lateinit var _viewActions: Lazy<IReviewEditViewActions>

    @Inject
    lateinit var _viewModel: Lazy<IReviewEditViewModel>

    /**
     * The EXTRA_ keys are the argument names shared between createInstance and the reads in
     * onBack.
     */
    companion object {

        /**
         * Constant for extra - POI.
         */
        const val EXTRA_POI = "poi"

        /**
         * Constant for extra - ReviewRequest.
         */
        const val EXTRA_REVIEW_REQUEST = "review_request"

        /**
         * Constant for extra - MyReview.
         */
        const val EXTRA_MY_REVIEW = "my_review"

        /**
         * Constant for extra - stats parameters.
         */
        const val EXTRA_ANALYTICS_PARAMS = "analytics_params"

        /**
         * Constant for extra - request key for result listener.
         */
        const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingEditResultRequestKey"

        /**
         * Creates Fragment.
         */
        fun createInstance(
                poi: PoiDescription,
                myReview: MyReview,
                analyticsParams: RatingStatsParams,
                reviewResultListener: ReviewResultListener,
                reviewRequest: ReviewRequest? = null,
        ) = ReviewEditFragment().withArgs {
            putParcelable(EXTRA_POI, poi)
            // Stores a copy rather than the caller's instance, so the arguments do not share that
            // object.
            putParcelable(EXTRA_MY_REVIEW, myReview.copy())
            // screenSource depends on the review: "recenze-edit" when myReview.isActual is true
            // and "recenze-update" otherwise; every other field comes from the given params.
            putParcelable(EXTRA_ANALYTICS_PARAMS,
                    analyticsParams.copy(screenSource = if (myReview.isActual) {
                        "recenze-edit"
                    } else {
                        "recenze-update"
                    }))
            // onBack later reads this key to know where to deliver the result.
            putString(EXTRA_RATING_RESULT_REQUEST_KEY, reviewResultListener.requestKey)

            // With no request the key is left out of the bundle entirely rather than stored as
            // null.
            if (reviewRequest != null) {
                putParcelable(EXTRA_REVIEW_REQUEST, reviewRequest)
            }
        }
    }

    override val bindableView: IBindableView<IReviewEditViewModel, IReviewEditViewActions>
        get() = _bindableView.get()

    override val viewActions: IReviewEditViewActions
        get() = _viewActions.get()

    override val viewModel: IReviewEditViewModel
        get() = _viewModel.get()

    /**
     * The base fragment sets up the view first; the window input mode is changed afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ensure that soft keyboard does not hide content
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the base teardown, once the view is gone.
        setInputAdjustableLayoutEnabled(false)
    }

    override fun onBack(isInterception: Boolean): Boolean {
        // Leaving without a sent review only logs a cancellation and posts no result.
        if (!viewModel.isReviewSent) {
            viewModel.logReviewCanceled()
        } else {
            val ratingInfo = viewModel.myReview.value
            // An EMPTY review produces no result even when sending was recorded.
            if (ratingInfo != MyReview.EMPTY) {
                // If the arguments or the key are missing, no result is posted and back handling
                // continues.
                arguments?.getString(EXTRA_RATING_RESULT_REQUEST_KEY)?.let { requestKey ->
                    val result = ReviewResult.ReviewChanged(
                        ratingInfo.id,
                        ratingInfo.review,
                        ratingInfo.rating,
                        viewModel.reviewRequest
                    )
                    setReviewResult(requestKey, result)
                }
            }
        }

        // The base handling decides the return value whatever branch ran above.
        return super.onBack(isInterception)
    }
}
