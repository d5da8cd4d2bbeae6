/*
 * Binds the POI reviews screen to its view model. onViewCreated sets up the toolbar and back
 * navigation. onBind builds the reviews list with an adapter and an endless-scroll listener that
 * asks the view model for more reviews, pushes each non-null item list into the adapter, and
 * collects like results in the lifecycle owner's scope.
 */
package cz.obrirel.mapy.poirating.poireviews.view

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentPoiReviewsBinding
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.IReviewSectionViewModel
import cz.obrirel.mapy.widget.PaginationListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The POI reviews screen view.
 */
class PoiReviewsView(private val appUi: AppUi) : DataBindingView<IPoiReviewsViewModel, FragmentPoiReviewsBinding, IPoiReviewsViewActions>(R.layout.fragment_poi_reviews), IPoiReviewsView {

    // Reference for reviews adapter
    private var reviewsAdapter: ReviewsAdapter? = null

    // Reference for the endless scroll listener attached by the last bind
    private var paginationListener: PaginationListener? = null

    override fun onViewCreated(binding: FragmentPoiReviewsBinding, lifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, lifecycleOwner, savedInstanceState)

        // Set toolbar margin
        binding.toolbar.apply {
            appUi.applyTopOffset(this)
        }

        // Set back button listener
        binding.toolbar.setNavigationOnClickListener {
            // viewActions is read from the binding at click time, so a click with no actions set
            // does nothing.
            binding.viewActions?.onBackClicked()
        }
    }

    /**
     * @inheritDoc
     */
    override fun onBind(element: IPoiReviewsViewModel, viewActions: IPoiReviewsViewActions?, lifecycleOwner: LifecycleOwner) {
        super.onBind(element, viewActions, lifecycleOwner)

        // Init reviews recycler view
        viewBinding?.let {
            val layoutManager = LinearLayoutManager(it.root.context)
            it.reviews.layoutManager = layoutManager

            // Init adapter
            reviewsAdapter = ReviewsAdapter(it.root.context, viewActions, lifecycleOwner)
            it.reviews.adapter = reviewsAdapter

            // Init endless scroll
            paginationListener?.let { old -> it.reviews.removeOnScrollListener(old) }
            paginationListener = object : PaginationListener(layoutManager) {

                /**
                 * @inheritDoc
                 */
                override fun loadMoreItems() {
                    // Download more reviews
                    element.loadMoreReviews()
                }
            }.also { listener -> it.reviews.addOnScrollListener(listener) }
        }

        // Observe data changes
        observeNonNullBy(element.items, this::onItemsChanged)
        // Null results are skipped. The collection runs in lifecycleOwner.lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed.
        element.reviewLikeResult.onEach { it?.let { handleReviewRatingResult(it) } }.launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Called when view model's items have changed. Sets changed values to the adapter.
     */
    private fun onItemsChanged(items: List<IReviewSectionViewModel>) {
        // If there was no viewBinding at bind time, no adapter exists and the items are dropped.
        this.reviewsAdapter?.set(items)
    }

    private fun handleReviewRatingResult(result: LikeResult) {
        // A successful like leaves the screen unchanged. Only failures reach the view actions: an
        // unauthorized account is passed to showAccountUnauthorized, and an error message goes to
        // a snackbar.
        when (result) {
            is LikeResult.Success -> {}
            is LikeResult.AccountUnauthorized -> viewActions?.showAccountUnauthorized(result.account)
            is LikeResult.Error -> viewActions?.showSnackBar(result.message)
        }
    }
}
