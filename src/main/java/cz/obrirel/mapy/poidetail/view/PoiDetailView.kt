/*
 * Runs the point-of-interest detail card: it binds a view model's LiveData and flows to a list of
 * sections, a header that changes shape, and a map mark controller. onViewCreated sets up the
 * list, and its layout and scroll listeners report the scroll offset and header height to the card
 * and the view controller. onBind then attaches the adapter and all observers, and onUnbind hides
 * the mark again. The controller turns scroll offsets into headerImageVisibility values, which
 * transformDetailCardHeader applies to the header. applyTopOffset grows the toolbar by the top
 * inset and stores the height that onBind passes on.
 */
package cz.obrirel.mapy.poidetail.view

import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.kommons.kexts.px
import cz.obrirel.kommons.kexts.setPaddingTop
import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.kexts.addOnLayoutChangeCallback
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.dimensionsLiveData
import cz.obrirel.mapy.kexts.smoothScrollToTop
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PoiDetailView(
        private val poiMarkController: PoiMarkContent,
        private val viewController: IPoiDetailViewController,
        private val stats: IPoiDetailStats,
        private val navigationState: INavigationState
) : DataBindingCardView<IPoiDetailViewModel, FragmentPoidetailBinding, IPoiDetailViewActions>(R.layout.fragment_poidetail), IPoiDetailView {

    companion object {
        /**
         * The same source tag is used to show the mark in onBind and to hide it in onUnbind, so
         * the two calls refer to one mark.
         */
        private const val POI_MARK_SOURCE = "newPoiDetail"
    }

    /**
     * Set in onBind. While it is null, the scroll helpers find no items and do nothing.
     */
    private var sectionsAdapter: DetailSectionsAdapter? = null
    /**
     * Stays 0 unless applyTopOffset ran first. onBind hands this value to the controller, and
     * applyTopOffset also sends each new value itself.
     */
    private var toolbarHeight = 0

    /**
     * Returns before logging if no poi is loaded. Every WeatherViewModel section is expanded, and
     * the scroll to its index is posted on the main looper 100 ms later instead of running right
     * after expand().
     */
    private fun scrollToWeather() {
        val poi = viewModel?.poi?.value ?: return
        stats.logPoiClickEvent(IPoiDetailStats.PoiClickType.WeatherHeaderClick, IPoiDetailStats.PoiPlace.PoiDetail, poi, viewModel?.generateStatisticsData())
        sectionsAdapter?.items?.forEachIndexed { index, section ->
            if (section is WeatherViewModel) {
                section.expand()

                Handler(Looper.getMainLooper()).postDelayed({
                    viewBinding?.sectionsList?.smoothScrollToPosition(index)
                }, 100)
            }
        }
    }

    /**
     * Takes the card's window offset and pushes each side out by geometry_poi_padding pixels, for
     * example top 300 with padding 16 gives 316. It returns an empty RectF when there is no card
     * view, and uses padding 0 when the root is missing.
     */
    private fun getGeometryViewportOffset(): RectF =
            cardView
                    ?.computeWindowOffset()
                    ?.also {
                        val geometryOffset = viewBinding?.root?.px(R.dimen.geometry_poi_padding) ?: 0

                        it.left += geometryOffset
                        it.right += geometryOffset
                        it.top += geometryOffset
                        it.bottom += geometryOffset
                    }
                    ?: RectF()

    override fun onViewCreated(viewBinding: FragmentPoidetailBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)
        val layoutManager = object : LinearLayoutManager(viewBinding.root.context, RecyclerView.VERTICAL, false) {}
        viewBinding.apply {
            sectionsList.layoutManager = layoutManager
            // With the animator null, item changes are applied without animation.
            sectionsList.itemAnimator = null
            sectionsList.addItemDecoration(DetailDividerDecoration(layoutManager, root.context))

            // Layout changes and scroll changes both recompute the offset, so the controller is
            // also updated when content resizes without any scroll.
            sectionsList.addOnLayoutChangeCallback {
                computeRecyclerScroll(layoutManager)
            }

            sectionsList.addOnScrollChangedListener { _, _ ->
                computeRecyclerScroll(layoutManager)
            }

            // For a normal POI the header height comes from the header view and is set on every
            // layout pass. For traffic or white-trail POIs the whole root height is the header,
            // and it is set only when it differs from the current value. Both branches then
            // recheck the mark position.
            root.addOnLayoutChangeCallback {
                if (viewModel?.trafficPoi?.value != true && viewModel?.whiteTrailPoi?.value != true) {
                    cardView?.setHeaderHeight(detailCardHeader.root.height)
                    checkPoiMarkPosition()
                } else if (cardView?.cardHeaderHeight != root.height) {
                    cardView?.setHeaderHeight(root.height)
                    checkPoiMarkPosition()
                }
            }
        }

        // CARD STATE
        cardView?.visibleHeight?.observeBy { viewController.onCardVisibleHeightChanged(it ?: 0, cardView?.cardHeaderHeight ?: 0) }
        // Logs the full-detail event only when a poi is loaded. The byUser flag is ignored.
        cardView?.addOnCardStateChangedListener(object : CardLayout.OnCardStateChangedListener {
            override fun onCardOpened(cardLayout: View, byUser: Boolean) {
                val poi = viewModel?.poi?.value ?: return
                stats.logPoiClickEvent(IPoiDetailStats.PoiClickType.PoiDetailMax, IPoiDetailStats.PoiPlace.FullDetail, poi)
            }
        })
    }

    override fun onBind(viewModel: IPoiDetailViewModel, viewActions: IPoiDetailViewActions?, lifecycleOwner: LifecycleOwner) {
        super.onBind(viewModel, viewActions, lifecycleOwner)
        viewBinding?.setViewController(viewController)

        //SECTIONS
        viewBinding?.let { binding ->
            binding.sectionsList.adapter = DetailSectionsAdapter(binding.root.context, viewActions, viewModel.weatherViewModel, lifecycleOwner, viewController).also {
                sectionsAdapter = it
                // A move in the adapter's items jumps the list back to position 0.
                it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                        binding.sectionsList.scrollToPosition(0)
                    }
                })
            }
        }

        // Each non-null section list replaces the adapter's content.
        viewModel.sections.observeNonNullBy { sectionsAdapter?.set(it) }

        //POI TO MARK
        viewModel.poi.observeBy {
            // A null poi leaves any mark already shown in place. A new poi is marked, and then its
            // position is checked against the card.
            if (it != null) {
                poiMarkController.showPoiMark(it, POI_MARK_SOURCE)
                checkPoiMarkPosition()
            }
        }

        //ROUTE CLOSURE TO MARK
        viewModel.closure.observeBy {
            // Reads closure.value again inside checkClosurePosition, so a null closure does
            // nothing.
            checkClosurePosition()
        }

        // TRAFFIC/WHITE TRAILS POI
        viewModel.trafficPoi.observeNonNullBy(viewController::setIsTrafficPoi)
        viewModel.whiteTrailPoi.observeNonNullBy(viewController::setIsWhiteTrailPoi)

        // DETAIL VIEW SHAPE
        viewController.isSmallCard.observeNonNullBy { isSmallCard ->
            if (isSmallCard) {
                // Small cards wrap their content, and large cards fill the parent. In both cases
                // requestLayout makes the new heights take effect.
                viewBinding?.root?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewBinding?.sectionsList?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewBinding?.root?.requestLayout()
            } else {
                viewBinding?.root?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinding?.sectionsList?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinding?.root?.requestLayout()
            }
        }

        //GEOMETRY TO PAINT
        viewModel.geometry.distinctUntilChanged().observeNonNullBy {
            // distinctUntilChanged skips identical consecutive geometries. The flag is assigned
            // before setGeometry on each emission. A geometry without a mark is highlighted within
            // the padded viewport offset.
            poiMarkController.isGeometryWithMark = viewModel.isGeometryWithMark
            poiMarkController.setGeometry(it)
            if (!viewModel.isGeometryWithMark) {
                poiMarkController.highlightGeometry(getGeometryViewportOffset())
            }
        }

        //ACTION I/O
        viewController.actions.onEach {
            // Actions are collected in the lifecycle scope of the owner passed to onBind.
            handleViewAction(it)
        }.launchIn(lifecycleOwner.lifecycleScope)

        //ACTION BUTTONS
        navigationState.navigationRunning.observeBy {
            viewBinding?.detailCardHeader?.apply {
                // Null counts as not navigating, so the action buttons show and the navigation
                // controls hide.
                actionButtons.isVisible = (it != true)
                navigationControls.root.isVisible = (it == true)
            }
        }

        // EXTENDED/COMPACT HEADER
        viewModel.compactHeaderViewModel.extended.observeBy { extended ->
            if (extended == true) {
                // Null or false selects the compact layout.
                setExtendedCardHeader()
            } else {
                setCompactCardHeader()
            }
        }

        // PANORAMA BUTTON POSITION
        viewModel.compactHeaderViewModel.showRating.observeNonNullBy { showRating ->
            if (showRating) {
                // With the rating shown, the panorama button moves to the parent's right edge;
                // otherwise it aligns with the title's left edge.
                setPanoramaButtonRight()
            } else {
                setPanoramaButtonLeft()
            }
        }

        // TOOLBAR AND HEADER HEIGHT
        viewController.setToolbarHeight(toolbarHeight)

        // Zero heights are ignored, so a view that has not been measured yet never collapses the
        // card header.
        viewBinding?.detailCardHeader?.root
                ?.dimensionsLiveData
                ?.observeNonNullBy {
                    if (it.height > 0) {
                        cardView?.setHeaderHeight(it.height)
                    }
                }

        viewController.headerImageVisibility.observeNonNullBy {
            // percents drives the horizontal shift and scaling, and pixels the vertical shift of
            // the header.
            transformDetailCardHeader(it.percents, it.pixels)
        }

        viewController
                .compactHeaderVisible
                .observeNonNullBy { viewActions?.setCompactHeaderVisibility(it) }

        viewModel.reviewLikeResult.onEach {
            // Null results are skipped.
            if (it != null) handleReviewRatingResult(it)
        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun applyTopOffset(topInsetApplied: Boolean, isLandscape: Boolean, topOffset: Int) {
        // Skipped only when the inset is already applied in landscape. Otherwise each call adds
        // topOffset again to the toolbar padding and heights.
        if (topInsetApplied && isLandscape) return

        viewBinding?.apply {
            detailToolbar.setPaddingTop(detailToolbar.paddingTop + topOffset)
            detailToolbar.layoutParams.height += topOffset
            detailToolbarInvisibleShadow.layoutParams.height += topOffset
            // Example: a toolbar height of 147 px with a topOffset of 63 becomes 210, and that
            // value goes to the controller along with the status bar height.
            toolbarHeight = detailToolbar.layoutParams.height
            viewController?.setToolbarHeight(toolbarHeight)
            viewController?.setStatusBarHeight(topOffset)
        }
    }

    /**
     * Reports how far the list has scrolled. With item 0 visible, its top of -40 gives an offset
     * of 40. Any later first item gives Int.MAX_VALUE, meaning scrolled past the first item. An
     * empty list returns -1 from findFirstVisibleItemPosition and reports 0.
     */
    private fun computeRecyclerScroll(layoutManager: LinearLayoutManager) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val offset = when {
            first == 0 -> -(layoutManager.getChildAt(0)?.top ?: 0)
            first > 0 -> Int.MAX_VALUE
            else -> 0
        }
        viewController.onRecyclerScrolled(offset)
    }

    /**
     * Chains title, subtitle and panorama button top to bottom from the icon top, and gives the
     * action buttons a 12 dp top margin.
     */
    private fun setCompactCardHeader() {
        val detailHeader = viewBinding?.detailCardHeader ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(detailHeader.headerContent)
        constraintSet.connect(R.id.title, ConstraintSet.TOP, R.id.icon, ConstraintSet.TOP)
        constraintSet.connect(R.id.title, ConstraintSet.BOTTOM, R.id.subtitle, ConstraintSet.TOP)
        constraintSet.connect(R.id.subtitle, ConstraintSet.TOP, R.id.title, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.subtitle, ConstraintSet.BOTTOM, R.id.panoramaButton, ConstraintSet.TOP)
        constraintSet.applyTo(detailHeader.headerContent)
        detailHeader.actionButtons.setTopMargin(detailHeader.headerContent.context.dp(12).toInt())
    }

    /**
     * Clears the bottom links so title and subtitle hang from the icon top without being stretched
     * toward the button, and removes the action buttons' top margin.
     */
    private fun setExtendedCardHeader() {
        val detailHeader = viewBinding?.detailCardHeader ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(detailHeader.headerContent)
        constraintSet.connect(R.id.title, ConstraintSet.TOP, R.id.icon, ConstraintSet.TOP)
        constraintSet.clear(R.id.title, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.subtitle, ConstraintSet.TOP, R.id.title, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.subtitle, ConstraintSet.BOTTOM)
        constraintSet.applyTo(detailHeader.headerContent)
        detailHeader.actionButtons.setTopMargin(0)
    }


    override fun onUnbind(viewLifecycleOwner: LifecycleOwner) {
        super.onUnbind(viewLifecycleOwner)
        // Removes the mark shown under POI_MARK_SOURCE when the view model is unbound.
        poiMarkController.hidePoiMark(POI_MARK_SOURCE)
    }

    /**
     * Example with an icon width of 100 and progress 0.5: translation is -50, the icon scales to
     * 0.5 and moves -25, and the title moves -50 and scales to about 1.19 around its bottom-left
     * corner. At progress 1 the icon scale is 0 and the title reaches about 1.385.
     */
    private fun transformDetailCardHeader(progress: Float, pixels: Int) {
        val detailHeader = viewBinding?.detailCardHeader ?: return
        // Header content is shifted left by the icon width as the icon shrinks away
        val translation = -detailHeader.icon.root.width * progress
        detailHeader.icon.root.apply {
            setScale(1f - progress)
            translationX = 0.5f * translation
        }
        detailHeader.title.apply {
            translationX = translation
            pivotX = 0f
            pivotY = detailHeader.title.height.toFloat()
            setScale(progress * 0.38461536f + 1f)
        }
        detailHeader.subtitle.translationX = translation

        // Only one of the rating badge or the panorama button follows the shift, matching which
        // one the panorama constraints place beside the text.
        val showRating = viewModel?.compactHeaderViewModel?.showRating?.value == true
        if (showRating)
            detailHeader.ratingBadge.translationX = translation
        else
            detailHeader.panoramaButton.translationX = translation
        // The whole header moves down by the pixel value from the controller.
        detailHeader.root.translationY = pixels.toFloat()
    }

    private fun handleViewAction(action: PoiDetailViewAction) {
        when (action) {
            is ScrollToWeatherAction -> scrollToWeather()
            is ScrollToOtherReviewsAction -> scrollToOtherReviews()
        }
    }

    /**
     * Logs the click first. Every RatingViewModel section tagged "bottom" is scrolled to, and the
     * toolbar height is passed to smoothScrollToTop along with the index.
     */
    private fun scrollToOtherReviews() {
        stats.logButtonClicked("goToReviews", RatingStatsParams(position = "top"))
        val headerHeight = viewBinding?.detailToolbar?.height ?: 0
        sectionsAdapter?.items?.forEachIndexed { index, section ->
            if (section is RatingViewModel && section.analyticsPosition == "bottom") {
                viewBinding?.sectionsList?.smoothScrollToTop(index, headerHeight)
            }
        }
    }

    /**
     * Needs both a poi and a card view. Without a view-model bbox, an unset RectD is sent.
     */
    private fun checkPoiMarkPosition() {
        val poi = viewModel?.poi?.value ?: return
        val cardView = cardView ?: return

        poiMarkController.checkMarkPosition(
                location = poi.location,
                poiBBox = viewModel?.bbox ?: RectD().apply { setUnset() },
                viewportOffsetsInPx = cardView.computeWindowOffset()
        )
    }

    /**
     * The closure's popup position is converted with anuLocation before the same mark check used
     * for POIs.
     */
    private fun checkClosurePosition() {
        val closure = viewModel?.closure?.value ?: return
        val cardView = cardView ?: return

        poiMarkController.checkMarkPosition(
                location = closure.popupPosition.location.anuLocation(),
                poiBBox = viewModel?.bbox ?: RectD().apply { setUnset() },
                viewportOffsetsInPx = cardView.computeWindowOffset()
        )
    }

    /**
     * The right link is cleared before the left one is connected, so the button is never pulled
     * both ways.
     */
    private fun setPanoramaButtonLeft() {
        val detailHeader = viewBinding?.detailCardHeader ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(detailHeader.headerContent)
        constraintSet.clear(R.id.panoramaButton, ConstraintSet.RIGHT)
        constraintSet.connect(R.id.panoramaButton, ConstraintSet.LEFT, R.id.title, ConstraintSet.LEFT)
        constraintSet.applyTo(detailHeader.headerContent)
    }

    /**
     * The left link is cleared before the button is anchored to the parent's right edge.
     */
    private fun setPanoramaButtonRight() {
        val detailHeader = viewBinding?.detailCardHeader ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(detailHeader.headerContent)
        constraintSet.clear(R.id.panoramaButton, ConstraintSet.LEFT)
        constraintSet.connect(R.id.panoramaButton, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.applyTo(detailHeader.headerContent)
    }

    /**
     * Success needs no UI. Unauthorized opens the account prompt, and Error shows its message in a
     * snackbar.
     */
    private fun handleReviewRatingResult(result: LikeResult) {
        when (result) {
            is LikeResult.Success -> {
            }
            is LikeResult.AccountUnauthorized -> {
                viewActions?.showAccountUnauthorized(result.account)
            }
            is LikeResult.Error -> {
                viewActions?.showSnackBar(result.message)
            }
        }
    }
}
