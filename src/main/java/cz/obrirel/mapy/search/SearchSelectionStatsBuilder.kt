/*
 * Reports one chosen search item to IMapStats. Construct it with the stats, result, item type and
 * index, optionally chain setPoi and setName, then call send, which reads the fields as they are
 * at that moment.
 */
package cz.obrirel.mapy.search

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapy.search.provider.SearchResult
import cz.obrirel.mapy.stats.IMapStats

class SearchSelectionStatsBuilder(val mapStats: IMapStats, val searchResult: SearchResult, val itemType: ItemType, val index: Int) {

    private var name: String? = null
    private var poi: IPoi? = null

    fun setPoi(poi: IPoi): SearchSelectionStatsBuilder {
        this.poi = poi
        return this
    }

    fun setName(name: String): SearchSelectionStatsBuilder {
        this.name = name
        return this
    }

    fun send() {
        // The when must cover every search source, each mapped to a fixed label.
        val source = when (searchResult.searchSource) {
            SearchResult.SearchSource.FixedSuggestion -> "fixed_suggestion"
            SearchResult.SearchSource.Suggestion -> "suggestion"
            SearchResult.SearchSource.Search -> "search"
        }
        // The logged location is the centre of the result's search box; poi and name stay null
        // unless set.
        mapStats.logSearchSelection(searchResult.query, source, itemType.name, index, searchResult.isOfflineResult(), AnuLocation.createLocationFromMercator(searchResult.searchBox.centerX(), searchResult.searchBox.centerY(), 0f), poi, name)
    }

    /**
     * Lowercase constants, since each name is sent as the item type string.
     */
    enum class ItemType {
        home,
        work,
        poi,
        booking,
        paid_poi,
        category,
        favourite_poi,
        history_poi,
        local_history_poi,
        local_history_category,
        location_pick,
        my_location
    }
}
