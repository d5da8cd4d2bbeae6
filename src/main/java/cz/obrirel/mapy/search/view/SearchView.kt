package cz.obrirel.mapy.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.clipper.clipper.LongPoint
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.kommons.kexts.px
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.search.action.ISearchAction
import cz.obrirel.mapapp.search.action.SearchActionDetail
import cz.obrirel.mapapp.search.action.SearchActionRoute
import cz.obrirel.mapapp.search.action.SearchActionUrl
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.IBackKeyCallback
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.appwindow.view.WindowPadding
import cz.obrirel.mapy.databinding.FragmentSearchBinding
import cz.obrirel.mapy.databinding.FragmentSearchMapBinding
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.beginDelayedTransitions
import cz.obrirel.mapy.kexts.doOnEnd
import cz.obrirel.mapy.kexts.withMapSpaceInfo
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.search.SearchMapContent
import cz.obrirel.mapy.search.ViewSearchResultsTracker
import cz.obrirel.mapy.search.filter.ISearchFiltersViewModel
import cz.obrirel.mapy.search.history.MaxHistoryCounter
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchPoiViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A class representing view modals displaying search items. Suggested items, users search history
 * items and actual search results are displayed in grids or lists depending on whether user is
 * inputting keywords or not.
 */
class SearchView(
    private val appUiConstants: AppUiConstants,
    private val searchViewActions: ISearchViewActions,
    private val searchMapController: SearchMapContent,
    private val systemEventHandler: ISystemEventHandler,
    private val fullScreenController: FullScreenController,
    private val trackerVisibilityController: ITrackerVisibilityController,
    private val appWindow: IAppWindowState,
    private val appUi: AppUi,
    private val appSettings : IAppSettings,
    private val searchStats: ISearchStats,
    private val mapContextLiveData: LiveData<MapContext>,
) : DataBindingCardView<ISearchViewModel, FragmentSearchBinding, ISearchViewActions>(R.layout.fragment_search),
    ISearchView,
    CardLayout.OnCardStateChangedListener,
    ISearchInputFocusable,
    SearchMapContent.ISearchForSpaceProvider,
    IBackKeyCallback,
    FullScreenController.FullscreenChangeListener {

    /**
     * Default is only the initial value. setInitialSearchInput replaces it with a concrete mode.
     */
    private enum class SearchInputMode {
        Attached,
        Floating,
        Hidden,
        Standalone,
        Default
    }

    /**
     * Saved by ordinal in saveViewState, so the entry order must stay fixed.
     */
    private enum class CardState {
        Init,
        Open,
        Preview,
        Closed
    }

    companion object {
        private const val SEARCH_CARD_STATE = "searchCardState"
        private const val SEARCH_ACTIVE_STATE = "searchActiveState"
        private const val TRANSITION_DURATION = 200L
    }

    // region VIEW STUFF

    /**
     * Inflater invalidated when view is destroyed
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Data binding of the map part of search, added as card underlay.
     */
    private var mapViewBinding: FragmentSearchMapBinding? = null

    /**
     * A recycler view adapter to display suggested or searched items in list or grid fashion.
     */
    private var itemsAdapter: SearchAdapter? = null

    /**
     * Tracker for search analytics.
     */
    private var searchResultsTracker: ViewSearchResultsTracker? = null

    /**
     * Job collecting app settings changes.
     */
    private var settingsChangeJob: Job? = null

    /**
     * Indices used to determine stats order indices from positions.
     */
    private var analyticsIndices: List<Int> = emptyList()

    // endregion

    /**
     * State of search input field.
     */
    private var state = SearchInputMode.Default

    /**
     * State of search view card. Stored in bundle for
     * card state restortion after orientation change.
     */
    private var searchCardState = CardState.Closed

    /**
     * Whether search is active.
     */
    private var isSearchActive = false

    private var closeAction: (() -> Unit)? = null

    private val density = appUiConstants.density
    private var isClosed = true

    /**
     * Hash of the last search items bundle, used to distinct new search results,
     * so we do not zoom search items each time the card state changed.
     */
    private var lastSearchBundleHash: Int = 0

    /**
     * Registration happens before any view exists. That is why every callback guards the nullable
     * bindings.
     */
    init {
        searchViewActions.searchInputFocusable = this
        searchMapController.poisForSpaceProvider = this
    }

    private val viewArea: ViewArea = ViewArea("searchView")
    private val windowPadding = WindowPadding()

    private val trackerPaddingChangeListener = object : WindowPadding.IPaddingObserver {
        override fun onPaddingChanged(padding: WindowPadding) {
            // The input is translated by the tracker's top padding, so a change there moves the
            // area.
            setViewArea()
        }
    }

    private val isTrackerHidden = ExclusiveLiveData(false)

    override fun onEnterFullscreenStart() {
        super.onEnterFullscreenStart()
    }

    override fun onExitFullscreenEnd() {
        super.onExitFullscreenEnd()
    }

    /**
     * Creates the map part of search view and adds it to the map (as card underlay).
     */
    private fun prepareMapView(inflater: LayoutInflater) {
        val mapViewBinding = FragmentSearchMapBinding.inflate(inflater)

        mapViewBinding.root.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        cardView?.addUnderlayView(mapViewBinding.root)

        mapViewBinding.root.layoutParams.width = MATCH_PARENT

        mapViewBinding.searchView.getCloseButton().setOnClickListener {
            closeSearch()
        }
        mapViewBinding.mapSearchButton.setOnClickListener {
            cardView?.openCard()
        }
        // The query is forwarded only when it differs from the view model's. onQueryChanged writes
        // the view model's query back into the input, and this check stops that write from looping
        // back.
        mapViewBinding.searchView.onQueryChangedCallback = { query ->
            if (query != getViewModelQuery()) {
                mapContextLiveData.withMapSpaceInfo {
                    viewModel?.requestSuggest(it, query)
                }
            }
        }
        mapViewBinding.searchView.onQuerySubmittedCallback = { query ->
            if (!query.isQueryEmpty()) {
                mapContextLiveData.withMapSpaceInfo {
                    viewModel?.requestSearch(it, query.query, false, false, ISearchStats.InputSource.Keyboard)
                }
            }
        }
        mapViewBinding.searchView.onInputActivated = {
            viewActions?.requestSearchScreenFocus()
            // Activating the input disables preview, so the card opens fully.
            cardView?.setCardPreviewEnabled(false)
            cardView?.openCard()
        }
        mapViewBinding.searchView.onVoiceSearchClicked = {
            viewActions?.onVoiceSearchClicked(cardView?.isCardOpen() == false)
        }
        mapViewBinding.searchView
            .onInputClearCallback = { requestSearchInputFocus() }
        mapViewBinding.searchView.searchIconEnabled = false

        fullScreenController.addView(mapViewBinding.root, FullScreenController.AnimType.Fade)

        // Update the view area once the map part is measured.
        mapViewBinding.root.doOnPreDraw {
            setViewArea()
        }

        // While the input is focused, the first touch on the map layer only clears focus and is
        // consumed. Other touches return false and reach the map.
        mapViewBinding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && mapViewBinding.searchView.isSearchFocused()) {
                clearSearchInputFocus()
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        this.mapViewBinding = mapViewBinding
    }

    override fun onCardOpened(view: View, animate: Boolean) {
        cardView?.setCardPreviewEnabled(false)

        // The input is opened only when coming from a closed card, and it waits for the next
        // pre-draw so it opens after layout. isClosed starts true, so the first open also opens
        // the input.
        if (isClosed) {
            mapViewBinding?.root?.let {
                it.doOnPreDraw {
                    mapViewBinding?.searchView?.openSearchInput()
                }
            }
        }
        isClosed = false

        searchCardState = CardState.Open
        activateSearch()
    }

    /**
     * Checks if search results card state does scroll to close.
     */
    private fun isScrollToClose(): Boolean {
        // A header height of 0 means no header stays visible when the card is closed. The header
        // is 48 dp while results can be shown on the map, and 0 otherwise and after closeSearch.
        return cardView?.cardHeaderHeight == 0
    }

    /**
     * Reads instant search settings from the app settings.
     */
    private fun getInstantSearch(): Boolean {
        // Instant search is the inverse of the "compactSearch" preference, which defaults to true,
        // so instant search is off unless that preference is turned off.
        return !appSettings.getBoolPreference("compactSearch", true)
    }

    /**
     * Checks if map "SEARCH HERE" button is visible due to current state of
     * the search view card state and map scroll status.
     */
    private fun isMapSearchButtonVisible(): Boolean {
        return cardView?.let {
            // The "search here" button appears only in Hidden mode, on an active card, without
            // instant search.
            return@let it.isCardActive && !getInstantSearch() && state == SearchInputMode.Hidden
        } ?: false
    }

    /**
     * @return a query from search view model.
     */
    private fun getViewModelQuery(): Query? {
        return viewModel?.query?.value
    }

    /**
     * Get search query from the search input view.
     */
    private fun getSearchInputQuery(): Query? {
        return mapViewBinding?.searchView?.query
    }

    /**
     * Set search query into the search input view.
     * @param query Search query.
     */
    private fun setSearchInputQuery(query: Query?) {
        query?.let {
            mapViewBinding?.searchView?.query = it
        }
    }

    override fun createView(
        cardView: ICardView,
        inflater: LayoutInflater,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.layoutInflater = inflater
        return super.createView(cardView, inflater, lifecycleOwner, container, savedInstanceState)
    }

    /**
     * Teardown mirrors prepareAppUiCallbacks and prepareMapView, so that nothing registered
     * outlives the view.
     */
    override fun destroyView() {
        settingsChangeJob?.cancel()
        settingsChangeJob = null
        appWindow.removeViewArea(viewArea)
        appWindow.removeWindowPadding(windowPadding)
        fullScreenController.removeListener(this)
        trackerVisibilityController.windowPadding.removeObserver(trackerPaddingChangeListener)
        trackerVisibilityController.trackerCardHideLock.removeLockSource(isTrackerHidden)
        trackerVisibilityController.trackerButtonHideLock.removeLockSource(isTrackerHidden)
        mapViewBinding?.root?.let {
            fullScreenController.removeView(it)
        }
        // Runs the deactivation side effects without clearing isSearchActive. The flag is saved
        // and, on recreation, makes onViewCreated apply the activation again.
        if (isSearchActive) {
            onSearchDeactivated()
        }
        mapViewBinding = null
        itemsAdapter = null
        layoutInflater = null
    }

    override fun onViewCreated(binding: FragmentSearchBinding, lifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, lifecycleOwner, savedInstanceState)

        // Without the inflater stored by createView, none of the view setup below runs.
        val inflater = layoutInflater ?: return

        if (savedInstanceState != null) {
            // The stored value is an ordinal, so reordering or inserting CardState entries changes
            // what old bundles restore to. An ordinal past the end throws. A missing key reads as
            // 0, which is Init.
            searchCardState = CardState.values()[savedInstanceState.getInt(SEARCH_CARD_STATE)]
            isSearchActive = savedInstanceState.getBoolean(SEARCH_ACTIVE_STATE)
        }

        prepareMapView(inflater)
        prepareSearchView(binding, lifecycleOwner)
        prepareCardView(savedInstanceState, lifecycleOwner)
        prepareAppUiCallbacks(lifecycleOwner)

        // Menu and tracker state are not saved, so an active search restored from the bundle
        // reapplies them here.
        if (isSearchActive) {
            onSearchActivated()
        }

        // Actions are collected only while the owner is resumed. Collection suspends in the
        // background and resumes afterwards.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel?.searchAction?.collect { action -> this@SearchView.handleAction(action) }
        }

        // Update the maximal history item count after app settings change.
        settingsChangeJob = lifecycleOwner.lifecycleScope.launch {
            appSettings.settingsChange
                .collect {
                    viewModel?.let { viewModel ->
                        MaxHistoryCounter.setMaxHistoryCount(binding.root.resources, viewModel, appSettings.keyboardHeightDp)
                    }
                }
        }

        // Status bar height change observer, since statusbar height can change during app lifetime.
        // So we need to update layout after statusbar height change.
        appUiConstants.statusBarHeightFlow
            .onEach { statusBarHeight ->
                mapViewBinding?.statusBarPlaceholder?.layoutParams?.height = statusBarHeight
                // The card top margin is the search bar offset plus the status bar height, so it
                // is recomputed when that height changes. The input mode waits for the next layout
                // so that it reads the new sizes.
                cardView?.setTopMargin(binding.root.px(R.dimen.search_bar_card_offset) + appUiConstants.statusBarHeight)
                mapViewBinding?.root?.doOnNextLayout { setSearchInputState() }
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun prepareSearchView(binding: FragmentSearchBinding, lifecycleOwner: LifecycleOwner) {

        binding.closeButton.setOnClickListener {
            closeSearch()
        }
        binding.showButton.setOnClickListener {
            val openCard = cardView?.cardState?.value == ICardView.CardState.Opened

            if (openCard) {
                cardView?.closeCard()
            } else {
                cardView?.openCard()
            }
        }
        binding.searchList.layoutManager = LinearLayoutManager(binding.root.context)
        // No item animations run. Items are replaced as whole lists.
        binding.searchList.itemAnimator = null

        val itemsAdapter = SearchAdapter(binding.root.context, searchViewActions, lifecycleOwner)
        itemsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // A full data set change scrolls back to the first item.
                binding.searchList.scrollToPosition(0)
            }
        })
        this.itemsAdapter = itemsAdapter

        binding.searchList.addOnScrollChangedListener { instant, up ->
            if (viewModel?.isLoading?.value == true) {
                return@addOnScrollChangedListener
            }

            // If user is scrolling upwards and upper pixel is visible, close the keyboard.
            if (up < 0 && !binding.searchList.canScrollVertically(0)) {
                clearSearchInputFocus()
            }
        }

        // The list starts with a LinearLayoutManager, so this switch to grid is also what first
        // attaches the adapter.
        setupGridLayout()
        setInitialSearchInput()
    }

    /**
     * Sets paddings for appUi and appWindow for current state.
     */
    private fun setViewArea() {
        // Paths are cleared first so that repeated calls replace the area instead of adding to it.
        // In fullscreen no paths are added and the top padding stays 0.
        viewArea.clearPaths()
        var topPadding = 0

        if (fullScreenController.isFullScreen.value != true) {
            val trackerTopPadding = trackerVisibilityController.windowPadding.topPadding
            mapViewBinding?.run {
                searchInputLayout.translationY = trackerTopPadding.toFloat()

                if (state != SearchInputMode.Hidden) {
                    // Padding below the input, excluding the status bar and including the tracker
                    // offset. Example: input bottom 200 px, status bar 60 px and tracker padding 0
                    // give 140 px.
                    topPadding = searchView.bottom - appUiConstants.statusBarHeight + trackerTopPadding

                    // This is a closed rectangle over the input band across the full root width.
                    // The fifth point repeats the first to close the path.
                    val path = Path()
                    path.add(LongPoint(0, trackerTopPadding.toLong()))
                    path.add(LongPoint(root.width.toLong(), trackerTopPadding.toLong()))
                    path.add(LongPoint(root.width.toLong(), (searchView.bottom + trackerTopPadding).toLong()))
                    path.add(LongPoint(0, (searchView.bottom + trackerTopPadding).toLong()))
                    path.add(LongPoint(0, trackerTopPadding.toLong()))
                    viewArea.addPath(path)
                }

                val mapSearchButtonVisible = mapSearchButton.visibility == View.VISIBLE
                if (mapSearchButtonVisible) {
                    // Move search button up, because of the tracker panel.
                    val bottomPadding = appWindow.bottomPadding
                    // The translation and the path below both subtract bottomPadding, so the touch
                    // area follows the moved button.
                    mapSearchButton.translationY = -bottomPadding.toFloat()

                    // Add map search button area.
                    val buttonLeft = (mapSearchButton.left + mapSearchButton.translationX).toLong()
                    val buttonTop = mapSearchButton.top.toLong()
                    val rootHeight = root.height.toLong()
                    val rootWidth = root.width.toLong()

                    val path = Path()
                    path.add(LongPoint(buttonLeft, buttonTop - bottomPadding))
                    path.add(LongPoint(rootWidth, buttonTop - bottomPadding))
                    path.add(LongPoint(rootWidth, rootHeight - bottomPadding))
                    path.add(LongPoint(buttonLeft, rootHeight - bottomPadding))
                    path.add(LongPoint(buttonLeft, buttonTop - bottomPadding))

                    viewArea.addPath(path)
                }
            }
        }

        viewArea.apply()
        windowPadding.topPadding = topPadding
    }

    /**
     * Sets search view layout to short version, the card is opened
     * and search results list is below the search view.
     */
    private fun setSearchInputAttached(animate: Boolean) {
        state = SearchInputMode.Attached

        mapViewBinding?.apply {
            // State is set before the post so that setViewArea and isMapSearchButtonVisible see
            // the new mode. The view changes run in the posted block.
            root.post {
                (root as? ViewGroup)?.let {
                    if (animate) {
                        // The transition is started before the properties change so it can capture
                        // their start values. The area is recomputed when the animation ends, once
                        // the bounds are final.
                        it.beginDelayedTransitions(TRANSITION_DURATION) { doOnEnd { setViewArea() } }
                    }
                }
                background.isVisible = true
                statusBarPlaceholder.isVisible = true
                searchView.getCloseButton().visibility = View.VISIBLE
                searchView.isVisible = true
                searchView.inputElevation = 0f
                searchView.searchButtonEnabled = false
                searchView.setInputBackground(R.drawable.bg_search_input_outline)
                mapSearchButton.isGone = true
                cardView?.setCornersAndElevationEnabled(false)
                viewBinding?.run {
                    showButton.setText(R.string.show_map)
                    closeButton.isGone = true
                }

                // Without an animation, the bounds are final right after the changes, so the area
                // is updated at once.
                if (!animate) {
                    setViewArea()
                }
            }
        }
    }

    /**
     * Sets search view layout to floating search bar layout, the card
     * is previewed and search results list is under the search view.
     */
    private fun setSearchInputFloating(animate: Boolean) {
        state = SearchInputMode.Floating

        mapViewBinding?.apply {
            root.post {
                (root as? ViewGroup)?.let {
                    if (animate) {
                        it.beginDelayedTransitions(TRANSITION_DURATION) { doOnEnd { setViewArea() } }
                    }
                }
                background.isGone = true
                // INVISIBLE keeps the placeholder's status bar height in the layout.
                statusBarPlaceholder.isInvisible = true
                searchView.getCloseButton().visibility = View.GONE
                searchView.isVisible = true
                searchView.inputElevation = root.context.px(R.dimen.app_window_elevation).toFloat()
                searchView.searchButtonEnabled = false
                searchView.setInputBackground(R.drawable.bg_search_input_solid)
                mapSearchButton.isGone = true
                cardView?.setCornersAndElevationEnabled(true)
                viewBinding?.run {
                    showButton.setText(R.string.show_list)
                    closeButton.isVisible = true
                }

                if (!animate) {
                    setViewArea()
                }
            }
        }
        setViewArea()
    }

    /**
     * Sets search view layout to short version, the card is closed
     * and search results list doesn't exists.
     */
    private fun setSearchInputHidden(animate: Boolean) {
        state = SearchInputMode.Hidden

        mapViewBinding?.apply {
            root.post {
                (root as? ViewGroup)?.let {
                    if (animate) {
                        it.beginDelayedTransitions(TRANSITION_DURATION) { doOnEnd { setViewArea() } }
                    }
                }
                searchView.getCloseButton().visibility = View.GONE
                background.isGone = true
                statusBarPlaceholder.isInvisible = true
                searchView.inputElevation = 4 * density
                searchView.searchButtonEnabled = false
                // This is evaluated after state is set to Hidden, which isMapSearchButtonVisible
                // requires.
                mapSearchButton.isVisible = isMapSearchButtonVisible()
                // INVISIBLE keeps the input's measured bounds in the layout, unlike GONE.
                searchView.isInvisible = true
                cardView?.setCornersAndElevationEnabled(true)

                if (!animate) {
                    setViewArea()
                }
            }
        }
    }

    /**
     * Sets search view layout to long version, the card is closed
     * and search results list doesn't exists.
     */
    private fun setSearchInputStandalone(animate: Boolean) {
        state = SearchInputMode.Standalone

        mapViewBinding?.apply {
            root.post {
                (root as? ViewGroup)?.let {
                    if (animate) {
                        it.beginDelayedTransitions(TRANSITION_DURATION) { doOnEnd { setViewArea() } }
                    }
                }
                background.isGone = true
                statusBarPlaceholder.isInvisible = true
                searchView.getCloseButton().visibility = View.GONE
                searchView.isVisible = true
                searchView.inputElevation = root.context.px(R.dimen.app_window_elevation).toFloat()
                searchView.searchIconEnabled = false
                searchView.searchButtonEnabled = true
                searchView.setInputBackground(R.drawable.bg_search_input_solid)
                mapSearchButton.isGone = true
                cardView?.setCornersAndElevationEnabled(true)
                viewBinding?.run {
                    showButton.setText(R.string.show_list)
                    closeButton.isVisible = true
                }

                if (!animate) {
                    setViewArea()
                }
            }
        }
    }

    private fun prepareCardView(savedInstanceState: Bundle?, lifecycleOwner: LifecycleOwner) {
        cardView?.apply {
            setTopMargin((viewBinding?.root?.px(R.dimen.search_bar_card_offset) ?: 0) + appUiConstants.statusBarHeight)
            setAnchors(
                arrayOf(CardLayout.Anchor(0, 0.6f))
            )
            // With no saved state, the card is opened first and then brought to searchCardState
            // below.
            if (savedInstanceState == null) {
                openCard()
            }
            // Init and Open both open the card fully. Preview uses anchor index 0, the only anchor
            // set above.
            when (searchCardState) {
                CardState.Init,
                CardState.Open -> openCard()
                CardState.Preview -> openCardPreview(0)
                else -> closeCard()
            }
            addOnCardStateChangedListener(this@SearchView)
            isCardOnTop.observe(lifecycleOwner) {
                mapViewBinding?.mapSearchButton?.isVisible = isMapSearchButtonVisible()
            }
            visibleHeight.observe(lifecycleOwner) { visibleHeight ->
                setSearchInputState()
            }
        }
    }

    private fun prepareAppUiCallbacks(lifecycleOwner: LifecycleOwner) {
        appWindow.addViewArea(viewArea)
        appWindow.addWindowPadding(windowPadding)
        appWindow.windowPadding.onEach { setViewArea() }.launchIn(lifecycleOwner.lifecycleScope)
        trackerVisibilityController.windowPadding.addObserver(trackerPaddingChangeListener)
        trackerVisibilityController.trackerCardHideLock.addLockSource(isTrackerHidden)
        trackerVisibilityController.trackerButtonHideLock.addLockSource(isTrackerHidden)
        fullScreenController.addListener(this)
    }

    override fun onBind(
        viewModel: ISearchViewModel,
        actions: ISearchViewActions?,
        lifecycleOwner: LifecycleOwner
    ) {
        viewBinding?.run {
            MaxHistoryCounter.setMaxHistoryCount(root.resources, viewModel, appSettings.keyboardHeightDp)
        }
        observeNonNullBy(viewModel.items) { onItemsChanged(it, viewModel.searchFilters) }
        observeNonNullBy(viewModel.query, ::onQueryChanged)
        observeNonNullBy(viewModel.isLoading, ::onLoadingChanged)
        systemEventHandler.addBackKeyCallback(this)
        mapContextLiveData.observe(lifecycleOwner) {
            it?.let {
                mapContextLiveData.withMapSpaceInfo { viewModel.checkSearchState(it) }
            }
        }
        observeNonNullBy(viewModel.isPresentableOnMap) { isPresentable: Boolean ->
            if (isPresentable) {
                // 48 dp in pixels. Example: density 2.0 gives 96 px.
                cardView?.setHeaderHeight((density * 48).toInt())
            } else {
                cardView?.setHeaderHeight(0)
            }
        }
    }

    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        systemEventHandler.removeBackKeyCallback(this)
    }

    override fun saveViewState(bundle: Bundle) {
        super<DataBindingCardView>.saveViewState(bundle)
        // Stored as an ordinal. The order of CardState entries is part of the saved state format.
        bundle.putInt(SEARCH_CARD_STATE, searchCardState.ordinal)
        bundle.putBoolean(SEARCH_ACTIVE_STATE, isSearchActive)
    }

    override fun onEnterFullscreenEnd() {
        setViewArea()
    }

    override fun onExitFullscreenStart() {
        setViewArea()
    }

    /**
     * Sets search view layout to compact or standalone depending on
     * current view state:
     *
     * 1) Instant search (always standalone search view)
     * 2) Tablet display (standalone search view to avoid attached view in
     *    narrow centered search card
     * 3) Too small free screen space (not enough room for the search list)
     */
    private fun setSearchInputState() {
        // searchInputSpaceHeight is the card height not covered by its visible part. Example:
        // cardHeight 1000 px and visibleHeight 400 px leave 600 px, which gives Floating.
        // visibleHeight 1000 px leaves 0, which gives Attached.
        val visibleHeight = cardView?.visibleHeight?.value ?: 0
        val searchInputSpaceHeight = (cardView?.cardHeight ?: 0) - visibleHeight

        val query = getViewModelQuery()?.query.orEmpty()
        // About 3 dp in pixels (density 2.0 gives 6 px). At or below this the card counts as not
        // shown, and any space of this size counts as room for a floating input.
        val minVisibleHeight = 3 * density

        val cardClosed = cardView?.cardState?.value == ICardView.CardState.Closed
        val standaloneSuggestions = visibleHeight <= minVisibleHeight && cardClosed
        val searchHidden = visibleHeight <= minVisibleHeight && cardClosed && query.isEmpty()

        // Create new input state according to the creation parameters.
        val newState = when {
            standaloneSuggestions && getInstantSearch() && query.isEmpty() -> SearchInputMode.Standalone
            searchHidden && query.isEmpty() -> SearchInputMode.Hidden
            searchInputSpaceHeight >= minVisibleHeight || appUi.isTablet -> SearchInputMode.Floating
            searchInputSpaceHeight < minVisibleHeight -> SearchInputMode.Attached
            else -> SearchInputMode.Hidden
        }
        // Only a mode change triggers a transition. Repeated visibleHeight emissions while the
        // card is dragged do not restart the animation.
        if (newState != state) {
            when (newState) {
                SearchInputMode.Attached -> setSearchInputAttached(true)
                SearchInputMode.Floating -> setSearchInputFloating(true)
                SearchInputMode.Hidden -> setSearchInputHidden(true)
                SearchInputMode.Standalone -> setSearchInputStandalone(true)
                else -> {
                    // Do not update
                }
            }
        }
    }

    /**
     * Sets search view layout to proper initial state after view creation.
     */
    private fun setInitialSearchInput() {
        val cardState = cardView?.cardState?.value ?: ICardView.CardState.Closed
        var newState = state

        // Maps the current mode to the one valid for the instant search setting and card state.
        // Default exists only before the first mode is applied.
        newState = when {
            newState == SearchInputMode.Standalone && getInstantSearch() -> SearchInputMode.Standalone
            newState == SearchInputMode.Standalone && !getInstantSearch() -> SearchInputMode.Hidden
            newState == SearchInputMode.Hidden && getInstantSearch() -> SearchInputMode.Standalone
            newState == SearchInputMode.Default && cardState == ICardView.CardState.Opened -> SearchInputMode.Attached
            newState == SearchInputMode.Default && cardState == ICardView.CardState.Previewed && !getInstantSearch() -> SearchInputMode.Floating
            newState == SearchInputMode.Default && getInstantSearch() -> SearchInputMode.Standalone
            newState == SearchInputMode.Default && !getInstantSearch() -> SearchInputMode.Hidden
            else -> newState
        }
        when (newState) {
            SearchInputMode.Attached -> setSearchInputAttached(false)
            SearchInputMode.Floating -> setSearchInputFloating(false)
            SearchInputMode.Hidden -> setSearchInputHidden(false)
            SearchInputMode.Standalone -> setSearchInputStandalone(false)
            else -> Unit
        }
    }

    override fun closeSearch() {
        viewModel?.clear()
        cardView?.setHeaderHeight(0)
        cardView?.closeCard()
        mapViewBinding?.searchView?.clearSearchFocus()
        searchMapController.clearPois()
    }

    private fun activateSearch() {
        if (!isSearchActive) {
            isSearchActive = true
            onSearchActivated()
        }
    }

    private fun deactivateSearch() {
        if (isSearchActive) {
            isSearchActive = false
            onSearchDeactivated()
        }
    }

    /**
     * Set tracker hidden when search is active.
     */
    private fun onSearchActivated() {
        appWindow.setMenuEnabled(false)
        // isTrackerHidden is a lock source for both the tracker card and the tracker button, so
        // one value drives both.
        isTrackerHidden.value = true

        viewModel?.requestHistorySync()
        viewModel?.updateHomeWorkDurations()
        mapContextLiveData.withMapSpaceInfo {
            viewModel?.checkSearchState(it)
        }
    }

    /**
     * Bring back startup tracker when closing search.
     */
    private fun onSearchDeactivated() {
        appWindow.setMenuEnabled(true)
        viewModel?.resetSuggestionFilter()
        isTrackerHidden.value = false
        viewModel?.clear()
    }

    override fun onCardClosed(view: View, position: Int, showSearchBar: Boolean) {
        cardView?.setCardPreviewEnabled(false)
        isClosed = true
        searchCardState = CardState.Closed
    }

    override fun onAnchorActivated(anchorView: View, topMargin: Int, index: Int) {
        searchCardState = CardState.Preview
    }

    override fun onCardScrolled(
        view: View,
        topMargin: Int,
        offset: Float,
        newState: Int,
        edge: Int,
        fragment: Boolean
    ) {
        if (topMargin == 0) {
            return // don't react to card scroll on top anchor
        }
        // A user drag discards the pending close action.
        if (fragment) {
            closeAction = null
        }
        // Hide the keyboard when the card is scrolled.
        if (fragment || isClosed) {
            mapViewBinding?.searchView?.clearSearchFocus()
        }
    }

    override fun onCardAnimationEnd() {
        // Search is deactivated only when the card ends closed with no header. With a header, the
        // results stay on the map and search stays active.
        if (cardView?.cardState?.value == ICardView.CardState.Closed && isScrollToClose()) {
            closeAction?.invoke()
            closeAction = null

            deactivateSearch()
        }
    }

    // region ISearchInputFocusable

    /**
     * Disables card preview and opens the search input view.
     */
    override fun requestSearchInputFocus() {
        cardView?.setCardPreviewEnabled(false)
        mapViewBinding?.searchView?.openSearchInput()
    }

    /**
     * Clears search input view focus and hides the input keyboard.
     */
    override fun clearSearchInputFocus() {
        mapViewBinding?.searchView?.clearSearchFocus()
    }

    // endregion

    // region ISearchForSpaceProvider

    /*
     * Checks whether it is possible to search for map space based
     * on the current search view state.
     */
    override fun isSearchForSpaceEnabled(): Boolean {
        return viewModel?.isSearchForSpaceEnabled?.value == true
    }

    /**
     * Searches for places on the map.
     */
    override fun onSearchForSpace(preservePois: List<PoiDescription>) {
        mapContextLiveData.withMapSpaceInfo {
            viewModel?.requestSearchForSpace(it, preservePois)
        }
    }

    // endregion

    // region IBackKeyCallback

    override fun onBackKeyPressed(): Boolean {
        if (cardView?.isCardActive == true) {
            // A missing input query counts as empty. With an empty input and a closed card, back
            // is not consumed. Otherwise it closes search.
            if (getSearchInputQuery()?.isQueryEmpty() != false &&
                cardView?.cardState?.value == ICardView.CardState.Closed
            ) {
                return false
            }
            closeSearch()
            return true
        }
        return false
    }

    // endregion

    /**
     * Handles search view calls on query changed.
     * @param query Changed query string
     */
    private fun onQueryChanged(query: Query?) {
        // Update search input query if the new query is not equal
        // to query set by user.
        if (query != getSearchInputQuery()) {
            setSearchInputQuery(query)
        }
        setSearchInputState()
    }

    /**
     * Handles search view calls when loading state changed.
     * @param loading New loading state.
     */
    private fun onLoadingChanged(loading: Boolean) {
        // Clear search input focus after triggering the search.
        if (loading) {
            mapViewBinding?.searchView?.clearSearchFocus()
        }
    }

    /**
     * Handles search view calls when items changed.
     * @param bundle A wrapping bundle instance including the new data
     */
    private fun onItemsChanged(bundle: ISearchViewModel.SearchItemsBundle, searchFiltersViewModel: ISearchFiltersViewModel) {
        // Sized for the bundle items plus the optional filters row.
        val items = ArrayList<ISearchItemViewModel>(bundle.items.size + 1)

        // Make sure search filters exist in the list before setting the items.
        if (searchFiltersViewModel.hasFilters.value == true) {
            // The filters row always goes first, ahead of every bundle item.
            items.add(searchFiltersViewModel)
        }

        items.addAll(bundle.items)

        prepareAnalyticsIndices(items)
        itemsAdapter?.set(items)
        searchResultsTracker?.reset()

        // Hash of the new data, used to detect new search results.
        val hashCode = bundle.hashCode()

        when (bundle.source) {
            ISearchViewModel.Source.FixedSuggestion -> {
                searchMapController.clearPois()
                setupGridLayout()
            }
            ISearchViewModel.Source.FixedCategories -> {
                searchMapController.clearPois()
                setupGridLayout()
            }
            ISearchViewModel.Source.SearchHistory -> {
                searchMapController.clearPois()
                setupGridLayout()
            }
            ISearchViewModel.Source.Suggestion -> {
                searchMapController.clearPois()
                setupLinearLayout()
            }
            ISearchViewModel.Source.Search -> {
                searchMapController.clearPois()
                setupLinearLayout()

                showItemsOnMap(bundle)

                // *** On new search results
                // Skipped when user interacted with search filters.
                if (lastSearchBundleHash != hashCode && !searchFiltersViewModel.userInteractedWithFilters) {
                    showMapPreview(bundle)
                }

                // *** Single POI result
                if (!searchFiltersViewModel.userInteractedWithFilters && bundle.items.size == 1) {
                    (bundle.items.first() as? SearchPoiViewModel)?.let {
                        if (!it.isExactMatch) {
                            showSingleItem(bundle.items.first() as SearchPoiViewModel, bundle.bbox)
                        }
                    }
                }
            }
            ISearchViewModel.Source.SearchForSpace -> {
                showItemsOnMap(bundle)
                setupLinearLayout()
            }
        }

        lastSearchBundleHash = hashCode
    }

    /**
     * Sends items from items bundle to the map layer.
     *
     * @param bundle items bundle passed from the search view model.
     */
    private fun showItemsOnMap(bundle: ISearchViewModel.SearchItemsBundle) {
        // Only POI items are shown on the map.
        searchMapController.poiViewModels = bundle.items.filterIsInstance<ISearchPoiViewModel>()
    }

    /**
     * Opens the detail of a single search result.
     *
     * @param item selected search item.
     * @param boundingBox bounding box of the search result.
     */
    private fun showSingleItem(item: SearchPoiViewModel, boundingBox: RectD) {
        viewActions?.openDetail(
            item.poi,
            DataInfo(ItemOrigin.AppSearchResult, Bundle()),
            boundingBox,
            true,
            true
        )
    }

    /**
     * Opens the card preview and zooms the map to the results.
     */
    private fun showMapPreview(bundle: ISearchViewModel.SearchItemsBundle) {
        val cardView = this.cardView ?: return

        // A fully opened card drops to preview only when the input is not focused, so typing is
        // not interrupted.
        if (cardView.cardState.value == ICardView.CardState.Opened) {
            if (mapViewBinding?.searchView?.isSearchFocused() == false) {
                cardView.setCardPreviewEnabled(true)
                cardView.openCardPreview(0)
            }
        }

        // Compute window offset for both search list and search input view.
        if (bundle.bbox.isValid) {
            // The window offset keeps the results inside the map area left visible by the card and
            // the input.
            searchMapController.showBoundingBox(bundle.bbox, cardView.computeWindowOffset())

        } else {
            // Without a valid bounding box, a category search shows the nearest POI. Any other
            // search shows the first item when it is a POI.
            if (bundle.isCategorySearch) {
                searchMapController.showNearestPoi(cardView.computeWindowOffset())
            } else {
                (bundle.items.firstOrNull() as? ISearchItemViewModel)?.let { item ->
                    if (item is SearchPoiViewModel) {
                        searchMapController.showPoiIfNotVisible(
                            item.poi,
                            cardView.computeWindowOffset(),
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets search items adapter displaying items in grid layout.
     */
    private fun setupGridLayout() {
        val list = viewBinding?.searchList ?: return
        val adapter = itemsAdapter ?: return

        // The switch happens only on a type change, so the grid decorator is added once per
        // switch.
        if (list.layoutManager !is GridLayoutManager) {
            val layoutManager = GridLayoutManager(list.context, 2)
            layoutManager.spanSizeLookup = adapter.gridSpanLookup
            list.layoutManager = layoutManager
            adapter.isGridLayout = true
            list.adapter = adapter
            list.addItemDecoration(adapter.gridDecorator)
        }
    }

    /**
     * Sets search items adapter displaying items in linear layout.
     */
    private fun setupLinearLayout() {
        val list = viewBinding?.searchList ?: return
        val adapter = itemsAdapter ?: return

        // GridLayoutManager extends LinearLayoutManager, so the check has to be on the grid type.
        if (list.layoutManager is GridLayoutManager) {
            val layoutManager = LinearLayoutManager(list.context)
            list.layoutManager = layoutManager
            if (searchResultsTracker != null) {
                list.removeOnScrollListener(searchResultsTracker!!)
            }
            // Viewed-item tracking exists only in linear mode. Each switch replaces the listener,
            // so only one tracker is attached at a time.
            searchResultsTracker = ViewSearchResultsTracker(layoutManager) { pos -> trackPositionViewed(pos)}
            list.addOnScrollListener(searchResultsTracker!!)
            adapter.isGridLayout = false
            list.adapter = adapter
            list.removeItemDecoration(adapter.gridDecorator)
        }
    }

    /**
     * Precalculates indices used for stats
     * @param items items that will be used in adapter
     */
    private fun prepareAnalyticsIndices(items: List<ISearchItemViewModel>) {
        // Running count of POI items, so each position maps to the 1-based ordinal of the last POI
        // at or before it. Example: [filters, poi, poi, suggestion, poi] gives flags [0, 1, 1, 0,
        // 1] and indices [0, 1, 2, 2, 3]. An empty list gives an empty list.
        analyticsIndices = items.map {
            if (it is SearchPoiViewModel) 1 else 0
        }
            .runningReduce { acc, value -> acc + value }
    }

    /**
     * Logs a viewed search item to stats.
     * @param pos position of the viewed item
     */
    internal fun trackPositionViewed(pos: Int) {
        val item = itemsAdapter?.items?.getOrNull(pos) as? SearchPoiViewModel ?: return

        // Only POI positions reach this line, so the index is that POI's ordinal among POIs. A
        // filters row at the top shifts positions but not the logged index. getOrNull drops
        // positions outside the last items set.
        val index = analyticsIndices.getOrNull(pos) ?: return

        searchStats.logSearchItemViewed(index, getViewModelQuery()?.query ?: "", item)
    }

    /**
     * Called to handle omnibox actions
     * @param action search action
     */
    internal fun handleAction(action: ISearchAction) {
        // Types other than 1, 2 and 3 are ignored.
        when (action.type) {
            1 -> onSearchRouteAction(action.asRoute())
            2 -> onSearchUrlAction(action.asUrl())
            3 -> onSearchDetailAction(action.asDetail())
        }
    }

    /**
     * Handles omnibox actions by displaying route in route result screen
     * @param action search action
     */
    private fun onSearchRouteAction(action: SearchActionRoute) {
        closeSearch()


        searchViewActions.showRouteResult(action.asRoute().multiroute)
    }

    /**
     * Handles omnibox actions by displaying detail screen
     * @param action search action
     */
    private fun onSearchDetailAction(action: SearchActionDetail) {
        viewActions?.showExactMatch(
            action.poi,
            viewModel?.items?.value?.items?.count { it is SearchPoiViewModel } == 1
        )
    }

    /**
     * Handles omnibox actions by displaying appropriate screen
     * @param action search action
     */
    private fun onSearchUrlAction(action: SearchActionUrl) {
        closeSearch()
        searchViewActions.openSharedUrl(action.asUrl().url)
    }
}
