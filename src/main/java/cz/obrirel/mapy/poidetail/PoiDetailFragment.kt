/*
 * Shows the detail card for a POI or a route closure on the map, using a view model, view, actions
 * and view controller that Hilt injects lazily. onCreate registers the view model as a lifecycle
 * observer, collects its detailLoaded events and restores the content that onSaveInstanceState
 * stored under the same bundle keys. setPoi and setClosure hand content to the view model once the
 * fragment is created. The requested section is kept until the next load finishes and is then
 * reset. While navigation runs, the card is locked and a timer closes it, and loading new content
 * restarts a timer that is still active.
 */
package cz.obrirel.mapy.poidetail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapy.kexts.startUiTimer
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.view.IPoiDetailView
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.setReviewResultListener
import cz.obrirel.mapy.stats.info.DataInfo
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * POI detail fragment.
 */
@AndroidEntryPoint
class PoiDetailFragment : Hilt_PoiDetailFragment() {

    companion object {
        const val SECTION_REVIEWS = "reviews"

        // bundle keys
        const val EXTRA_POI = "poi"
        /**
         * Every key below except EXTRA_CLOSE_SEARCH_ON_EXIT is written in onSaveInstanceState and
         * read back in onCreate, so both sides must keep the same key and type.
         */
        const val EXTRA_GEOMETRY_WITH_MARK = "geometryWithMark"
        const val EXTRA_BBOX = "poiBBox"
        const val EXTRA_FAVOURITE_DESC = "favDesc"
        const val EXTRA_STATS_INFO = "dataInfo"
        const val EXTRA_CLOSE_SEARCH_ON_EXIT = "closeSearchOnExit"

        /**
         * Only the flag goes into the arguments; the POI or closure to show is passed later
         * through setPoi or setClosure.
         */
        fun createInstance(closeSearchOnExit: Boolean): PoiDetailFragment {
            return PoiDetailFragment().withArgs {
                putBoolean(EXTRA_CLOSE_SEARCH_ON_EXIT, closeSearchOnExit)
            }
        }
    }

    @Inject
    lateinit var _bindableView: Lazy<IPoiDetailView>

    @Inject
    lateinit var _viewModel: Lazy<IPoiDetailViewModel>

    @Inject
    lateinit var _viewActions: Lazy<IPoiDetailViewActions>

    @Inject
    lateinit var navigationState: INavigationState

    @Inject
    lateinit var viewController: Lazy<IPoiDetailViewController>

    /**
     * These getters call Lazy.get() on each access, so the injected object is created on first use
     * rather than at injection.
     */
    override val viewModel: IPoiDetailViewModel
        get() = _viewModel.get()

    override val bindableView: IBindableCardView<IPoiDetailViewModel, IPoiDetailViewActions>
        get() = _bindableView.get()

    override val viewActions: IPoiDetailViewActions
        get() = _viewActions.get()

    /**
     * Is set only by setAutoCloseTimer while navigation runs; cancel leaves the finished job in
     * the field.
     */
    private var autoCloseJob: Job? = null

    /**
     * Chooses what onDetailLoaded opens after the next load. setPoi sets it, and onDetailLoaded
     * consumes it and resets it to Home.
     */
    private var section = DetailSection.Home

    private var closure: RouteClosure? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAnchors(emptyArray()) // removing anchor points.
        locationController.disablePositionLock()

        with(viewModel) {
            // Is removed again in onDestroy, so the view model follows this fragment's lifecycle.
            lifecycle.addObserver(this)

            // Each emission, including those caused by reloadDetail, runs onDetailLoaded for as
            // long as lifecycleScope lives.
            detailLoaded
                .onEach { onDetailLoaded() }
                .launchIn(lifecycleScope)

            // Runs only on recreation. A missing poi loads nothing, but the favourite and dataInfo
            // are still restored, and geometryWithMark falls back to true.
            if (savedInstanceState != null) {
                val poi = savedInstanceState.getParcelable<PoiDescription>(EXTRA_POI)
                val geometryWithMark = savedInstanceState.getBoolean(EXTRA_GEOMETRY_WITH_MARK, true)
                val bbox = savedInstanceState.getParcelable<RectD>(EXTRA_BBOX)

                updateFavouriteDescription(savedInstanceState.getParcelable<FavouriteDescription>(EXTRA_FAVOURITE_DESC))
                dataInfo = savedInstanceState.getParcelable(EXTRA_STATS_INFO)

                poi?.let { loadDetail(it, geometryWithMark = geometryWithMark, bbox = bbox) }
            }
        }

