/*
 * Drives a search screen. It turns user queries into suggestion, search and search-for-space
 * requests to a SearchPresenter, and receives the presenter's answers through the
 * ISearchPageCallbacks overrides. Answers are cached in fields, mapped to item view models, and
 * merged by updateItems with search-history rows, the home/work row, online-status and report rows
 * into the items LiveData. The query, the search type and the search flags are kept in
 * SavedStateHandle, so checkSearchState can re-issue the last request after recreation. History
 * and home/work data are loaded in viewModelScope coroutines held in Job fields, so a newer load
 * cancels an older one.
 */
package cz.obrirel.mapy.search.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.NBBoxD
import cz.obrirel.libmapy.core.jni.poi.PoiIdVector
import cz.obrirel.mapapp.search.ISearchPageCallbacks
import cz.obrirel.mapapp.search.SearchPresenter
import cz.obrirel.mapapp.search.SearchResult
import cz.obrirel.mapapp.search.action.ISearchAction
import cz.obrirel.mapapp.search.history.SearchHistoryItem
import cz.obrirel.mapapp.search.suggestion.AddressSpecificationInfo
import cz.obrirel.mapapp.search.suggestion.CategorySuggestion
import cz.obrirel.mapapp.search.suggestion.HistoryCategorySuggestion
import cz.obrirel.mapapp.search.suggestion.HistoryPoiSuggestion
import cz.obrirel.mapapp.search.suggestion.HistoryQuerySuggestion
import cz.obrirel.mapapp.search.suggestion.LabelSuggestion
import cz.obrirel.mapapp.search.suggestion.MyMapsSuggestion
import cz.obrirel.mapapp.search.suggestion.PoiSuggestion
import cz.obrirel.mapapp.search.suggestion.Suggestion
import cz.obrirel.mapapp.search.suggestion.SuggestionResult
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.asPoiDescription
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.asPoiId
import cz.obrirel.mapy.kexts.filter
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionProvider
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.search.filter.ISearchFiltersViewModel
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.filter.SearchFiltersViewModel
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.ISearchStats.InputSource
import cz.obrirel.mapy.search.stats.SearchStatsSummary
import cz.obrirel.mapy.search.viewmodel.filter.ButtonFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterOption
import cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.CurrentLocationSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.EmptySuggestionsViewModel
import cz.obrirel.mapy.search.viewmodel.item.HistoryQuerySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel
import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.LabelSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.LocationPickSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel
import cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchHistoryHeaderViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

