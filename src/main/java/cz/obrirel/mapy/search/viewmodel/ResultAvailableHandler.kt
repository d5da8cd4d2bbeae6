/*
 * Applies a finished search result to NativeSearchViewModel. It stores the result, items and
 * filters, then builds and logs a stats summary. It then takes one of three paths: emit an
 * immediate action, show the items and emit the exact match's detail, or just show the items. The
 * first two paths are skipped once the user has interacted with filters. Each path ends by
 * enabling search for the current map and clearing the loading flag.
 */
package cz.obrirel.mapy.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.search.SearchResult
import cz.obrirel.mapapp.search.action.ISearchAction
import cz.obrirel.mapapp.search.action.SearchActionDetail
import cz.obrirel.mapy.kexts.getRect
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.SearchStatsSummary
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchResultStatsId
import kotlinx.coroutines.launch

internal class ResultAvailableHandler(
    private val model: NativeSearchViewModel,
    private val result: SearchResult,
    private val items: ArrayList<ISearchItemViewModel>,
    private val filters: ArrayList<SearchFilter>,
    private val pois: List<Poi>,
    private val exactMatch: Poi?,
    private val action: ISearchAction?
) {

    suspend operator fun invoke() {

        model.searchResult = result
        model.searchItems = items
        // Filters are updated first so the stats logging below reads the new active filters.
        model.searchFilters.updateFilters(filters)

        model.searchStatsSummary = SearchStatsSummary(
            query = result.query,
            correctedQuery = result.correctionQuery,
            correctorId = result.correctorId,
            correctionState = result.correctionState,
            searchType = ISearchStats.SearchType.Search,
            isOffline = result.searchSource == 1,
            bbox = result.boundingBoxMerc.getRect(),
            zoom = result.zoom,
            itemsCount = pois.size,
            isExact = exactMatch != null,
            results = items.filterIsInstance<ISearchResultStatsId>()
        )

        model.logSearchResultToStats(result, items, model.searchFilters.activeFilters)

        // if an immediate action came with the result, perform it
        if (!model.searchFilters.userInteractedWithFilters && action != null
            && action.isImmediate && action.type in listOf(1, 2)
        ) {
            // The emit runs in a new coroutine on the view model scope, so this method goes on
            // without waiting for it to finish.
            model.viewModelScope.launch {
                model.searchAction.emit(action)
            }
            if (!model.isCategorySearch()) model.saveQueryIntoHistory(result.query)

            // if an exact match was found, display items and open its detail immediately
        } else if (!model.searchFilters.userInteractedWithFilters && exactMatch != null) {
            model.updateItems(items, ISearchViewModel.Source.Search, result.boundingBoxMerc.getRect())
            model.viewModelScope.launch { model.searchAction.emit(SearchActionDetail(exactMatch)) }
            // In this path, the query is saved only when the exact match has a coordinate-based
            // id.
            if (exactMatch.poiId.isCoorId) model.saveQueryIntoHistory(result.query)

            // otherwise display items and save query in history
        } else {
            model.updateItems(items, ISearchViewModel.Source.Search, result.boundingBoxMerc.getRect())
            // History is saved here only for online, non-category searches that returned at least
            // one POI.
            if (result.pois.size() > 0 && !model.isCategorySearch() && result.isOnline) {
                // The corrected query is stored instead of the typed one when correctionState is
                // nonzero and the correction is not blank.
                val query = if (result.correctionState != 0 && result.correctionQuery.isNotBlank())
                    result.correctionQuery else result.query
                model.saveQueryIntoHistory(query)
            }
        }

        // mark that "search for current map" is available
        (model.isSearchForSpaceEnabled as MutableLiveData<Boolean>).value = true
        (model.isLoading as MutableLiveData<Boolean>).value = false
    }
}
