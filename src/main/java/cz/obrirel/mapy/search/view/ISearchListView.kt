/*
 * Contract for a view that lists search suggestions and passes user actions out. A caller fills it
 * with set, which takes the suggestions, the SearchResult they came from and whether to lay them
 * out as a grid, and empties it with clear. The four online-search methods show, swap or hide a
 * status entry about the online search. Clicks leave through OnItemClickedListener, and query
 * filling and scrolling leave through their own function listeners.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion
import cz.obrirel.mapy.search.data.IMyMapsSuggestion
import cz.obrirel.mapy.search.data.ISuggestion
import cz.obrirel.mapy.search.data.LabelWithActionSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem
import cz.obrirel.mapy.search.data.SearchResultItem
import cz.obrirel.mapy.search.data.SearchStatusSuggestion
import cz.obrirel.mapy.search.provider.SearchResult
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin

interface ISearchListView {
    /**
     * Whether rows offer route actions.
     */
    var routePlannerEnabled: Boolean
    var fillQueryListener: ((String) -> Unit)?
    var itemClickListener: OnItemClickedListener?
    var scrollListener: (() -> Unit)?

    fun set(items: Collection<ISuggestion>, result: SearchResult?, isGrid: Boolean)
    fun clear()

    fun showOnlineSearchInProgress()
    fun showOnlineSearchAvailable()
    fun showOnlineSearchFailed()
    fun hideOnlineSearchStatus()

    /**
     * Receives every action a list row can trigger, with one method per kind of suggestion or
     * button.
     */
    interface OnItemClickedListener {
        // A caller that omits info gets a DataInfo built with ItemOrigin.Unknown. The default is
        // evaluated at the call site, so each such call builds a new one.
        fun onPoiClicked(poi: IPoi, info: DataInfo = DataInfo.Builder(ItemOrigin.Unknown).build())
        fun onPickLocationClicked()
        fun onRouteClicked(poi: IPoi)
        fun onCategoryClicked(suggestion: CategorySuggestion)
        fun onWebClicked(item: SearchResultItem)
        fun onBookingReserveClicked(item: SearchResultItem)
        fun onPhoneClicked(item: SearchResultItem)
        fun onHistoryQueryClicked(query: String, fillOnly: Boolean)
        fun onHistoryPoiClicked(poi: IPoi, info: DataInfo = DataInfo.Builder(ItemOrigin.Unknown).build())
        fun onHistoryDeleteItem(item: SearchHistoryItem)
        fun onMyMapsItemClicked(item: IMyMapsSuggestion, info: DataInfo = DataInfo.Builder(ItemOrigin.Unknown).build())
        fun onFillQuery(query: String)
        fun onLoginClicked()
        fun onSearchStatusClicked(suggestion: SearchStatusSuggestion)
        // Overloads are resolved at compile time from the declared argument type, so code holding
        // only an ISuggestion must cast before calling.
        fun onCorrectionClicked(suggestion: CorrectionExistSuggestion)
        fun onCorrectionClicked(suggestion: CorrectedResultSuggestion)
        fun onActionClicked(actionType: LabelWithActionSuggestion.Companion.ActionType)
    }
}
