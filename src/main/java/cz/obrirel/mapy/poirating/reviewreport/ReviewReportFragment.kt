/*
 * Hosts the review-report screen, supplying its view, view actions and view model through lazily
 * resolved injections, and passes the review id from its arguments into the view model once the
 * view is created. Only createInstance writes the arguments: the review id as a Long and the
 * screen source as a String, which the getters cast back. Input-adjustable layout is switched on
 * in onViewCreated and off in onDestroyView, so it stays enabled only while the fragment has a
 * view.
 */
package cz.obrirel.mapy.poirating.reviewreport

import android.os.Bundle
import android.view.View
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportView
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewReportFragment : Hilt_ReviewReportFragment() {

    @Inject
    lateinit var _bindableView: Lazy<IReviewReportView>

    @Inject
    lateinit var _viewActions: Lazy<IReviewReportViewActions>

    @Inject
    lateinit var _viewModel: Lazy<IReviewReportViewModel>

    override val viewModel: IReviewReportViewModel
        get() = _viewModel.get()

    override val bindableView: IBindableView<IReviewReportViewModel, IReviewReportViewActions>
        get() = _bindableView.get()

    override val viewActions: IReviewReportViewActions
        get() = _viewActions.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.reviewId = reviewId

        setInputAdjustableLayoutEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        setInputAdjustableLayoutEnabled(false)
    }

    /**
     * Throws if the arguments are missing or the value is not a Long; createInstance always stores
     * a Long under this key.
     */
    private val reviewId: Long
        get() = requireArguments().get(EXTRA_REVIEW_ID) as Long

    val screenSource: String
        get() = requireArguments().get(EXTRA_SCREEN_SOURCE) as String

    companion object {
        private const val EXTRA_REVIEW_ID = "review_id"
        private const val EXTRA_SCREEN_SOURCE = "screen_source"

        fun createInstance(reviewId: Long, screenSource: String): ReviewReportFragment = ReviewReportFragment().withArgs {
            putLong(EXTRA_REVIEW_ID, reviewId)
            putString(EXTRA_SCREEN_SOURCE, screenSource)
        }
    }
}
