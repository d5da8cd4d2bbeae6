/*
 * Handles a search-in-area result by building one POI item per result, storing the result, items
 * and a stats summary on the view model, and collecting validated filters. It then switches to the
 * main dispatcher and updates the filters before the item list. No correction item is added here,
 * so each item's index equals its list position.
 */
package cz.obrirel.mapy.search.viewmodel

import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.search.SearchResult
import cz.obrirel.mapapp.search.action.SearchFilter as SearchFilterNative
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.rect
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.filter.validate
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.SearchStatsSummary
import cz.obrirel.mapy.search.viewmodel.item.ISearchResultStatsId
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NativeSearchViewModel.onResultForSpaceAvailableBody(
    result: SearchResult
) {

    val results = result.pois
    val items = mutableListOf<SearchPoiViewModel>()
    // Each element of the native collection is read by index and cast to Poi, which throws
    // ClassCastException for any other type.
    for (i in 0 until results.size()) {

        val poi = results[i] as Poi

        items += SearchPoiViewModel(this.context,
            poi,
            distanceToGpsLocation(poi.location.anuLocation()),
            searchSetup.withRoutePlanning,
            i,
            unitFormats)
    }

    // This second list view of the same POIs is used only for the count and the exact-match check
    // in the summary.
    val pois = result.pois.getItems()

    // These assignments happen on the calling dispatcher, before the switch to Main.
    searchResult = result
    searchItems = items
    // A searchSource of 1 is recorded as true. The exact-match flag is true if any POI matches,
    // and stats ids come only from item view models that implement ISearchResultStatsId.
    searchStatsSummary = SearchStatsSummary(result.query,
        result.correctionQuery,
        result.correctorId,
        result.correctionState,
        ISearchStats.SearchType.Search,
        result.searchSource == 1,
        result.boundingBoxMerc.rect,
        result.zoom,
        pois.size,
        pois.any { it.isExactMatch },
        items.filterIsInstance<ISearchResultStatsId>())

    val filters = arrayListOf<SearchFilter>()
    for (i in 0 until result.availableFilters.size()) {

        val filter = result.availableFilters[i] as SearchFilterNative
        val searchFilter = SearchFilter(filter).validate()
        // A filter is kept only when validate() returns non-null.
        if (searchFilter != null)
            filters += searchFilter
    }

    withContext(Dispatchers.Main) {
        // Filters are replaced before updateItems runs, and the items are passed with the result's
        // Mercator bounding box as a rect.
        searchFilters.updateFilters(filters)
        updateItems(items, ISearchViewModel.Source.SearchForSpace, result.boundingBoxMerc.rect)
    }
}
