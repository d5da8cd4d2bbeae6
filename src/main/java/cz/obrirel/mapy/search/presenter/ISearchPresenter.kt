/*
 * Declares what a search screen's presenter offers its view: choosing which suggestion sources to
 * skip, submitting queries, categories, corrections and points, retrying searches, managing
 * history, and actions such as routing, phone calls, web views and system reports. The companion
 * holds the string keys for passing search data and the flags that record how a search was
 * started.
 */
package cz.obrirel.mapy.search.presenter

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapy.map.provider.PoisForMapSpaceProvider
import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem
import cz.obrirel.mapy.search.provider.SearchResult
import cz.obrirel.mapy.search.view.ISearchView
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.systemreport.data.SystemReport

interface ISearchPresenter : IPresenter<ISearchView> {

    companion object {
        /**
         * String keys for passing search state, such as the query, category or result.
         */
        const val EXTRA_QUERY = "query"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_RESULT = "result"
        const val EXTRA_FIXED_SUGGESTIONS = "fixedSuggestions"
        const val EXTRA_FIXED_CATEGORIES = "fixedCategories"
        const val EXTRA_BETTER_RESULT = "betterResult"
        const val EXTRA_STATS_FLAGS = "extraStatsFlags"

        /**
         * Flags are distinct powers of two, so they can be combined with a bitwise or, e.g. normal
         * plus history search gives 1 or 4 = 5.
         */
        const val STATS_FLAG_NORMAL_SEARCH = 1
        const val STATS_FLAG_CATEGORY_SEARCH = 2
        const val STATS_FLAG_HISTORY_SEARCH = 4
    }

    /**
     * Each flag turns off one suggestion source, such as instant search, favorites, categories,
     * history or suggest.
     */
    fun setupSuggestionProvider(skipInstantSearch: Boolean, skipFavorites: Boolean, skipCategories: Boolean,
                                skipHistory: Boolean, skipSuggest: Boolean)

    fun retrySearch()
    fun retryBetterSearch()
    fun submitOnlineSearch()

    fun requestLogin()
    fun onSearchHistoryChanged()
    fun deleteHistoryItem(item: SearchHistoryItem)

    fun requestPhoneCall(value: String)
    fun requestWebView(value: String)

    fun setResult(value: SearchResult)

    fun requestRoute(value: IPoi, predefined: Boolean)

    fun openDetail(value: IPoi, value2: RectD)
    fun submitHistoryPoi(value: IPoi, value2: DataInfo)
    fun submitHistoryQuery(value: String, value2: Boolean)

    fun submitPoi(value: IPoi, value2: DataInfo, value3: Boolean)
    fun submitCategory(value: CategorySuggestion)

    fun queryChanged(text: String)
    /**
     * Callers that pass no immediate argument get true.
     */
    fun submitQuery(text: String, immediate: Boolean = true)

    /**
     * Two overloads handle the two correction suggestion types separately.
     */
    fun submitCorrection(value: CorrectionExistSuggestion)
    fun submitCorrection(value: CorrectedResultSuggestion)

    fun createSystemReport(): SystemReport
    fun openSystemReport()

    fun showAllCategories()
    fun showLessCategories()

    fun savePoiIntoHistory(value: IPoi)

    fun createInstantSearchProvider(): PoisForMapSpaceProvider
}
