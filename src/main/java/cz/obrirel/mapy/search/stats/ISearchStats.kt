/*
 * Declares the logging contract for search statistics events, along with the enums whose statsId
 * strings are the values sent with those events. Callers pass a SearchStatsSummary, built once per
 * result set, to the action methods together with the filters shown or set at that moment. Each
 * logged click, route, URL or detail action therefore carries the same query, correction and
 * result-id context. QueryType is the only nested enum here without a statsId.
 */
package cz.obrirel.mapy.search.stats

import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.search.SearchResult
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel

interface ISearchStats {
    fun logSearchItemViewed(position: Int, query: String, viewModel: SearchPoiViewModel)

    fun logUrlAction(
        summary: SearchStatsSummary,
        showedFiltersWhereSet: List<SearchFilter>,
    )

    /**
     * correctedText is nullable, so implementations must accept a correction attempt that produced
     * no text while still logging originalText, the corrector id and whether the query was sent.
     */
    fun logCorrection(originalText: String, correctedText: String?, corrector: Int, querySent: Boolean)

    fun logDetailAction(summary: SearchStatsSummary, poi: Poi, showedFilters: List<SearchFilter>)

    fun logRouteAction(
        summary: SearchStatsSummary,
        showedFiltersWhereSet: List<SearchFilter>,
    )

    /**
     * originalGroup is the kind of row that was tapped and targetGroup is where the tap leads. The
     * last three parameters default to null, null and false, so callers pass them only when they
     * have that data.
     */
    fun logSearchItemClick(
            searchStatsSummary: SearchStatsSummary,
            originalGroup: ResultType,
            targetGroup: Target,
            targetItemPosition: Int,
            filters: List<SearchFilter>,
            poiDescription: PoiDescription? = null,
            query: String? = null,
            isFromMap: Boolean = false,
    )

    fun logSearchResult(
            result: SearchResult,
            inputSource: ISearchStats.InputSource,
            filters: List<SearchFilter>,
    )

    fun logFirst10SearchResults(items: List<ISearchItemViewModel>, isOnline: Boolean)

    fun logButtonClicked(button: SearchButtons)

    fun logVoiceSearchButtonClick(isNoCortana: Boolean)

    /**
     * Only statsId is logged, never the constant name, so renaming a constant leaves reported
     * values unchanged, while editing a string changes them.
     */
    enum class SearchButtons(val statsId: String) {
        LoginRequest("search_login_request"),
        HomeSet("search_home_set"),
        HomeEdit("search_home_edit"),
        WorkSet("search_work_set"),
        WorkEdit("search_work_edit"),
        HouseNumberAdd("house_number_add")
        ;
    }

    enum class ResultType(val statsId: String) {
        Home("home"),
        Work("work"),
        Poi("poi"),
        Booking("booking"),
        PaidPoi("paid_poi"),
        Category("category"),
        /**
         * Constant names and statsId values differ in places: Favourite logs "favourite_poi" and
         * LocationPoi logs "location_pick".
         */
        Favourite("favourite_poi"),
        HistoryPoi("history_poi"),
        LocalHistoryPoi("local_history_poi"),
        LocalHistoryCategory("local_history_category"),
        LocalHistoryQuery("local_history_query"),
        LocationPoi("location_pick"),
        MyLocation("my_location"),
        Route("route"),
        HistoryQuery("history_query"),
        HistoryCategory("history_category"),
        ZeroSuggest("zero_suggest"),
        ;
    }

    enum class Target(val statsId: String) {
        Detail("detail"), Route("route"), Search("search")
    }

    enum class SearchPurpose(val statsId: String) {
        Search("search"),
        RoutePlanner("route_planner"),
        Home("home"),
        Work("work"),
        AndroidAuto("auto"),
        NotLoggedScreen("not_logged_screen")
    }

    enum class SearchType(val statsId: String) {
        Search("search"),
        Suggestion("suggestion"),
        FixedSuggestion("fixed_suggestion"),
        SearchMap("search_map"),
        SuggestionMap("suggestion_map")
    }

    enum class QueryType {
        Standard, History, Category
    }

    enum class InputSource(val statsId: String) {
        Keyboard("keyboard"), Voice("voice"), Intent("intent"), Url("url"), Tap("tap")
    }
}