class NativeSearchViewModel constructor(
        internal val context: Application,
        private val state: SavedStateHandle,
        private val nativeSearchPresenter: SearchPresenter,
        internal val unitFormats: IUnitFormats,
        private val locationNotifier: ILocationNotifier,
        private val accountNotifier: IAccountNotifier,
        private val searchStats: ISearchStats,
        private val favouriteProvider: IFavouritesProvider,
        private val appSettings: IAppSettings,
        private val searchHistoryProvider: ISearchHistoryProvider,
        override val searchSetup: SearchSetup,
        private val poiDescriptionProvider: PoiDescriptionProvider,
        routePlannerFactory: Provider<IRoutePlannerProvider>
) : ViewModel(),
        ISearchViewModel,
        ISearchPageCallbacks {

    /**
     * History rows from the last loadHistory, header included. They are null until that load
     * finishes and are reset by requestSuggest and clear; updateItems only puts them in front of
     * FixedSuggestion lists.
     */
    internal var historyItems: List<ISearchItemViewModel>? = null

    /**
     * Job handles are kept so each new request can cancel the previous one of its kind before
     * starting, which stops a stale coroutine from overwriting newer items.
     */
    private var historyLoadJob: Job? = null
    /**
     * A better online result held back by onBetterResultAvailable until showOnlineSearch puts it
     * on screen.
     */
    private var onlineSearchResult: SearchResult? = null
    internal var searchItems: List<ISearchItemViewModel>? = null
    internal var searchResult: SearchResult? = null
    private var suggestJob: Job? = null
    internal var suggestionItems: List<ISearchItemViewModel>? = null
    internal var suggestionResult: SuggestionResult? = null
    /**
     * The last viewport passed in by a request; retrySearch, retryOnlineSearch and
     * reloadFixedSuggestion do nothing while it is null.
     */
    private var mapSpaceInfo: MapSpaceInfo? = null
    private var homeWorkJob: Job? = null

    /**
     * Restored from the "query" state key so the text survives recreation; with no saved value the
     * query starts empty.
     */
    override val query: LiveData<Query> = MutableLiveData(Query(state.get<String>("query") ?: ""))
    /**
     * Public outputs are declared read-only, and this class writes them by casting to
     * MutableLiveData.
     */
    override val items: LiveData<ISearchViewModel.SearchItemsBundle> = MutableLiveData()
    override val error: LiveData<ErrorData> = ExclusiveLiveData()
    override val isLoading: LiveData<Boolean> = ExclusiveLiveData()
    override val isSuggestionLoading = MutableLiveData<Boolean>(false)
    override val isNoResultsFound: LiveData<Boolean> = ExclusiveLiveData()
    override val isInternetConnected: LiveData<Boolean> = ExclusiveLiveData()
    override val isSearchForSpaceEnabled: LiveData<Boolean> = ExclusiveLiveData()
    override val searchAction = MutableSharedFlow<ISearchAction>()
    override val searchFilters: ISearchFiltersViewModel = SearchFiltersViewModel(state)
    /**
     * Combines four boolean sources: active filters, a non-empty item list, loading and
     * no-results; so the result list can count as map-presentable even while loading or empty.
     */
    override val isPresentableOnMap = LogicOrLiveData().apply {
        addSource(searchFilters.hasFilters)
        addSource(items.map { it.items.isNotEmpty() })
        addSource(isLoading)
        addSource(isNoResultsFound)
    }

    /**
     * A single status row that updateItems inserts ahead of search results whenever its status is
     * not None.
     */
    private val onlineSearchStatus = OnlineStatusViewModel()
    
    /**
     * Kept as a field so onUnbind can remove the same instance that onBind registered with
     * observeForever.
     */
    private val onUserChanged = Observer<IAccount?> {
        reloadFixedSuggestion()
    }

    override var searchStatsSummary = SearchStatsSummary.Empty
        internal set

    /**
     * Shared row for home and work destinations, filled by loadHomeWork, saveHome and saveWork and
     * placed by updateItems.
     */
    private val homeWorkViewModel = HomeWorkViewModel(
            viewModelScope = viewModelScope,
            resources = context.resources,
            type = searchSetup.homeWorkVisual,
            routePlannerFactory,
            unitFormats,
            locationNotifier
    )

    init {
        // Registers for presenter callbacks; onCleared removes it again so the presenter stops
        // calling a cleared view model.
        nativeSearchPresenter.addCallbacks(this)

        // Every successful history download reloads the history rows, for as long as
        // viewModelScope lives.
        searchHistoryProvider.downloadState.filter { it.state == WorkInfo.State.SUCCEEDED }
                .onEach { loadHistory() }
                .launchIn(viewModelScope)

        // Starts a full sync at once; it does nothing when no account is logged in.
        requestHistorySync()
    }

    override fun filterMoreCategories() {
        // Shows only the category suggestions of the cached suggestion result under a header whose
        // action resets the filter. Nothing happens if no suggestions have arrived yet.
        val suggestions = suggestionResult ?: return
        val items = arrayListOf<ISearchItemViewModel>().apply {
            add(
                ActionHeaderViewModel(
                    R.string.search_categories,
                    R.string.search_less_categories,
                    R.id.action_reset_suggestion_filter)
            )
        }

        // Suggestion type 1 is a category.
        suggestions.result.filter { it.suggestionType == 1 }.forEachIndexed { index, suggestion ->
            items += CategorySuggestionViewModel(CategorySuggestion(suggestion), index, false)
        }

        // FixedCategories is not FixedSuggestion, so updateItems adds no history or home/work rows
        // here.
        updateItems(items, ISearchViewModel.Source.FixedCategories)
    }

    override fun isHomeWorkEmpty() = homeWorkViewModel.isEmpty()

    private fun setCategorySearch(value: Boolean) {
        state["isCategory"] = value
    }

    /**
     * The flags below default to false, true for correction and Keyboard for input source when the
     * state holds no value, e.g. before the first search.
     */
    internal fun isCategorySearch() = state.get<Boolean>("isCategory") ?: false

    private fun setHistorySearch(value: Boolean) {
        state["isHistory"] = value
    }

    private fun isHistorySearch() = state.get<Boolean>("isHistory") ?: false

    private fun setCorrectionAllowed(value: Boolean) {
        state["correctionAllowed"] = value
    }

    private fun isCorrectionAllowed() = state.get<Boolean>("correctionAllowed") ?: true

    private fun setInputSource(value: InputSource) {
        state["inputSource"] = value
    }

    private fun getInputSource() = state.get<InputSource>("inputSource") ?: InputSource.Keyboard

    // Search type: 0 = suggestions, 1 = search, 2 = search for space.
    private fun setSearchType(value: Int) {
        state["searchType"] = value
    }

    private fun getSearchType() = state.get<Int>("searchType") ?: 0

    internal fun isUserLoggedIn() = accountNotifier.authorizedAccount != null

    /**
     * Unregisters from the presenter and releases the home/work row; the account observer is
     * removed separately in onUnbind.
     */
    override fun onCleared() {
        nativeSearchPresenter.removeCallbacks(this)

        homeWorkViewModel.clear()
    }
    
    /**
     * Asks the presenter for suggestions for a typed query. Results arrive later in
     * onSuggestionsAvailable.
     */
    override fun requestSuggest(mapSpaceInfo: MapSpaceInfo, query: Query) {
        "Request: Suggestion: $query - (${suggestionResult?.query} - ${searchResult?.query})"

        // Skips duplicates: the same query as the cached suggestions that is also already shown,
        // or the query of the cached search result. Typing "abc" twice in a row sends only one
        // request.
        if (query.isQueryEqual(suggestionResult?.query) && query == this.query.value
                || query.isQueryEqual(searchResult?.query)) {
            return
        }

        // An empty query shows fixed suggestions, so home and work are refreshed for them.
        if (query.isQueryEmpty()) {
            loadHomeWork()
        }

        // Cancels a pending delayed suggestion and history load, and drops history rows, so
        // updateItems shows no stale history until loadHistory refills it.
        suggestJob?.cancel()
        historyLoadJob?.cancel()
        historyItems = null

        setCategorySearch(false)

        // Suggestion loading replaces search loading; the two indicators are set in opposite
        // directions.
        isSuggestionLoading.value = true
        (isLoading as MutableLiveData<Boolean>).value = false
        this.mapSpaceInfo = mapSpaceInfo
        // Filters belong to a search, so typing a new suggestion query always drops them.
        searchFilters.clearFilters()

        // The list is wiped only when moving to or from an empty query. Between two non-empty
        // queries the old suggestions stay until new ones arrive, which avoids flicker.
        if (query.isQueryEmpty() || this.query.value?.isQueryEmpty() == true) {
            clearItems()
        }

        // Saved before the LiveData update so the state and the observed query match.
        state["query"] = query.query
        (this.query as MutableLiveData<Query>).value = query

        setSearchType(0)
        val account = accountNotifier.authorizedAccount.toNativeOrEmpty()
        // Address context is sent only for a single POI with a non-empty pattern; the cursor index
        // and POI id go with it. Any other case sends an empty AddressSpecificationInfo.
        val addressSpecContext = query.poiId
                ?.let { it as? SinglePoiId }
                ?.takeIf { !query.isPatternEmpty() }
                ?.let {
                    AddressSpecificationInfo(
                            query.cursorIndex,
                            it.asPoiId()
                    )
                }
                ?: AddressSpecificationInfo()

        // An empty query is sent after 150 ms on Main. A following requestSuggest cancels
        // suggestJob within that window, so fast changes send only the last one. Non-empty queries
        // go out at once.
        if (query.isQueryEmpty()) {
            suggestJob =
                viewModelScope.launch(Dispatchers.Main) {
                    delay(150)
                    // Checked after the delay so a job cancelled during it sends nothing.
                    if (isActive)
                        nativeSearchPresenter.updateQuery(
                            account,
                            query.query,
                            mapSpaceInfo.mapSpace.asBBoxD(),
                            mapSpaceInfo.zoom,
                            addressSpecContext
                        )
                }
        } else {
            nativeSearchPresenter.updateQuery(
                account,
                query.query,
                mapSpaceInfo.mapSpace.asBBoxD(),
                mapSpaceInfo.zoom,
                addressSpecContext
            )
        }
    }

        /**
     * Stats
     */
    internal fun logSearchResultToStats(
        ofResult: SearchResult,
        items: List<ISearchItemViewModel>,
        inFilters: List<SearchFilter>
    ) {
        // Correction state 2 means the query was corrected.
        if (ofResult.correctionState == 2) {
            searchStats.logCorrection(
                    ofResult.query,
                    ofResult.correctionQuery,
                    ofResult.correctorId,
                    false)
        }

        searchStats.logSearchResult(ofResult, getInputSource(), inFilters)
        // Looks only at the first filter of type 2. If there is none, or it is inactive, false is
        // passed.
        val limitToRouteFilterActive = inFilters.firstOrNull { it.type == 2 }?.isActive ?: false
        searchStats.logFirst10SearchResults(items, limitToRouteFilterActive)
    }

    /**
     * Starts a full search. Results arrive in onResultAvailable, and errors in onShowSearchError
     * or onShowNoResult.
     */
    override fun requestSearch(
            mapSpaceInfo: MapSpaceInfo,
            query: String,
            isCategory: Boolean,
            isHistoryQuery: Boolean,
            inputSource: InputSource,
            isCorrectionAllowed: Boolean,
            searchOptionsSource: List<SearchFilter>?
    ) {
        // Filters survive only when the same query is searched again, as retrySearch does after a
        // filter change. A new query starts unfiltered.
        if (this.query.value?.query != query) {
            searchFilters.clearFilters()
        }

        // clear() resets the query to empty, so the query and flags must be written after it.
        clear()
        state["query"] = query
        (this.query as MutableLiveData<Query>).value = Query(query)
        setCategorySearch(isCategory)
        setHistorySearch(isHistoryQuery)
        setCorrectionAllowed(isCorrectionAllowed)
        setInputSource(inputSource)
        setSearchType(1)
        this.mapSpaceInfo = mapSpaceInfo

        val account = accountNotifier.authorizedAccount.toNativeOrEmpty()
        // An explicit filter list from the caller overrides the current filter state; otherwise
        // the current filters are used.
        val searchId = when {
            searchOptionsSource != null -> searchOptionsSource.map { it.toNative() }.toNative()
            else -> searchFilters.filtersForSearch
        }

        (isLoading as MutableLiveData<Boolean>).value = true
        nativeSearchPresenter.search(
            account,
            query,
            mapSpaceInfo.mapSpace.asBBoxD(),
            mapSpaceInfo.zoom,
            isCategory,
            isCorrectionAllowed,
            searchId
        )

        // Category searches are recorded in history in the background, and only for a logged-in
        // account.
        if (isCategory) {
            viewModelScope.launch {
                saveCategoryIntoHistory(query)
            }
        }
    }

    /**
     * Repeats the current search for a new viewport and keeps the given POIs. The result arrives
     * in onResultForSpaceAvailable.
     */
    override fun requestSearchForSpace(mapSpaceInfo: MapSpaceInfo, preservePois: List<PoiDescription>) {
        this.mapSpaceInfo = mapSpaceInfo
        onlineSearchStatus.setStatus(OnlineStatusViewModel.Status.None)

        // Needs a previous search result; without one the viewport and online status are updated
        // but nothing is requested.
        val searchResult = searchResult ?: return
        // Correction states 2 and 3 send the corrected query; every other state sends the
        // original.
        val query = when (searchResult.correctionState) {
            2, 3 -> searchResult.correctionQuery
            else -> searchResult.query
        }


        val poiIdVector = PoiIdVector()

        // Only single POI ids can be preserved; other kinds are dropped.
        preservePois.mapNotNull { (it.poiId as? SinglePoiId) }
                .forEach {
                    poiIdVector.push_back(it.asPoiId())
                }

        setSearchType(2)

        val account = accountNotifier.authorizedAccount.toNativeOrEmpty()
        nativeSearchPresenter.searchForSpace(
            account,
            query,
            mapSpaceInfo.mapSpace.asBBoxD(),
            mapSpaceInfo.zoom,
            isCategorySearch(),
            poiIdVector,
            searchFilters.filtersForSearch
        )
    }

    /**
     * Repeats the last search with the saved flags and current filters. Since the query does not
     * change, requestSearch keeps the filters. An empty query or a missing viewport does nothing.
     */
    override fun retrySearch() {
        val searchQuery = query.value ?: return
        val mapSpaceInfo = mapSpaceInfo ?: return

        if (!searchQuery.isQueryEmpty())
            requestSearch(
                mapSpaceInfo,
                searchQuery.query,
                isCategorySearch(),
                isHistorySearch(),
                getInputSource(),
                isCorrectionAllowed()
            )
    }

    /**
     * Asks the presenter for a better search for the current query. Progress and the outcome come
     * back through onShowBetterSearchInProgress, onShowBetterSearchFailed and
     * onBetterResultAvailable.
     */
    override fun retryOnlineSearch() {
        val item = query.value ?: return
        val mapSpaceInfo = mapSpaceInfo ?: return
        val account = accountNotifier.authorizedAccount.toNativeOrEmpty()

        if (!item.isQueryEmpty())
            nativeSearchPresenter.tryBetterSearch(
                    account,
                    item.query,
                    mapSpaceInfo.mapSpace.asBBoxD(),
                    mapSpaceInfo.zoom,
                    isCategorySearch(),
                    searchFilters.filtersForSearch)
    }

    /**
     * Shows the held online result once. The field is cleared and the status reset first, so
     * updateItems puts no status row above it.
     */
    override fun showOnlineSearch() {
        val onlineSearchResult = onlineSearchResult ?: return
        this.onlineSearchResult = null
        onlineSearchStatus.setStatus(OnlineStatusViewModel.Status.None)
        onResultAvailable(onlineSearchResult)
    }

    override fun savePoiIntoHistory(poi: PoiDescription) {
        // Only single POIs that are not a plain location are saved, and only for a logged-in
        // account.
        val poiId = poi.poiId as? SinglePoiId ?: return
        if (poiId.isLocation) return

        val account = accountNotifier.authorizedAccount ?: return

        viewModelScope.launch {
            val result = searchHistoryProvider.savePoi(
                account = account,
                title = poi.title,
                poiId = poiId.asPoiId(),
                location = poi.location.toNative()
            )

            // History reloads only after a successful save; any failure is logged, and the failure
            // is not reported to the user.
            if (result.isSuccess) {
                loadHistory()
            }

            result.exceptionOrNull()?.let(Crashlytics::logException)
        }
    }

    internal suspend fun saveQueryIntoHistory(query: String) {
        val account = accountNotifier.authorizedAccount ?: return
        // Blank queries are never stored. The app language is passed as the country name.
        if (query.isBlank()) return

        val countryName = appSettings.appLanguage
        val result = searchHistoryProvider.saveQuery(account, query, countryName)

        if (result.isSuccess) {
            loadHistory()
        }

        result.exceptionOrNull()?.let(Crashlytics::logException)
    }

    private suspend fun saveCategoryIntoHistory(category: String) {
        val account = accountNotifier.authorizedAccount ?: return
        val result = searchHistoryProvider.saveCategory(account, category)

        if (result.isSuccess) {
            loadHistory()
        }

        result.exceptionOrNull()?.let(Crashlytics::logException)
    }

    override fun deleteHistoryItem(item: SearchHistoryItem) {
        val account = accountNotifier.authorizedAccount ?: return

        viewModelScope.launch {
            val result = searchHistoryProvider.deleteHistoryItem(account, item)

            if (result.isSuccess) {
                loadHistory()
            }

            result.exceptionOrNull()?.let(Crashlytics::logException)
        }
    }

    /**
     * Cancels the presenter and every running job, drops all cached results, and resets the type,
     * status, loading flags and query, so the screen goes back to an empty suggestion state.
     */
    override fun clear() {
        nativeSearchPresenter.cancel()
        historyLoadJob?.cancel()
        suggestJob?.cancel()
        homeWorkJob?.cancel()

        searchResult = null
        onlineSearchResult = null
        searchItems = null
        suggestionResult = null
        suggestionItems = null
        historyItems = null

        setSearchType(0)
        onlineSearchStatus.setStatus(OnlineStatusViewModel.Status.None)

        isSuggestionLoading.value = false

        state["query"] = ""
        (query as MutableLiveData<Query>).value = Query()
        (isLoading as MutableLiveData<Boolean>).value = false

        clearItems()
    }

    override fun requestHistorySync() {
        // Without a logged-in account nothing is synced.
        val account = accountNotifier.authorizedAccount ?: return
        searchHistoryProvider.requestFullSync(account)
    }

    /**
     * Each filter change searches again right away through retrySearch.
     */
    override fun toggleButtonFilter(filter: ButtonFilterViewModel) {
        searchFilters.setTopFilterActive(filter.filter.id, !filter.isActive())
        retrySearch()
    }

    override fun setSelectBoxFilterOption(option: SelectBoxFilterOption) {
        searchFilters.setActiveSubFilter(option.parentId, option.id)
        retrySearch()
    }

    override fun setAllFiltersInactive() {
        searchFilters.setAllFiltersInactive()
        retrySearch()
    }

    /**
     * An empty bundle tagged Suggestion with an empty box and no category flag.
     */
    private fun clearItems() {
        (items as MutableLiveData<ISearchViewModel.SearchItemsBundle>).value = ISearchViewModel.SearchItemsBundle(emptyList(),
                ISearchViewModel.Source.Suggestion,
                RectD(),
                false)
    }

    /**
     * Builds the final list from newItems. The source decides the extra rows. For FixedSuggestion
     * with history: history, then home/work, then newItems. For Search with an active online
     * status: the status row, then results. For an empty Suggestion list: a single empty-state
     * row. Search and SearchForSpace always end with a report row.
     */
    internal fun updateItems(newItems: List<ISearchItemViewModel>, source: ISearchViewModel.Source, bbox: RectD = RectD()) {
        val fixedItems = historyItems
        val mergedItems = arrayListOf<ISearchItemViewModel>()

        when {
            // History rows lead only for FixedSuggestion and only when present. A null or empty
            // history falls through to the other branches.
            fixedItems != null && fixedItems.isNotEmpty() && source == ISearchViewModel.Source.FixedSuggestion -> {
                mergedItems.addAll(fixedItems)
                val homeWorkVisual = searchSetup.homeWorkVisual

                // The Rich visual always shows the home/work row; Simple shows it only when home
                // or work is set. Other visuals leave it out.
                if (homeWorkVisual == HomeWorkViewModel.HomeWorkVisual.Rich || (homeWorkVisual == HomeWorkViewModel.HomeWorkVisual.Simple && !homeWorkViewModel.isEmpty())) {
                    mergedItems += homeWorkViewModel
                }

                mergedItems += newItems
            }

            source == ISearchViewModel.Source.Search
                    && onlineSearchStatus.status.get() != OnlineStatusViewModel.Status.None -> {
                mergedItems += onlineSearchStatus
                mergedItems += newItems
            }

            // An empty suggestion list becomes one row that names the query, or "" if no
            // suggestions were cached.
            source == ISearchViewModel.Source.Suggestion && newItems.isEmpty() -> {
                val query = suggestionResult?.query ?: ""
                mergedItems += EmptySuggestionsViewModel(query)
            }

            else -> mergedItems += newItems
        }

        // Added in every search branch, so for search results the report row is always last.
        if (source == ISearchViewModel.Source.Search || source == ISearchViewModel.Source.SearchForSpace) {
            val query = query.value?.query ?: ""
            mergedItems += SearchReportViewModel(query)
        }

        (items as MutableLiveData<ISearchViewModel.SearchItemsBundle>).value = ISearchViewModel.SearchItemsBundle(
                mergedItems,
                source,
                bbox,
                isCategorySearch()
        )
    }

    /**
     * Native search callbacks
     */
    override fun onClearSearchResults() {
        // Resets errors and flags on Main and drops cached results, but leaves the item list
        // untouched.
        viewModelScope.launch(Dispatchers.Main) {
            (error as MutableLiveData<ErrorData>).value = ErrorData()
            (isInternetConnected as MutableLiveData<Boolean>).value = false
            (isNoResultsFound as MutableLiveData<Boolean>).value = false
            (isSearchForSpaceEnabled as MutableLiveData<Boolean>).value = false

            searchResult = null
            onlineSearchResult = null
            suggestionResult = null
        }
    }

    override fun onResultAvailable(result: SearchResult) {
        // Unconfined starts the body at once in the caller's thread and runs it there until its
        // first suspension.
        viewModelScope.launch(Dispatchers.Unconfined) {
            onResultAvailableBody(result)
        }
    }

    /**
     * Delivered on viewModelScope's default Main dispatcher, and loading stops on error.
     */
    override fun onShowSearchError(searchSource: Int, statusCode: Int, message: String?) {
        viewModelScope.launch {
            (error as MutableLiveData<ErrorData>).value = ErrorData(searchSource, statusCode, message)
            (isLoading as MutableLiveData<Boolean>).value = false
        }
    }

    /**
     * Flags no results, keeps the source in the error, and stops loading.
     */
    override fun onShowNoResult(searchSource: Int) {
        viewModelScope.launch {
            (error as MutableLiveData<ErrorData>).value = ErrorData(searchSource)
            (isNoResultsFound as MutableLiveData<Boolean>).value = true
            (isLoading as MutableLiveData<Boolean>).value = false
        }
    }

    override fun onShowResultHasCorrection(query: String?) {}

    override fun onShowResultIsCorrected(query: String?) {}

    override fun onShowSearchProgress() {}

    /**
     * Shows a loading status row above the current results, and only if results exist.
     */
    override fun onShowBetterSearchInProgress() {
        val result = searchItems ?: return
        viewModelScope.launch {
            onlineSearchStatus.setStatus(OnlineStatusViewModel.Status.Loading)
            updateItems(result, ISearchViewModel.Source.Search)
        }
    }

    override fun onShowBetterSearchFailed() {
        onlineSearchStatus.setStatus(OnlineStatusViewModel.Status.Failed)
    }

    override fun onHideSearchProgress() {}

    /**
     * The better result is only stored and announced through the status row; showOnlineSearch is
     * what displays it.
     */
    override fun onBetterResultAvailable(result: SearchResult) {
        this.onlineSearchResult = result
        onlineSearchStatus.setStatus(OnlineStatusViewModel.Status.Available)
    }

    /**
     * postValue can be used from any thread, unlike the direct setters in other callbacks.
     */
    override fun onShowNoInternetConnection() {
        (isInternetConnected as MutableLiveData<Boolean>).postValue(true)
    }

    override fun onResultForSpaceAvailable(result: SearchResult) {
        viewModelScope.launch(Dispatchers.Unconfined) {
            onResultForSpaceAvailableBody(result)
        }
    }

    override fun onSuggestionsAvailable(result: SuggestionResult) {
        viewModelScope.launch(Dispatchers.Unconfined) {
            processSuggestionResult(result)
        }
    }

    /**
     * Maps one native suggestion to its row by type code. It returns null for unknown types and
     * for My Maps items whose summary or POI cannot be loaded, so callers must skip nulls.
     * Suspends because type 5 loads data.
     */
    internal suspend fun mapSuggestionToViewModel(pos: Int, suggestion: Suggestion, isCurrentLocation: Boolean): ISearchItemViewModel? =
        when (suggestion.suggestionType) {
            // Only this branch passes isCurrentLocation, which the caller supplies.
            1 -> {
                val categorySuggestion = CategorySuggestion(suggestion)
                CategorySuggestionViewModel(categorySuggestion, pos, isCurrentLocation)
            }

            2 -> CurrentLocationSuggestionViewModel(pos)

            // Types 20, 21 and 22 wrap history entries as category, query and POI rows.
            20 -> {
                val categorySuggestion = HistoryCategorySuggestion(suggestion)
                CategorySuggestionViewModel(categorySuggestion, pos)
            }

            21 -> {
                val categorySuggestion = HistoryQuerySuggestion(suggestion)
                HistoryQuerySuggestionViewModel(categorySuggestion, pos)
            }

            // The distance is empty when there is no valid GPS fix, as distanceToGpsLocation
            // shows.
            22 -> {
                val poiSuggestion = HistoryPoiSuggestion(suggestion)
                val gpsDistanceToItem = distanceToGpsLocation(poiSuggestion.poi.location.anuLocation())
                PoiSuggesionViewModel(poiSuggestion, unitFormats, gpsDistanceToItem, searchSetup.withRoutePlanning, pos)
            }

            16 -> LocationPickSuggestionViewModel(pos)

            // A saved favourite needs its summary loaded first; if the summary or the POI
            // description cannot be built, the row is dropped.
            5 -> {
                val myMapsSuggestion = MyMapsSuggestion(suggestion)
                val favourite = myMapsSuggestion.favourite
                val summary = favouriteProvider.loadSummary(favourite).getOrNull() ?: return null
                val poi = favourite.asPoiDescription(summary) ?: return null

                val itemInfo = MyMapsListViewModelBuilder(context, unitFormats, appSettings).getItemInfo(favourite, summary)
                val distanceToPOI = distanceToGpsLocation(itemInfo.mark)
                // Route planning is always enabled for My Maps rows, unlike POI rows, which follow
                // searchSetup.
                MyPoiSuggestionViewModel(poi, favourite, summary, itemInfo.description, distanceToPOI, isRoutePlanningEnabled = true, index = pos)
            }

            11 -> {
                val poiSuggestion = PoiSuggestion(suggestion)
                val gpsDistanceToItem = distanceToGpsLocation(poiSuggestion.poi.location.anuLocation())
                PoiSuggesionViewModel(poiSuggestion, unitFormats, gpsDistanceToItem, searchSetup.withRoutePlanning, pos)
            }

            // Label rows keep only the title and take no position.
            18 -> {
                val labelSuggestion = LabelSuggestion(suggestion)

                LabelSuggestionViewModel(title = labelSuggestion.title)
            }
            else -> null
        }

    override fun onBind() {
        // Sets up the presenter's suggestion provider from searchSetup; the second flag is always
        // false.
        nativeSearchPresenter.setupSuggestionProvider(
                searchSetup.withCurrentLocation,
                false,
                searchSetup.withLocationPicker,
                searchSetup.withCategories,
                searchSetup.withHistoryQuery)

        // observeForever has no lifecycle owner, so onUnbind must remove this observer.
        accountNotifier.authorizedAccountObservable.observeForever(onUserChanged)
    }

    override fun onUnbind() {
        suggestJob?.cancel()

        accountNotifier.authorizedAccountObservable.removeObserver(onUserChanged)
    }

    internal fun distanceToGpsLocation(loc: Location): ValueUnit {
        // Without a valid fix the empty value is returned and no distance is shown.
        val gpsLocation = locationNotifier.location?.takeIf { it.isValid() } ?: return ValueUnit.EMPTY

        // Location.distanceTo gives metres as a Float; toLong drops the fraction, so 152.9 m
        // becomes 152.
        val distance = gpsLocation.distanceTo(loc)
        return unitFormats.getLength(distance.toLong(), 0)
    }

    /**
     * Returns from the category list to the full fixed suggestions, and does nothing before
     * suggestions exist.
     */
    override fun resetSuggestionFilter() {
        val suggestions = suggestionItems ?: return
        updateItems(suggestions, ISearchViewModel.Source.FixedSuggestion)
    }

    /**
     * Replaces the list with the full history, up to MAX_ALL_HISTORY_COUNT, under its own header.
     * It cancels pending suggestion and history jobs so they cannot overwrite this view.
     */
    override fun filterAllHistory() {
        val account = accountNotifier.authorizedAccount ?: return

        suggestJob?.cancel()
        historyLoadJob?.cancel()

        historyLoadJob = viewModelScope.launch {
            val newItems = LinkedList<ISearchItemViewModel>().apply {
                add(SearchHistoryHeaderViewModel())
            }

            val onlyPois = searchSetup.onlyPoisInHistory
            val result = searchHistoryProvider.getLastItems(account, ISearchHistoryProvider.MAX_ALL_HISTORY_COUNT, onlyPois)
            // If loading fails, the list holds only the header and the error is logged.
            result.getOrNull()?.mapIndexedTo(newItems) { index, item -> HistoryViewModel(item, index) }
            result.exceptionOrNull()?.let(Crashlytics::logException)

            updateItems(newItems, ISearchViewModel.Source.SearchHistory)
        }
    }

    override fun deleteHistory() {
        // Clears all history for the account and reloads the rows after success.
        val account = accountNotifier.authorizedAccount ?: return

        viewModelScope.launch {
            val result = searchHistoryProvider.clear(account)

            if (result.isSuccess) {
                loadHistory()
            }

            result.exceptionOrNull()?.let(Crashlytics::logException)
        }
    }

    /**
     * Reloads the short history list for fixed suggestions, limited by maxHistoryCount. A newer
     * call cancels an older one.
     */
    internal fun loadHistory() {
        "Loading history... for ${accountNotifier.authorizedAccount}"

        val account = accountNotifier.authorizedAccount ?: return

        historyLoadJob?.cancel()
        historyLoadJob = viewModelScope.launch {
            val newHistory = LinkedList<ISearchItemViewModel>()
            val maxHistoryCount = searchSetup.maxHistoryCount
            val onlyPois = searchSetup.onlyPoisInHistory
            val result = searchHistoryProvider.getLastItems(account, maxHistoryCount, onlyPois)
            result.getOrNull()?.mapIndexedTo(newHistory) { index, item -> HistoryViewModel(item, index) }
            result.exceptionOrNull()?.let(Crashlytics::logException)

            // The arguments are evaluated before addFirst, so the empty-history flag is true
            // exactly when no history items were loaded.
            newHistory.addFirst(ActionHeaderViewModel(R.string.search_recent_searches,
                    R.string.search_complete_history,
                    R.id.action_show_history,
                    R.string.search_empty_history_hint,
                    newHistory.isEmpty()))

            // The fields and the list are updated on Main. The list is redrawn only in suggestion
            // mode and only after suggestions exist; otherwise the rows wait for the next
            // FixedSuggestion update.
            withContext(Dispatchers.Main) {
                historyItems = newHistory
                val suggestions = suggestionItems
                if (suggestions != null && getSearchType() == 0) {
                    updateItems(suggestions, ISearchViewModel.Source.FixedSuggestion)
                }
            }
        }
    }

    /**
     * Results are null after the view model is recreated, while the search type, query and flags
     * live in SavedStateHandle. This re-issues the last kind of request from them; a search for
     * space has no result to widen, so it is re-issued as a plain search.
     */
    override fun checkSearchState(mapSpaceInfo: MapSpaceInfo) {
        // The viewport is always stored. The request is repeated only when neither a suggestion
        // result nor a search result is cached.
        this.mapSpaceInfo = mapSpaceInfo

        if (suggestionResult == null && searchResult == null) {
            when (getSearchType()) {
                0 -> requestSuggest(mapSpaceInfo, query.value ?: Query())
                1 -> requestSearch(mapSpaceInfo, query.value?.query
                        ?: "", isCategorySearch(), isHistorySearch(), getInputSource(), isCorrectionAllowed())
                2 -> {
                    (isSearchForSpaceEnabled as MutableLiveData<Boolean>).value = true
                    requestSearch(mapSpaceInfo, query.value?.query
                            ?: "", isCategorySearch(), isHistorySearch(), getInputSource(), isCorrectionAllowed())
                }
            }
        }
    }

    /**
     * Home Work data region
     */

    override fun saveHome(poi: PoiDescription) {
        // Saving runs in the background while the row and list update at once with the new POI. A
        // failed save is only logged, and the row keeps the new value.
        viewModelScope.launch {
            val account = accountNotifier.authorizedAccount ?: return@launch

            try {
                favouriteProvider.saveHome(account, poi)
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }
        // Before any suggestions exist, the save still runs but the row is not updated.
        val suggestions = suggestionItems ?: return

        homeWorkViewModel.updateHome(poi)
        updateItems(suggestions, ISearchViewModel.Source.FixedSuggestion)
    }

    override fun updateHomeWorkDurations() = homeWorkViewModel.updateDurations()

    override fun saveWork(poi: PoiDescription) {
        viewModelScope.launch {
            val account = accountNotifier.authorizedAccount ?: return@launch

            try {
                favouriteProvider.saveWork(account, poi)
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }
        val suggestions = suggestionItems ?: return

        homeWorkViewModel.updateWork(poi)
        updateItems(suggestions, ISearchViewModel.Source.FixedSuggestion)
    }

    /**
     * Runs when the account changes. It rebuilds the fixed suggestions, but only in suggestion
     * mode with an empty query, so search results on screen are not lost.
     */
    private fun reloadFixedSuggestion() {
        val mapSpaceInfo = mapSpaceInfo ?: return
        if (getSearchType() == 0 && this.query.value?.isQueryEmpty() == true) {
            clear()
            requestSuggest(mapSpaceInfo, Query())
        }
    }

    private fun loadHomeWork() {
        // Loads home and work only if the visual shows them and a user is logged in. A new call
        // cancels an unfinished load.
        if (searchSetup.homeWorkVisual != HomeWorkViewModel.HomeWorkVisual.NotShow && isUserLoggedIn()) {
            homeWorkJob?.cancel()
            homeWorkJob = viewModelScope.launch {
                val home = loadDestination("home")
                val work = loadDestination("work")

                homeWorkViewModel.updateHome(home)
                homeWorkViewModel.updateWork(work)

                val suggestions = suggestionItems ?: return@launch
                val suggestionResult = suggestionResult ?: return@launch

                // Redraws only while still active, with empty-query suggestions cached and no
                // search result. A load that finishes after the user has typed or searched changes
                // the row but not the list.
                if (this.isActive && suggestionResult.query.isEmpty() && searchResult == null) {
                    updateItems(suggestions, ISearchViewModel.Source.FixedSuggestion)
                }
            }
        }
    }

    /**
     * Returns null when there is no account, no favourite under the given key, or no summary.
     * updateHome and updateWork then receive null.
     */
    private suspend fun loadDestination(location: String): PoiDescription? {
        val account = accountNotifier.authorizedAccount ?: return null
        val favourite = favouriteProvider.loadFavourite(account, location).getOrNull() ?: return null
        val summary = favouriteProvider.loadSummary(favourite).getOrNull() ?: return null

        return favourite.asPoiDescription(summary)
    }

    /**
     * With all defaults this is what onClearSearchResults posts. Only onShowSearchError fills the
     * status code and message.
     */
    data class ErrorData(val searchSource: Int = -1, val statusCode: Int = 0, val message: String? = null)
}

/**
 * The native box of this rectangle: left and top are its minimum corner, as RectD(NBBoxD) reads them.
 */
private fun RectD.asBBoxD() = NBBoxD(left, top, right, bottom)
