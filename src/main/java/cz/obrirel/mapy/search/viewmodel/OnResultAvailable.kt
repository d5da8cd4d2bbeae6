/*
 * Turns a native search result into item view models and filters, then switches to the main
 * dispatcher and hands them to ResultAvailableHandler. An optional correction item goes first,
 * then one POI item per result. Filters that fail validate() are dropped.
 */
package cz.obrirel.mapy.search.viewmodel

import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.search.SearchResult
import cz.obrirel.mapapp.search.action.SearchFilter as SearchFilterNative
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.filter.validate
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NativeSearchViewModel.onResultAvailableBody(
    result: SearchResult
) {

    val items = arrayListOf<ISearchItemViewModel>()
    // A correctionState of 0 adds no correction item, and any other value puts it ahead of every
    // POI.
    if (result.correctionState != 0) {

        items += SearchCorrectionViewModel(result.query,
                result.correctionQuery,
                result.correctionState,
                result.correctorId)
    }

    val action = result.searchAction
    val results = result.pois.getItems()

    // This is null when no POI is an exact match, and only the first is kept when several match.
    val exactMatch = results.firstOrNull { it.isExactMatch }
    // The index counts POIs only, so with a correction item present the first POI still gets index
    // 0 although it sits at list position 1.
    for ((i, poiResult) in results.withIndex()) {

        items +=
                SearchPoiViewModel(this.context,
                        poiResult as Poi,
                        distanceToGpsLocation(poiResult.location.anuLocation()),
                        searchSetup.withRoutePlanning,
                        i,
                        unitFormats)
    }

    val filters = arrayListOf<SearchFilter>()
    for (i in 0 until result.availableFilters.size()) {

        val filter = result.availableFilters[i] as SearchFilterNative
        val searchFilter = SearchFilter(filter).validate()
        // validate() returns null for a filter that should be dropped.
        if (searchFilter != null)
            filters += searchFilter
    }

    // The lists are built on the calling dispatcher, and only the handler runs on Main.
    withContext(Dispatchers.Main) {
        ResultAvailableHandler(this@onResultAvailableBody, result, items, filters, results, exactMatch, action)()
    }
}