        setReviewResultListener(ratingResultListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardLayout?.getChildAt(0)?.layoutParams?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // A null value counts as not running and unlocks the card.
        navigationState.navigationRunning.observe(viewLifecycleOwner) { isRunning ->
            if (isRunning == true) {
                cardLayout?.setLocked(true)
                setAutoCloseTimer()
            } else {
                cardLayout?.setLocked(false)
            }
        }

        bindableView.applyTopOffset(isTablet(), isTabletLayoutSupported(), appUiConstants.statusBarHeight)
    }

    override fun onDestroy() {
        super.onDestroy()

        with(viewModel) {
            lifecycle.removeObserver(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops a pending timer so that its close action cannot fire after the view is gone.
        cancelAutoCloseTimer()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        viewController.get().onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null poi is stored as null, so onCreate skips loadDetail when restoring.
        with(viewModel) {
            val poi = poi.value
            val favouriteDescription = favouriteDescription.value
            val dataInfo = dataInfo

            outState.putParcelable(EXTRA_POI, poi)
            outState.putParcelable(EXTRA_FAVOURITE_DESC, favouriteDescription)
            outState.putParcelable(EXTRA_STATS_INFO, dataInfo)
            outState.putBoolean(EXTRA_GEOMETRY_WITH_MARK, isGeometryWithMark)
            outState.putParcelable(EXTRA_BBOX, bbox)
        }
    }

    override fun createCardSetup(config: Configuration): CardMapFragment.CardSetup {
        return super.createCardSetup(config).apply {
            isStatusBarPlaceholderEnabled = false
        }
    }

    /**
     * Is registered in onCreate. A changed reply only reloads. An archived review first clears the
     * rating request state and then reloads. Other results are ignored.
     */
    val ratingResultListener = ReviewResultListener("PoiDetailFragment_RatingResultRequestKey") { result ->
        when (result) {
            is ReviewResult.ReplyChanged -> viewModel.reloadDetail()
            is ReviewResult.Archived -> {
                viewModel.clearRatingRequestState()
                viewModel.reloadDetail()
            }
            else -> { }
        }
    }

    /**
     * Sets POI to detail Fragment.
     */
    fun setPoi(poi: PoiDescription, geometryWithMark: Boolean,
               dataInfo: DataInfo, favouriteDescription: FavouriteDescription?,
               bbox: RectD?, detailSection: DetailSection): Unit {
        // launchWhenCreated waits until the lifecycle is at least CREATED, so this may be called
        // before onCreate. The section is set before loadDetail so that onDetailLoaded sees it
        // when the load completes.
        lifecycleScope.launchWhenCreated {
            this@PoiDetailFragment.closure = null
            this@PoiDetailFragment.section = detailSection
            viewModel.loadDetail(poi, geometryWithMark = geometryWithMark, bbox = bbox)
            viewModel.updateFavouriteDescription(favouriteDescription)
            viewModel.dataInfo = dataInfo
            // Has an effect only if navigation already started a timer that is still active.
            resetAutoCloseTimer()
        }
    }

    /**
     * Unlike setPoi, this keeps section and leaves the favourite and dataInfo unchanged.
     */
    fun setClosure(closure: RouteClosure, geometryWithMark: Boolean, bbox: RectD?) {
        lifecycleScope.launchWhenCreated {
            viewModel.loadClosure(closure, geometryWithMark = geometryWithMark, bbox = bbox)
            resetAutoCloseTimer()
        }
    }

    override fun onBack(consume: Boolean): Boolean {
        // Closes the search before the base back handling decides whether back is consumed.
        viewActions.closeSearchIfNeeded()
        return super.onBack(consume)
    }

    private fun setAutoCloseTimer() {
        autoCloseJob?.cancel()
        // Cancelling first keeps at most one timer pending; when it fires, the card is closed
        // through viewActions.
        autoCloseJob = startUiTimer(10_000) {
            viewActions.close()
        }
    }

    private fun resetAutoCloseTimer() {
        // Only an already started timer is restarted, so without running navigation this does
        // nothing. Cancelling never clears the field, so only a still active job counts here.
        if (autoCloseJob?.isActive != true) return
        autoCloseJob?.cancel()
        setAutoCloseTimer()
    }

    private fun cancelAutoCloseTimer() {
        autoCloseJob?.cancel()
    }

    /**
     * For example, setPoi with Reviews shows the reviews after the load, and the section then
     * becomes Home. A later reloadDetail from a review result then does not reopen them.
     */
    private fun onDetailLoaded() {
        when (section) {
            DetailSection.Reviews -> {
                showPoiReviews()
            }
            else -> {
            }
        }
        section = DetailSection.Home

    }

    /**
     * The card opens in any case, but ratings are shown only when poiRating already holds a value.
     */
    private fun showPoiReviews() {
        openCard()
        viewModel.poiRating.value?.let { poiRating ->
            viewActions.showRatings(poiRating)
        }
    }
}
