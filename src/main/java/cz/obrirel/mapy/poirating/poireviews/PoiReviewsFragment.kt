/*
 * Shows the reviews of one POI and relays review results back to the screen that opened it.
 * createInstance stores the POI, its rating, flags and the caller's request key as arguments,
 * which the typed getters read back on each access. onCreate registers the fragment's own result
 * listener, and onViewCreated hands the POI and rating to the injected view model.
 */
package cz.obrirel.mapy.poirating.poireviews

import android.os.Bundle
import android.view.View
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsView
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel
import cz.obrirel.mapy.poirating.setReviewResult
import cz.obrirel.mapy.poirating.setReviewResultListener
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PoiReviewsFragment : Hilt_PoiReviewsFragment() {

    companion object {
        private const val EXTRA_POI = "poi"
        private const val EXTRA_POI_RATING = "poi_rating"
        private const val EXTRA_IS_POI_ACTIVE = "is_poi_active"
        private const val EXTRA_POI_TYPE_ID = "poi_type_id"
        private const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingResultRequestKey"
        private const val EXTRA_FIRM_ADMIN_URL = "firm_admin_url"

        fun createInstance(
            poi: PoiDescription,
            poiRating: PoiRating,
            isPoiActive: Boolean,
            poiTypeId: Int,
            firmAdminUrl: String,
            reviewResultListener: ReviewResultListener
        ) = PoiReviewsFragment().withArgs {
            putParcelable(EXTRA_POI, poi)
            putParcelable(EXTRA_POI_RATING, poiRating)
            putBoolean(EXTRA_IS_POI_ACTIVE, isPoiActive)
            putInt(EXTRA_POI_TYPE_ID, poiTypeId)
            // Only the listener's request key string is stored, not the listener itself; results
            // reach the caller later under that key.
            putString(EXTRA_RATING_RESULT_REQUEST_KEY, reviewResultListener.requestKey)
            putString(EXTRA_FIRM_ADMIN_URL, firmAdminUrl)
        }
    }

    /**
     * Lazy defers creating each dependency until the matching override getter first calls get().
     */
    @Inject
    lateinit var _bindableView: Lazy<IPoiReviewsView>

    @Inject
    lateinit var _viewModel: Lazy<IPoiReviewsViewModel>

    @Inject
    lateinit var _viewActions: Lazy<IPoiReviewsViewActions>

    override val bindableView: IBindableView<IPoiReviewsViewModel, IPoiReviewsViewActions>
        get() = _bindableView.get()

    override val viewModel: IPoiReviewsViewModel
        get() = _viewModel.get()

    override val viewActions: IPoiReviewsViewActions
        get() = _viewActions.get()

    /**
     * Read from the arguments on every access; requireArguments throws if none were set, and the
     * cast throws if this key is missing.
     */
    private val poi: PoiDescription
        get() = requireArguments()[EXTRA_POI] as PoiDescription

    private val poiRating: PoiRating
        get() = requireArguments()[EXTRA_POI_RATING] as PoiRating

    val isPoiActive: Boolean
        get() = requireArguments()[EXTRA_IS_POI_ACTIVE] as Boolean

    val poiTypeId: Int
        get() = requireArguments()[EXTRA_POI_TYPE_ID] as Int

    val firmAdminUrl: String
        get() = requireArguments()[EXTRA_FIRM_ADMIN_URL] as String

    /**
     * ReplyChanged patches one reply by id, while Archived reloads the whole list; any other
     * result changes nothing here but is still forwarded below.
     */
    val ratingResultListener = ReviewResultListener("PoiReviewsFragment_RatingResultRequestKey") { result ->
        if (result is ReviewResult.ReplyChanged) {
            viewModel.updateReviewReply(result.id, result.text)
        } else if (result is ReviewResult.Archived) {
            viewModel.reloadRatings()
        }

        // Pass the result on to whoever opened this fragment.
        arguments?.getString(EXTRA_RATING_RESULT_REQUEST_KEY)?.let {
            setReviewResult(it, result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, so the listener is in place before any
        // result can arrive.
        setReviewResultListener(ratingResultListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view gets the POI and rating from the
        // arguments again.
        viewModel.setData(poi, poiRating)
    }

}
