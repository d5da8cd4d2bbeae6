/*
 * Holds the context of one search result set for statistics: the query and its correction, search
 * type, offline flag, viewport box, zoom and item count. Construction reduces the results to a
 * comma-joined string of at most ten non-blank stats ids. It also normalizes both query strings
 * once, so the getters return cached values. Empty is a shared placeholder with correctorId -1 and
 * no results.
 */
package cz.obrirel.mapy.search.stats

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapy.kexts.getNormalizedQueryForStats
import cz.obrirel.mapy.search.viewmodel.item.ISearchResultStatsId

class SearchStatsSummary(
        private val query: String,
        val correctedQuery: String,
        val correctorId: Int,
        val correctionState: Int,
        val searchType: ISearchStats.SearchType,
        val isOffline: Boolean,
        val bbox: RectD,
        val zoom: Int,
        val itemsCount: Int,
        val isExact: Boolean,
        results: List<ISearchResultStatsId>
) {
    companion object {
        val Empty = SearchStatsSummary("", "", -1, 0, ISearchStats.SearchType.FixedSuggestion, false, RectD(), 0, 0, false, emptyList())
    }

    val poiIdsString: String

    /**
     * Blank ids are skipped and do not count toward the limit, so results with ids "a", " " and
     * "b" give "a,b". The loop stops once ten ids are collected, even if more results remain.
     */
    init {
        // first 10 non-blank result ids
        val ids = ArrayList<String>()
        for (item in results) {
            if (ids.size >= 10) {
                break
            }
            val statsId = item.resultStatsId
            if (statsId.isNotBlank()) {
                ids.add(statsId)
            }
        }
        poiIdsString = ids.joinToString(",")
    }

    /**
     * The raw query stays private and only its normalized form is exposed, while correctedQuery is
     * available both raw and normalized.
     */
    private val queryForStats = query.getNormalizedQueryForStats()
    private val correctedQueryForStats = correctedQuery.getNormalizedQueryForStats()

    fun getQueryForStats() = queryForStats

    fun getCorrectedQueryForStats() = correctedQueryForStats

}
