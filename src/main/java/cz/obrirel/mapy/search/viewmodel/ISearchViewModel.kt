package cz.obrirel.mapy.search.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.search.action.ISearchAction
import cz.obrirel.mapapp.search.history.SearchHistoryItem
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.search.filter.ISearchFiltersViewModel
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.SearchStatsSummary
import cz.obrirel.mapy.search.viewmodel.filter.ButtonFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterOption
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The request functions return nothing, so their outcome reaches callers only through the LiveData
 * and Flow members declared here.
 */
interface ISearchViewModel : IViewModel {

    /**
     * The keys are plain strings; each must stay unique, or two entries would end up sharing one
     * key.
     */
    companion object {
        const val STATE_QUERY = "query"
        const val STATE_IS_HISTORY = "isHistory"
        const val STATE_IS_CATEGORY = "isCategory"
        const val STATE_INPUT_SOURCE = "inputSource"
        const val STATE_IS_CORRECTION_ALLOWED = "correctionAllowed"
        const val STATE_FILTERS = "filters"
        const val STATE_FILTERS_INTERACTION = "filtersInteraction"
        const val STATE_SEARCH_TYPE = "searchType"

        /**
         * Plain int codes rather than an enum, so nothing checks them: each value must stay
         * distinct for comparisons to tell the types apart.
         */
        const val SEARCH_TYPE_SUGGESTION = 0
        const val SEARCH_TYPE_STANDARD = 1
        const val SEARCH_TYPE_SPACE = 2
    }

    /**
     * Each source carries the stats type it is reported under and whether its results are shown on
     * the map.
     */
    enum class Source(
            val searchType: ISearchStats.SearchType,
            val showResultsOnMap: Boolean) {
        /**
         * Only Search and SearchForSpace set showResultsOnMap, so every suggestion-like source
         * keeps its results off the map.
         */
        FixedSuggestion(ISearchStats.SearchType.FixedSuggestion, false),
        /**
         * Category lists are reported to stats as fixed suggestions rather than under a type of
         * their own.
         */
        FixedCategories(ISearchStats.SearchType.FixedSuggestion, false),
        Suggestion(ISearchStats.SearchType.Suggestion, false),
        Search(ISearchStats.SearchType.Search, true),
        /**
         * Searching for a space is reported as an ordinary search and, like Search, puts its
         * results on the map.
         */
        SearchForSpace(ISearchStats.SearchType.Search, true),
        /**
         * History picks are also reported as fixed suggestions, so three sources share one stats
         * type and stats alone cannot tell them apart.
         */
        SearchHistory(ISearchStats.SearchType.FixedSuggestion, false),
    }

    /**
     * Data bundle for search result.
     *
     * @param items list of search result items
     * @param source source of the search results
     * @param bbox bbox of the search results
     * @param isCategorySearch whether result should be presented as result of category-like search
     */
    data class SearchItemsBundle(
            val items: List<ISearchItemViewModel>,
            val source: Source,
            var bbox: RectD,
            var isCategorySearch: Boolean)

    /**
     * Current search query.
     */
    val query: LiveData<Query>

    /**
     * Shows online search.
     */
    fun showOnlineSearch()

    /**
     * Retries online search.
     */
    fun retryOnlineSearch()

    /**
     * Retries search / suggestion.
     */
    fun retrySearch()

    /**
     * Check and update the state of search.
     *
     * @param info information about space in which the search should be performed
     */
    fun checkSearchState(info: MapSpaceInfo)
    /**
     * Check if the view model has home and work stored.
     *
     * @return true when home and work are empty, false otherwise
     */
    fun isHomeWorkEmpty(): Boolean

    /**
     * Start suggestion request for the given [query].
     *
     * @param info information about space in which the search should be performed
     * @param query current query to be searched
     */
    fun requestSuggest(info: MapSpaceInfo, query: Query)

    /**
     * Start search request for the given [query]
     *
     * @param info information about space in which the search should be performed
     * @param query query for which search should be performed
     * @param isHistory whether the query comes from the search history
     * @param isCategory whether the query is a category search
     * @param inputSource source of the query input
     * @param isCorrectionAllowed whether query correction is allowed
     * @param filters search filters or null
     */
    fun requestSearch(
            info: MapSpaceInfo,
            query: String,
            isHistory: Boolean,
            isCategory: Boolean,
            inputSource: ISearchStats.InputSource,
            isCorrectionAllowed: Boolean = true,
            filters: List<SearchFilter>? = null)

    /**
     * Start search request for the space.
     *
     * @param info information about space in which the search should be performed
     * @param pois pois to be searched for
     */
    fun requestSearchForSpace(info: MapSpaceInfo, pois: List<PoiDescription>)

    /**
     * Filter all available history.
     */
    fun filterAllHistory()

    /**
     * Sets the selected selectbox filter [option].
     */
    fun setSelectBoxFilterOption(option: SelectBoxFilterOption)

    /**
     * Toggles the button [filter].
     */
    fun toggleButtonFilter(filter: ButtonFilterViewModel)

    /**
     * Sets all filters inactive.
     */
    fun setAllFiltersInactive()

    /**
     * Reset current selected suggestion filter.
     */
    fun resetSuggestionFilter()

    /**
     * Filter more categories.
     */
    fun filterMoreCategories()

    /**
     * Updates home and work durations.
     */
    fun updateHomeWorkDurations()

    /**
     * Save poi into the search history.
     *
     * @param poi poi to be saved
     */
    fun savePoiIntoHistory(poi: PoiDescription)

    /**
     * Save home into the favourites.
     *
     * @param poi search result
     */
    fun saveHome(poi: PoiDescription)

    /**
     * Save work into the favourites.
     *
     * @param poi search result
     */
    fun saveWork(poi: PoiDescription)

    /**
     * Delete history item.
     *
     * @param item history item to be deleted
     */
    fun deleteHistoryItem(item: SearchHistoryItem)

    /**
     * Delete all search history.
     */
    fun deleteHistory()

    /**
     * Request sync of history data.
     */
    fun requestHistorySync()

    /**
     * Clears the search state.
     */
    fun clear()

    /**
     * Returns [ISearchFiltersViewModel] usable for creation of interactive filters for search UI.
     */
    val searchFilters: ISearchFiltersViewModel

    /**
     * Indicates whether device is connected to Internet.
     */
    val isInternetConnected: LiveData<Boolean>

    /**
     * Flow emitting a [ISearchAction] as a reaction to action performed in search UI.
     */
    val searchAction: Flow<ISearchAction>

    /**
     * List of items and its source.
     */
    val items: LiveData<SearchItemsBundle>

    /**
     * Indicates whether data are loading.
     */
    val isLoading: LiveData<Boolean>

    /**
     * Indicates whether suggestion data are loading.
     */
    val isSuggestionLoading: LiveData<Boolean>

    /**
     * Indicates whether current search has presentable items.
     */
    val isPresentableOnMap: LiveData<Boolean>

    /**
     * Indicates search error.
     */
    val error: LiveData<NativeSearchViewModel.ErrorData>

    /**
     * Indicates whether search for space is enabled.
     */
    val isSearchForSpaceEnabled: LiveData<Boolean>

    /**
     * Indicates whether nothing has been found.
     */
    val isNoResultsFound: LiveData<Boolean>

    /**
     * Current search stats.
     */
    val searchStatsSummary: SearchStatsSummary

    /**
     * [SearchSetup] object containing search configuration.
     */
    val searchSetup: SearchSetup
}
