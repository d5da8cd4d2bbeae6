/*
 * Connects a search screen view with a native search presenter and keeps the screen's search
 * state. View actions such as typing, submitting, tapping suggestions, or asking for routes and
 * details update the query and category state, cancel any pending suggestion job, and forward to
 * NSearchPresenter or FlowController. The native side reports back through the
 * ISearchPageCallbacks methods. These convert each NSearchResult into a SearchResult, store it in
 * `result` and render it. The lifecycle order matters: onCreate restores state from arguments or a
 * saved bundle, onViewCreated creates and configures the native presenter, onResume starts it and
 * asks for results or suggestions, onPause stops it, and onDestroyView destroys and releases it.
 * Query, category flag, stats flags, both results and the two fixed suggestion lists survive
 * recreation through onSaveInstanceState.
 */
package cz.obrirel.mapy.search.presenter

import android.os.Bundle

import androidx.lifecycle.Lifecycle

import cz.obrirel.mapy.crashlytics.Crashlytics

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.poi.BinaryPoiId
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.search.ISearchPageCallbacks
import cz.obrirel.mapapp.search.NSearchPresenter
import cz.obrirel.mapapp.search.NSearchResult
import cz.obrirel.mapapp.search.suggestion.NSuggestionResult
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.kexts.getRect
import cz.obrirel.mapy.kexts.normalize
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.kexts.toSearchHistoryItem
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.provider.PoisForMapSpaceProvider
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion
import cz.obrirel.mapy.search.data.HomeSuggestion
import cz.obrirel.mapy.search.data.ISuggestion
import cz.obrirel.mapy.search.data.LabelWithActionSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem
import cz.obrirel.mapy.search.data.SearchResultItem
import cz.obrirel.mapy.search.data.WorkSuggestion
import cz.obrirel.mapy.search.suggestion.NativeSuggestionConverter
import cz.obrirel.mapy.search.view.ISearchView
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Passes itself to NSearchPresenter in onViewCreated, so it serves both as the view's presenter
 * and as the receiver of native search callbacks.
 */
