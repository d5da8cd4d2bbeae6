/*
 * Shows a search screen for picking points of interest: a search input above a result list that
 * switches between a two-column grid and a linear list. Typed and submitted queries go with the
 * map context's map-space info to the view model as suggest or search requests. The view model's
 * items and query come back through the observers set up in onBind and fill the adapter and the
 * input. While the list is linear, a scroll tracker reports viewed POI positions to search stats,
 * using per-position counts rebuilt on every item update.
 */
package cz.obrirel.mapy.search.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.databinding.FragmentPoipickerBinding
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.withMapSpaceInfo
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.search.ViewSearchResultsTracker
import cz.obrirel.mapy.search.filter.ISearchFiltersViewModel
import cz.obrirel.mapy.search.history.MaxHistoryCounter
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PoiPickerView(
        @StringRes private val hintResId: Int,
        private val appUiConstants: AppUiConstants,
        private val searchViewActions: ISearchViewActions,
        private val searchStats: ISearchStats,
        private val mapContextLiveData: LiveData<MapContext>,
        private val appSettings: IAppSettings
) : DataBindingView<ISearchViewModel, FragmentPoipickerBinding, ISearchViewActions>(R.layout.fragment_poipicker),
        IPoiPickerView,
        ISearchInputFocusable {

    /**
     * Created only when setupLinearLayout switches away from the grid, and reset on every items
     * update.
     */
    private var searchResultsTracker: ViewSearchResultsTracker? = null
    private var closeAction: (() -> Unit)? = null

    private var layoutInflater: LayoutInflater? = null
    private var itemsAdapter: SearchAdapter? = null
    /**
     * Runs parallel to the adapter's item list, so a value is looked up by the same adapter
     * position.
     */
    private var analyticsIndices: List<Int> = listOf()
    private var settingsChangeJob: Job? = null

    init {
        // Registers itself so the actions object can move focus to the search input.
        searchViewActions.searchInputFocusable = this
    }

    /**
     * Drops the adapter and inflater tied to the destroyed view and cancels the settings collector
     * so it stops touching the old binding.
     */
    override fun destroyView() {
        itemsAdapter = null
        layoutInflater = null
        settingsChangeJob?.cancel()
        settingsChangeJob = null
    }

    override fun onViewCreated(viewBinding: FragmentPoipickerBinding, viewLifecycleOwner: LifecycleOwner, bundle: Bundle?) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, bundle)
        viewBinding.searchList.layoutManager = LinearLayoutManager(viewBinding.root.context)
        viewBinding.searchList.itemAnimator = null

        itemsAdapter = SearchAdapter(viewBinding.root.context, searchViewActions, viewLifecycleOwner)

        // Only a user drag clears focus and hides the keyboard; settling or idle scroll states
        // leave the input alone.
        viewBinding.searchList.addOnScrollChangedListener { _, _ ->
            if (viewBinding.searchList.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                clearSearchInputFocus()
            }
        }

        viewBinding.searchView.apply {
            searchButtonEnabled = false
            searchIconEnabled = false
            // The comparison stops a suggest request when onQueryChanged writes the view model's
            // own query back into the input.
            onQueryChangedCallback = { query ->
                if (query != viewBinding.viewModel?.query?.value)
                    mapContextLiveData.withMapSpaceInfo { mapSpaceInfo ->
                        viewBinding.viewModel?.requestSuggest(mapSpaceInfo, query)
                    }
            }

            // A submit runs a full search tagged as keyboard input, then drops focus so the
            // results are not covered.
            onQuerySubmittedCallback = { query ->
                mapContextLiveData.withMapSpaceInfo { mapSpaceInfo ->
                    viewBinding.viewModel?.requestSearch(mapSpaceInfo, query.query, false, false, ISearchStats.InputSource.Keyboard)
                }
                clearSearchInputFocus()
            }

            onInputActivated = {
                viewBinding.viewActions?.requestSearchScreenFocus()
            }

            setTopMargin(appUiConstants.statusBarHeight)
            hint = viewBinding.root.context.getString(hintResId)
            onVoiceSearchClicked = { viewBinding.viewActions?.onVoiceSearchClicked() }
            // Opens the input once, just before the first draw, so the keyboard appears when the
            // screen shows.
            OneShotPreDrawListener.add(this) {
                requestSearchInputFocus()
            }
        }

        viewBinding.searchView.getCloseButton().setOnClickListener { viewBinding.viewActions?.closeSearch() }
        // The linear manager set above is not a grid, so this installs the grid and attaches the
        // adapter for the first time.
        setupGridLayout()

        // Kept in a field so destroyView can cancel it; only keyboard height changes recompute the
        // history count.
        settingsChangeJob = viewLifecycleOwner.lifecycleScope.launch {
            appSettings.settingsChange.collect {
                if (it.key == "keyboard_height") {
                    MaxHistoryCounter.setMaxHistoryCount(viewBinding.root.resources, viewBinding.viewModel, appSettings.keyboardHeightDp)
                }
            }
        }
    }

    override fun onBind(viewModel: ISearchViewModel, actions: ISearchViewActions?, lifecycleOwner: LifecycleOwner) {
        viewBinding?.let {
            // Set once here because the settings flow reports only later changes, not the current
            // height.
            MaxHistoryCounter.setMaxHistoryCount(it.root.resources, viewModel, appSettings.keyboardHeightDp)
        }

        observeNonNullBy(viewModel.items) { onItemsChanged(it, viewModel.searchFilters) }
        observeNonNullBy(viewModel.query, ::onQueryChanged)
        // Each non-null map context lets the view model check its search state against the current
        // map space.
        mapContextLiveData.observe(lifecycleOwner) { mapContext ->
            if (mapContext != null)
                mapContextLiveData.withMapSpaceInfo { mapSpaceInfo ->
                    viewModel.checkSearchState(mapSpaceInfo)
                }
        }
    }

    override fun clearSearchInputFocus() {
        viewBinding?.searchView?.clearSearchFocus()
    }

    override fun requestSearchInputFocus() {
        viewBinding?.searchView?.openSearchInput()
    }

    private fun onQueryChanged(query: Query) {
        viewBinding?.let { binding ->
            if (query != binding.searchView.query) {
                binding.searchView.query = query
            }
        }
    }

    private fun onItemsChanged(data: ISearchViewModel.SearchItemsBundle, filters: ISearchFiltersViewModel) {
        // Capacity allows for the optional filters row put before the results.
        val bundleItems = ArrayList<ISearchItemViewModel>(data.items.size + 1)
        if (filters.hasFilters.value == true)
            bundleItems.add(filters)
        bundleItems.addAll(data.items)

        // Computed on the same list the adapter receives, so analytics positions line up with
        // adapter positions.
        prepareAnalyticsIndices(bundleItems)

        itemsAdapter?.apply {
            set(bundleItems)
        }

        searchResultsTracker?.reset()

        // Suggestions and multi-item searches use the list; a search with exactly one POI only
        // stores the detail action and keeps the current layout; any other source uses the grid.
        when (data.source) {
            ISearchViewModel.Source.Suggestion -> setupLinearLayout()
            ISearchViewModel.Source.Search -> {
                if (data.items.size == 1 && data.items.first() is SearchPoiViewModel)
                    showSingleItem(data.items.first() as SearchPoiViewModel, data.bbox)
                else
                    setupLinearLayout()
            }
            else -> setupGridLayout()
        }
    }

    private fun showSingleItem(viewModel: SearchPoiViewModel, bbox: RectD?) {
        // Stores the detail opening for later instead of opening it now, keeping the search
        // bounding box.
        closeAction = {
            viewActions?.openDetail(viewModel.poi, DataInfo(ItemOrigin.AppSearchResult, Bundle()), bbox, true, false)
        }
    }

    private fun setupGridLayout() {
        // Does nothing once the view or adapter is gone, or if the grid is already installed.
        val recyclerView = viewBinding?.searchList ?: return
        val adapter = itemsAdapter ?: return
        if (recyclerView.layoutManager !is GridLayoutManager) {
            val context = recyclerView.context
            recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = adapter.gridSpanLookup
            }

            adapter.isGridLayout = true
            recyclerView.adapter = adapter
            // The decoration comes from the adapter and is removed again when switching back to
            // the list.
            recyclerView.addItemDecoration(adapter.gridDecorator)
        }
    }

    private fun setupLinearLayout() {
        val recyclerView = viewBinding?.searchList ?: return
        val adapter = itemsAdapter ?: return
        // Acts only when leaving the grid, so repeated list updates keep the same manager and
        // tracker.
        if (recyclerView.layoutManager is GridLayoutManager) {
            val context = recyclerView.context
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager

            // The old tracker is bound to the previous layout manager, so it is removed and a new
            // one is bound to the new manager.
            searchResultsTracker?.let { recyclerView.removeOnScrollListener(it) }
            val listener = ViewSearchResultsTracker(layoutManager) { position -> trackPositionViewed(position) }
            recyclerView.addOnScrollListener(listener)
            searchResultsTracker = listener

            adapter.isGridLayout = false
            recyclerView.adapter = adapter
            recyclerView.removeItemDecoration(adapter.gridDecorator)
        }
    }

    // For each position, the running count of POI items up to and including it.
    private fun prepareAnalyticsIndices(items: List<ISearchItemViewModel>) {
        analyticsIndices = items.map {
            when (it) {
                is SearchPoiViewModel -> 1
                else -> 0
            }
        }
        // Example: items [filters, poi, other, poi] map to [0,1,0,1]; runningFold gives
        // [0,0,1,1,2] and drop(1) gives [0,1,1,2], so the POI at position 3 is reported as the 2nd
        // POI.
        analyticsIndices = analyticsIndices.runningFold(0) { acc, i -> acc + i }.drop(1)
    }

    private fun trackPositionViewed(position: Int) {
        // Non-POI positions and positions past either list are ignored; the query is sent as an
        // empty string when there is none.
        val items = itemsAdapter?.items ?: return

        val vm = items.getOrNull(position) as? SearchPoiViewModel ?: return
        val viewedIndex = analyticsIndices.getOrNull(position) ?: return
        searchStats.logSearchItemViewed(viewedIndex, viewModel?.query?.value?.query.orEmpty(), vm)
    }

}