class SearchPresenter(private val mapActivity: MapActivity,
                      private val nativeApp: NMapApplication,
                      private val mapStats: IMapStats,
                      private val locationController: LocationController,
                      private val connectivityService: IConnectivityService,
                      private val flowController: FlowController) : ISearchPresenter, ISearchPageCallbacks {

    /**
     * Exists only between onViewCreated and onDestroyView; every use goes through safe calls, so
     * native requests made outside that window are silently skipped.
     */
    private var nativeSearchPresenter: NSearchPresenter? = null
    private var searchView: ISearchView? = null
    /**
     * Empty means the screen shows fixed suggestions (home/work, categories, history) instead of
     * query-based ones; several branches in onResume, queryChanged and onSuggestionsAvailable test
     * exactly this.
     */
    private var query: String = ""
    /**
     * Set by submitCategory or submitHistoryQuery and reset by queryChanged and the correction
     * submits; it is passed to every native search call and selects the highlight mode in
     * highlightResult.
     */
    private var categorySearch: Boolean = false
    /**
     * Passed unchanged to logSearchEvent; the submit helpers set it to 1, 2 or 4, but submitQuery
     * never resets it, so a plain retry keeps the last value.
     */
    private var statsFlags: Int = 0

    /**
     * Whatever list is currently shown: a search result, query suggestions or fixed suggestions.
     * submitQuery sets it to null, and onResume treats null as "nothing shown yet".
     */
    private var result: cz.obrirel.mapy.search.provider.SearchResult? = null
    /**
     * A better result reported by onBetterResultAvailable, held until the user accepts it in
     * submitOnlineSearch; setResult discards it. It is saved under the "betterResult" key.
     */
    private var onlineResult: cz.obrirel.mapy.search.provider.SearchResult? = null

    /**
     * Debounce job for suggestion updates; each user action cancels it so a stale query does not
     * reach the native presenter after a newer action.
     */
    var suggestionDelayJob : Job? = null

    /**
     * True only when the arguments delivered a ready "result". It makes the first onViewCreated
     * highlight that result once. It is not saved, so a restored instance never highlights again.
     */
    private var showFirstResultOnCreateView: Boolean = false

    //settings for suggestions; retained in onViewCreated/onViewDestroyed
    private var withCurrentLocation = false
    /**
     * The defaults apply until setupSuggestionProvider changes them. onlyPoisInHistory is read
     * only by fillHistoryItems.
     */
    private var withLocationPicker = false
    private var withHomeAndWork = true
    private var withCategories = true
    private var onlyPoisInHistory = false

    /**
     * Created lazily by createInstantSearchProvider and dropped in onDestroyView.
     */
    private var instantSearchProvider: InstantSearchProvider? = null

    //used for setting the history results to original position when cancelling "show more" categories
    var fixedSuggestions: ArrayList<ISuggestion>? = null

    //the full list of categories to show when all categories are requested
    var fixedCategories: ArrayList<ISuggestion>? = null

    /**
     * Saved state wins over arguments, so arguments are read only on first creation. When both are
     * null, every field keeps its default: an empty query and no result.
     */
    override fun onCreate(arguments: Bundle?, savedInstanceState: Bundle?) {
        if (savedInstanceState == null && arguments != null) {
            if (arguments.containsKey("result")) {
                result = arguments.getParcelable("result")
                query = result?.query ?: ""
                categorySearch = false
                showFirstResultOnCreateView = true
            } else {
                query = arguments.getString("query", "")
                categorySearch = arguments.getBoolean("category", false)
            }

            // getInt returns 0 when the key is absent.
            statsFlags = arguments.getInt("extraStatsFlags")

        } else if (savedInstanceState != null) {
            query = savedInstanceState.getString("query") ?: ""
            categorySearch = savedInstanceState.getBoolean("category")
            statsFlags = savedInstanceState.getInt("extraStatsFlags")
            result = savedInstanceState.getParcelable("result")
            onlineResult = savedInstanceState.getParcelable("betterResult")
            // Restoring both lists lets showAllCategories and showLessCategories keep working
            // after process or configuration recreation.
            fixedSuggestions = savedInstanceState.getParcelableArrayList("fixedSuggestions")
            fixedCategories = savedInstanceState.getParcelableArrayList("fixedCategories")
        }
    }

    /**
     * The cast throws ClassCastException for any other view type. A fresh native presenter is
     * built on every view creation and receives the retained suggestion settings.
     */
    override fun onViewCreated(view: IView) {
        this.searchView = view as ISearchView
        nativeSearchPresenter = NSearchPresenter(this)
        nativeSearchPresenter?.create(nativeApp)
        nativeSearchPresenter?.setupSuggestionProvider(withCurrentLocation,withHomeAndWork, withLocationPicker, withCategories, false)
        // Re-shows the "better result available" status if one was pending before the view was
        // recreated.
        if (onlineResult == null) {
            searchView?.hideOnlineSearchStatus()
        } else {
            searchView?.showOnlineSearchResultAvailable()
        }
        val res = result
        if (res != null) {
            // The second argument is true when there is no connection, the same convention used at
            // every showResult call here.
            searchView?.showResult(res, !connectivityService.isConnected)
            searchView?.showQuery(query)
            if (showFirstResultOnCreateView) {
                highlightResult(res)
                showFirstResultOnCreateView = false
            }
        }

    }

    /**
     * The view reference is cleared before native teardown. Dropping instantSearchProvider makes
     * the next createInstantSearchProvider call check the result count again.
     */
    override fun onDestroyView() {
        searchView = null
        nativeSearchPresenter?.destroy()
        nativeSearchPresenter?.release()
        nativeSearchPresenter = null
        instantSearchProvider = null
    }

    /**
     * Uses the same keys onCreate reads. The suggestion settings and showFirstResultOnCreateView
     * are not written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("query", query)
        outState.putBoolean("category", categorySearch)
        outState.putInt("extraStatsFlags", statsFlags)
        outState.putParcelable("result", result)
        outState.putParcelable("betterResult", onlineResult)
        outState.putParcelableArrayList("fixedSuggestions", fixedSuggestions)
        outState.putParcelableArrayList("fixedCategories", fixedCategories)
    }

    /**
     * Starts the native presenter before anything else, because submitQuery searches only when
     * isStarted is true.
     */
    override fun onResume() {
        nativeSearchPresenter?.start()

        // With a query but no result, for example restored query "pizza", it searches again. With
        // no query and no result, it requests fixed suggestions. If history is shown for an empty
        // query, it refreshes the history, which may have changed while paused.
        if (result == null && query.isNotEmpty()) {
            submitQuery(query, false)
        } else if (result == null) {
            queryChanged("")
            searchView?.showQuery(query)
        } else if (query.isEmpty() && isHistoryDisplayed()) {
            onSearchHistoryChanged()
        }
    }

    //returns TRUE when result contains search history items
    private fun isHistoryDisplayed() = result?.items?.any { it is SearchHistoryItem } ?: false

    override fun onPause() {
        // The delay job is not bound to a lifecycle, so it is cancelled here to keep updates away
        // from a stopped presenter.
        suggestionDelayJob?.cancel()
        nativeSearchPresenter?.stop()
    }

    /**
     * Called for every edit. Changing from empty to non-empty or back clears the list; otherwise
     * the old suggestion list stays and is filtered locally for instant feedback until native
     * suggestions arrive.
     */
    override fun queryChanged(query: String) {
        suggestionDelayJob?.cancel()
        searchView?.clearView()
        // Example: typing "pi" and then "piz" leaves the "pi" suggestions visible, filtered by
        // "piz", while "" to "p" clears them.
        if (query.isEmpty() || this.query.isEmpty()) {
            searchView?.clearResults()
        }
        // Runs before this.query is updated, so filterResult compares against the result for the
        // previous text.
        filterResult(query)
        this.query = query
        categorySearch = false

        if (query.length > 0) {
            // A 300 ms debounce on the main thread: each keystroke cancels the previous job, so
            // only the last text typed within 300 ms reaches updateQuery. An empty query is sent
            // at once.
            suggestionDelayJob = GlobalScope.launch(Dispatchers.Main) {
                delay(300)
                if (this@launch.isActive)
                    nativeSearchPresenter?.updateQuery(query)
            }
        } else {
            nativeSearchPresenter?.updateQuery(query)
        }
    }

    /**
     * Clears result and both fixed lists, so the category expand and collapse actions do nothing
     * until new suggestions arrive. If the native presenter is not started, only the query is
     * stored, and onResume later resubmits it because result is null.
     */
    override fun submitQuery(query: String, online: Boolean) {
        suggestionDelayJob?.cancel()
        this.query = query
        result = null
        fixedSuggestions = null
        fixedCategories = null
        searchView?.clearView()
        searchView?.clearResults()
        searchView?.clearInputFocus()
        if (nativeSearchPresenter?.isStarted == true) {
            searchView?.showQuery(query)
            try {
                // A native failure shows a generic error and is logged with the query instead of
                // crashing.
                nativeSearchPresenter?.search(query, categorySearch, online)
            } catch (e: Exception) {
                searchView?.showError(mapActivity.getString(R.string.txt_error_something_wrong), false, true)
                Crashlytics.logException(Throwable("Can't search native or query $query", e))
            }
        }
    }

    /**
     * Retries always run as a non-online search with the current query and category flag.
     */
    override fun retrySearch() {
        submitQuery(query, false)
    }

    /**
     * The outcome arrives later through onBetterResultAvailable or onShowBetterSearchFailed.
     */
    override fun retryBetterSearch() {
        suggestionDelayJob?.cancel()
        nativeSearchPresenter?.tryBetterSearch(query, categorySearch)
    }

    /**
     * Clearing onlineResult keeps a better result for an earlier search from being offered for
     * this one.
     */
    override fun setResult(result: cz.obrirel.mapy.search.provider.SearchResult) {
        this.result = result
        onlineResult = null
    }

    override fun createSystemReport(): SystemReport {
        val reportMessage = createReportMessage()
        val noResultsMessage = mapActivity.getString(R.string.search_no_results_report, query)
        return SystemReport("SearchFragment", reportMessage, noResultsMessage)
    }

    private fun createReportMessage(): String {
        return "query: $query; category: $categorySearch"
    }

    override fun openSystemReport() {
        val report = createSystemReport()
        flowController.showSystemReport(report)
    }

    /**
     * If a better result is waiting, it becomes the shown and stored result and is highlighted and
     * logged. Otherwise it is requested, and when it arrives onBetterResultAvailable only stores
     * it, so the user must submit again to see it.
     */
    override fun submitOnlineSearch() {
        suggestionDelayJob?.cancel()
        searchView?.hideOnlineSearchStatus()
        val onlineRes = onlineResult
        if (onlineRes != null) {
            searchView?.clearView()
            searchView?.showResult(onlineRes, false)
            highlightResult(onlineRes)
            onlineResult = null
            result = onlineRes
            mapStats.logSearchEvent(mapActivity, onlineRes, statsFlags)
        } else {
            nativeSearchPresenter?.tryBetterSearch(query, categorySearch)
        }
    }

    /**
     * The flags are set before submitQuery because search reads categorySearch at once, and
     * onResultAvailable reads statsFlags later.
     */
    override fun submitCategory(category: CategorySuggestion) {
        categorySearch = true
        statsFlags = 2
        submitQuery(category.getSearchQuery(), false)
    }

    override fun submitCorrection(correction: CorrectionExistSuggestion) {
        categorySearch = false
        statsFlags = 1
        submitQuery(correction.correctedQuery, false)
    }

    /**
     * This variant resubmits the original query, while the other correction overload submits the
     * corrected one.
     */
    override fun submitCorrection(correction: CorrectedResultSuggestion) {
        categorySearch = false
        statsFlags = 1
        submitQuery(correction.origQuery, false)
    }

    /**
     * The offline flag for the stats comes from the current result and is false when none is
     * shown. The detail opens without a bounding box.
     */
    override fun submitHistoryPoi(poi: IPoi, dataInfo: DataInfo) {
        suggestionDelayJob?.cancel()
        savePoiIntoHistory(poi)
        mapStats.logSearchItemClick(query, poi, dataInfo, result?.isOfflineResult ?: false, mapActivity)
        openDetail(poi, null)
    }

    override fun submitHistoryQuery(query: String, categorySearch: Boolean) {
        this.categorySearch = categorySearch
        statsFlags = 4
        submitQuery(query, false)
    }

    /**
     * History is written only when a detail will follow; the view just selects the POI.
     */
    override fun submitPoi(poi: IPoi, dataInfo: DataInfo, willOpenDetail: Boolean) {
        suggestionDelayJob?.cancel()
        if (willOpenDetail) {
            savePoiIntoHistory(poi)
        }
        searchView?.selectPoi(poi)
        mapStats.logSearchItemClick(query, poi, dataInfo, result?.isOfflineResult ?: false, mapActivity)
    }

    override fun requestLogin() {
        mapActivity.activityComponent?.getAccountManager()?.logIn()
    }

    /**
     * Returns null when there is no result or totalCount is 0 or 1. Once created, the same
     * instance is returned until onDestroyView, even if the result changes.
     */
    override fun createInstantSearchProvider(): PoisForMapSpaceProvider? {
        if (instantSearchProvider == null) {
            if (result != null && result!!.totalCount > 1) {
                instantSearchProvider = InstantSearchProvider()
            }
        }
        return instantSearchProvider
    }

    override fun requestPhoneCall(phoneNumber: String) {
        ContextUtils.startActivity(mapActivity, ContextUtils.createPhoneIntent(phoneNumber))
    }

    override fun requestWebView(webUrl: String) {
        suggestionDelayJob?.cancel()
        flowController.openWebLink(webUrl)
    }

    override fun requestRoute(poi: IPoi, willOpenDetail: Boolean) {
        suggestionDelayJob?.cancel()
        if (willOpenDetail) {
            savePoiIntoHistory(poi)
        }
        flowController.requestRouteToPoiImpl(poi, false, null)
    }

    /**
     * Ignored unless the activity is at least RESUMED. It goes back one step in the back stack
     * before pushing the POI detail.
     */
    override fun openDetail(poi: IPoi, boundingBox: RectD?) {
        suggestionDelayJob?.cancel()
        if (mapActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            flowController.backStack?.back()
            flowController.showPoiDetail(poi, true, null, false, boundingBox)
        }
    }

    /**
     * The stored values are reapplied to the native presenter created by the next onViewCreated; a
     * live presenter is updated at once.
     */
    override fun setupSuggestionProvider(withCurrentLocation: Boolean, withHomeAndWork: Boolean, withLocationPicker: Boolean, withCategories: Boolean, onlyPoisInHistory: Boolean) {
        this.withCurrentLocation = withCurrentLocation
        this.withHomeAndWork = withHomeAndWork
        this.withLocationPicker = withLocationPicker
        this.withCategories = withCategories
        this.onlyPoisInHistory = onlyPoisInHistory
        nativeSearchPresenter?.setupSuggestionProvider(withCurrentLocation,withHomeAndWork, withLocationPicker, withCategories, false)
    }

    override fun onClearSearchResults() {
        searchView?.clearView()
    }

    override fun onShowSearchProgress() {
        searchView?.showSearchInProgress()
    }

    override fun onHideSearchProgress() {
        searchView?.hideSearchInProgress()
    }

    /**
     * Example: totalCount 1 with a POI item saves it to history and shows an exact match within
     * the bounding box. With totalCount 3, the list is shown and highlighted, and its first
     * exact-match item is selected as if tapped.
     */
    override fun onResultAvailable(result: NSearchResult) {
        val newResult = cz.obrirel.mapy.search.provider.SearchResult.fromNativeResult(result)
        this.result = newResult
        mapStats.logSearchEvent(mapActivity, newResult, statsFlags)
        // History is saved only for a single POI result; lists save a POI only through the
        // exact-match submitPoi below.
        if (newResult.totalCount == 1 && newResult.items.size == 1) {
            (newResult.items[0] as? IPoi)?.let { savePoiIntoHistory(it) }
        }
        if (newResult.totalCount > 1 || newResult.items[0] !is IPoi) {
            searchView?.clearView()
            searchView?.showResult(newResult, !connectivityService.isConnected)
            highlightResult(newResult)
            // Only a SearchResultItem flagged isExactMatch qualifies; its position in items goes
            // into DataInfo under "index".
            val exactMatch = newResult.items.firstOrNull { it is SearchResultItem && it.isExactMatch }
            if (exactMatch != null) {
                val info = DataInfo.Builder(ItemOrigin.AppSearchResult).putInt("index", newResult.items.indexOf(exactMatch)).build()
                submitPoi(exactMatch as IPoi, info, true)
            }
        } else if (newResult.totalCount == 1) {
            searchView?.showExactMatch(newResult.items[0] as IPoi, newResult.boundingBox)
        }
    }

    /**
     * The error codes and name are ignored; the same message is shown for every search error.
     */
    override fun onShowSearchError(errorCode: Int, errorSubCode: Int, errorName: String?) {
        searchView?.showError(mapActivity.getString(R.string.search_online_failed), true, false)
    }

    override fun onShowNoResult(errorCode: Int) {
        searchView?.showNoResultsAvailable(query)
    }

    /**
     * Correction notifications are accepted but do nothing.
     */
    override fun onShowResultHasCorrection(correction: String?) {
    }

    override fun onShowResultIsCorrected(correction: String?) {
    }

    override fun onShowBetterSearchInProgress() {
        searchView?.showOnlineSearchInProgress()
    }

    override fun onShowBetterSearchFailed() {
        searchView?.showOnlineSearchFailed()
    }

    /**
     * The better result is stored but not displayed; submitOnlineSearch shows it.
     */
    override fun onBetterResultAvailable(result: NSearchResult) {
        onlineResult = cz.obrirel.mapy.search.provider.SearchResult.fromNativeResult(result)
        searchView?.showOnlineSearchResultAvailable()
    }

    override fun onShowNoInternetConnection() {
        searchView?.showNoInternetConnection()
    }

    /**
     * Only SearchResultItem entries reach the provider; with no provider, the result is dropped.
     */
    override fun onResultForSpaceAvailable(nativeResult: NSearchResult) {
        val res = cz.obrirel.mapy.search.provider.SearchResult.fromNativeResult(nativeResult)
        instantSearchProvider?.notifyPoisLoaded(res.items.filterIsInstance(SearchResultItem::class.java), res)
    }

    /**
     * For an empty query the list is regrouped: home/work, other suggestions, a categories header
     * with a "more" action and up to 4 categories, then history. Example: 2 homes, 3 others and 6
     * categories give 2+3+1+4 entries plus history.
     */
    override fun onSuggestionsAvailable(res: NSuggestionResult) {
        var suggestions = NativeSuggestionConverter.convert(mapActivity, locationController, res, this.query)
        if (query.isEmpty()) {
            val homes = ArrayList<ISuggestion>()
            val categories = ArrayList<ISuggestion>()
            val history = ArrayList<ISuggestion>()
            for (item in suggestions) {
                if (item is HomeSuggestion || item is WorkSuggestion) {
                    homes.add(item)
                } else if (item is CategorySuggestion) {
                    categories.add(item)
                }
            }
            suggestions.removeAll(homes)
            suggestions.removeAll(categories)
            history.addAll(homes)
            history.addAll(suggestions)
            if (!categories.isEmpty()) {
                val title = mapActivity.getString(R.string.search_categories)
                val actionLabel = mapActivity.getString(R.string.search_more_categories)
                history.add(LabelWithActionSuggestion(title, actionLabel, LabelWithActionSuggestion.Companion.ActionType.CATEGORIES_SHOW_MORE))
                // Caps visible categories at 4; the full list is kept in fixedCategories for
                // showAllCategories.
                history.addAll(categories.subList(0, if (categories.size < 4) categories.size else 4))
            }

            fillHistoryItems(history)
            suggestions = history
            // Saves the grouped list so showLessCategories can restore it after expanding the
            // categories.
            fixedSuggestions = suggestions
            fixedCategories = categories
        }

        // totalCount is the suggestion count. The source is FixedSuggestion for an empty native
        // query and Suggestion otherwise; filterResult filters only Suggestion-sourced lists.
        val newResult = cz.obrirel.mapy.search.provider.SearchResult(res.query,
                suggestions.size,
                cz.obrirel.mapy.search.provider.SearchResult.SearchCorrection.None,
                null,
                suggestions,
                null,
                res.isOffline(),
                res.searchBox.getRect(),
                if (res.query.isEmpty()) cz.obrirel.mapy.search.provider.SearchResult.SearchSource.FixedSuggestion else cz.obrirel.mapy.search.provider.SearchResult.SearchSource.Suggestion)

        result = newResult
        searchView?.clearView()
        searchView?.showResult(newResult, !connectivityService.isConnected)
    }

    /**
     * Appends a "recent searches" header and up to 5 history entries, each converted with its
     * position. Nothing is added when there is no history or no native presenter.
     */
    private fun fillHistoryItems(suggestions: MutableCollection<ISuggestion>) {
        val context = mapActivity.baseContext
        val historyItems = nativeSearchPresenter?.getHistoryItems(5, onlyPoisInHistory)
        if (historyItems != null && historyItems.size() > 0) {
            suggestions.add(LabelWithActionSuggestion(context.getString(R.string.search_recent_searches), context.getString(R.string.search_complete_history), LabelWithActionSuggestion.Companion.ActionType.HISTORY_SHOW_ALL))
            for (i in 0 until historyItems.size()) {
                val histItem = historyItems.at(i)
                suggestions.add(histItem.toSearchHistoryItem(i))
            }
        }
    }

    /**
     * Only POIs with a BinaryPoiId are stored. The origin is "search" for SearchResultItem and
     * "suggest" otherwise. Any Throwable is logged, not rethrown, and the shown history is
     * refreshed after a successful send.
     */
    override fun savePoiIntoHistory(poi: IPoi) {
        val rawId = poi.id as? BinaryPoiId ?: return
        val origin = if (poi is SearchResultItem) "search" else "suggest"
        try {
            if (nativeSearchPresenter != null && !nativeSearchPresenter!!.isNull) {
                nativeSearchPresenter?.sendPoiIntoHistory(query, rawId.id, poi.title, origin, poi.location.toNative())
                onSearchHistoryChanged()
            }
        } catch (t: Throwable) {
            Crashlytics.logException(Throwable("Can't save poi into history $query", t))
        }
    }

    /**
     * Replaces the list with a "less" header plus every category. The offline flag and search box
     * come from the current result, defaulting to true and an empty RectD.
     */
    override fun showAllCategories() {
        suggestionDelayJob?.cancel()
        fixedCategories?.let {
            if (it.isNotEmpty()) {
                val suggestions = ArrayList<ISuggestion>()
                suggestions.add(LabelWithActionSuggestion(mapActivity.getString(R.string.search_categories),
                        mapActivity.getString(R.string.search_less_categories),
                        LabelWithActionSuggestion.Companion.ActionType.CATEGORIES_SHOW_LESS))
                suggestions.addAll(it)
                val newResult = cz.obrirel.mapy.search.provider.SearchResult(query,
                        suggestions.size,
                        cz.obrirel.mapy.search.provider.SearchResult.SearchCorrection.None,
                        null,
                        suggestions,
                        null,
                        result?.isOfflineResult ?: true,
                        result?.searchBox ?: RectD(),
                        cz.obrirel.mapy.search.provider.SearchResult.SearchSource.FixedSuggestion)

                searchView?.showResult(newResult, !connectivityService.isConnected)
                result = newResult
            }
        }
    }

    /**
     * Restores the grouped list saved by onSuggestionsAvailable as it was then; its history
     * entries are not refreshed here.
     */
    override fun showLessCategories() {
        suggestionDelayJob?.cancel()
        fixedSuggestions?.let {
            val newResult = cz.obrirel.mapy.search.provider.SearchResult(query,
                    it.size,
                    cz.obrirel.mapy.search.provider.SearchResult.SearchCorrection.None,
                    null,
                    it,
                    null,
                    result?.isOfflineResult ?: true,
                    result?.searchBox ?: RectD(),
                    cz.obrirel.mapy.search.provider.SearchResult.SearchSource.FixedSuggestion)

            searchView?.showResult(newResult, !connectivityService.isConnected)
            result = newResult
        }
    }

    //handler for history changes
    override fun onSearchHistoryChanged() {
        // Acts only when history entries are shown. The old history header and entries are removed
        // and fresh ones appended, so history always ends up last, while the other entries and
        // result fields are kept.
        if (nativeSearchPresenter != null && isHistoryDisplayed()) {
            result?.let {
                val suggestions = ArrayList<ISuggestion>()
                suggestions.addAll(it.items)
                suggestions.removeAll { it is LabelWithActionSuggestion && it.actionType == LabelWithActionSuggestion.Companion.ActionType.HISTORY_SHOW_ALL }
                suggestions.removeAll { it is SearchHistoryItem }

                fillHistoryItems(suggestions)

                val newResult = cz.obrirel.mapy.search.provider.SearchResult(it.query,
                        suggestions.size,
                        it.correctionState,
                        it.correction,
                        suggestions,
                        it.boundingBox,
                        result?.isOfflineResult ?: true,
                        it.searchBox,
                        it.searchSource)

                searchView?.showResult(newResult, !connectivityService.isConnected)
                result = newResult
            }
        }
    }

    /**
     * The refresh afterwards removes the deleted entry from the shown list.
     */
    override fun deleteHistoryItem(item: SearchHistoryItem) {
        nativeSearchPresenter?.deleteHistoryItem(item.toNative())
        onSearchHistoryChanged()
    }

    /**
     * Priority: a valid bounding box highlights an area; otherwise a non-category search
     * highlights its first POI, and a category search highlights the whole result. The
     * categorySearch value at the time of the call decides.
     */
    private fun highlightResult(result: cz.obrirel.mapy.search.provider.SearchResult) {
        if (searchView != null) {
            if (result.boundingBox != null && result.boundingBox!!.isValid) {
                //region search
                searchView?.highlightArea(result.boundingBox!!)
            } else if (!categorySearch) {
                //fulltext match
                (result.items.firstOrNull { it is IPoi } as IPoi?)?.let {
                    searchView?.highlightPoi(it)
                }
            } else {
                //category match
                searchView?.highlightResult(result)
            }
        }
    }

    /**
     * Filters only when the new text is non-empty and a non-empty query's Suggestion list is
     * shown; fixed suggestions and real search results are left as they are. `result` is not
     * replaced, so each keystroke filters the last native list.
     */
    private fun filterResult(query: String) {
        result?.let {
            if (query.isNotEmpty() && it.searchSource == cz.obrirel.mapy.search.provider.SearchResult.SearchSource.Suggestion
                    && it.query.isNotEmpty()) {

                val filtered = filterResult(query, it)
                searchView?.showResult(filtered, !connectivityService.isConnected)
            }
        }
    }

    /**
     * Keeps items whose normalized title, or for SearchResultItem also the subtitle, contains the
     * normalized query; all other suggestion types are dropped. totalCount is copied from the
     * source, not recounted.
     */
    private fun filterResult(query: String, result: cz.obrirel.mapy.search.provider.SearchResult): cz.obrirel.mapy.search.provider.SearchResult {
        val filterQuery = query.normalize()

        val filteredItems = ArrayList<ISuggestion>()
        result.items.forEach {
            val match = when(it) {
                is SearchResultItem -> it.title.normalize().contains(filterQuery) || it.subtitle.normalize().contains(filterQuery)
                is CategorySuggestion -> it.title.normalize().contains(filterQuery)
                else -> false
            }

            if (match) {
                filteredItems.add(it)
            }
        }

        return cz.obrirel.mapy.search.provider.SearchResult(query, result.totalCount, result.correctionState, result.correction,
                filteredItems, result.boundingBox, result.isOfflineResult, result.searchBox, result.searchSource)
    }

    /**
     * Reacts to map space changes by asking the native presenter to search the current query for
     * the new space; results return through onResultForSpaceAvailable to notifyPoisLoaded.
     */
    private inner class InstantSearchProvider : PoisForMapSpaceProvider() {
        override fun cancel() {
            //nothing to do...
        }

        override fun onMapSpaceChanged(info: MapSpaceInfo, reason: Int, protectedPois: ArrayList<IPoi>) {
            // Protected POIs without a BinaryPoiId are skipped; the numeric ids and their count go
            // to searchForSpace.
            val ids = protectedPois.filter { it.id is BinaryPoiId }.map { (it.id as BinaryPoiId).id }.toLongArray()
            try {
                nativeSearchPresenter?.searchForSpace(query, ids, ids.size, categorySearch)
            } catch (e: Exception) {
                // A failing space search is logged with the query and does not interrupt map
                // handling.
                Crashlytics.logException(Exception("Can't search for space $query", e))
            }
        }
    }
}
