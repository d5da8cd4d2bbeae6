/*
 * Declares the actions the search screen's views can trigger. These include row clicks, filter
 * toggles, voice search, opening details, web links and routes, and setting home or work. Every
 * member is abstract except onMapPoiClicked, which routes a POI model tapped on the map to the
 * matching click handler with fromMap set to true. Implementations also supply two link handlers,
 * a context menu builder and a settable focus target for the search input.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.viewmodel.filter.ButtonFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.CurrentLocationSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.EmptySuggestionsViewModel
import cz.obrirel.mapy.search.viewmodel.item.HistoryQuerySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel
import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchPoiViewModel
import cz.obrirel.mapy.search.viewmodel.item.LocationPickSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel
import cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel
import cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.viewbinding.ContextMenuBuilder
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener

interface ISearchViewActions : IViewActions {
    /**
     * Nullable, so callers must handle it being unset before any focusable has been assigned.
     */
    var searchInputFocusable: ISearchInputFocusable?

    companion object {
        // Plain string identifiers; any code matching them compares these exact values, so the
        // strings must stay in step with wherever they are checked.
        const val ACTION_PICK_HOME = "pickHome"
        const val ACTION_PICK_WORK = "picWork"
    }

    fun onEmptySuggestionsClicked(model: EmptySuggestionsViewModel)

    /**
     * Called when user clicks voice search button
     */
    fun onVoiceSearchClicked(extended: Boolean = false)

    /**
     * Fill query
     */
    fun fillQuery(query: String)

    /**
     * This is separate from loginLinkHandler, and implementations provide each one independently.
     */
    val filterLinkHandler: ILinkHandler

    /**
     * Request login from user
     */
    fun requestUserLogin(source: IUiFlowController.LoginRequestSource)

    /**
     * Open selectbox filter dialog
     */
    fun openSelectBoxFilterDialog(model: SelectBoxFilterViewModel<*>)

    fun onOnlineStatusClicked(status: OnlineStatusViewModel.Status)

    fun onCurrentLocationClicked(model: CurrentLocationSuggestionViewModel)

    fun setAllFiltersInactive()

    fun toggleButtonFilter(model: ButtonFilterViewModel)

    fun onHistoryClicked(model: HistoryViewModel)

    fun openWebLink(url: String)

    fun onHistoryQuerySuggestionClicked(model: HistoryQuerySuggestionViewModel)

    fun onCategoryClicked(item: CategorySuggestionViewModel)

    fun onLocationPickClicked(item: LocationPickSuggestionViewModel)

    fun onWebClicked(poi: Poi)

    fun openSharedUrl(url: String)

    /**
     * fromMap defaults to false for list taps; onMapPoiClicked passes true.
     */
    fun onPoiSuggestionClicked(item: PoiSuggesionViewModel, fromMap: Boolean = false)

    /**
     * Branches on the item's runtime subtype, and the first matching branch wins. Any
     * ISearchPoiViewModel that is none of the three listed types does nothing, because this when
     * is a statement and needs no else.
     */
    fun onMapPoiClicked(item: ISearchPoiViewModel) {
        when (item) {
            is MyPoiSuggestionViewModel -> onMyMapsPoiClicked(item, true)
            is SearchPoiViewModel -> onSearchPoiClicked(item, true)
            is PoiSuggesionViewModel -> onPoiSuggestionClicked(item, true)
        }
    }

    /**
     * fromMap defaults to false and is true only when reached through onMapPoiClicked.
     */
    fun onSearchPoiClicked(item: SearchPoiViewModel, fromMap: Boolean = false)

    /**
     * Same fromMap rule as the other POI click handlers: false by default, true from
     * onMapPoiClicked.
     */
    fun onMyMapsPoiClicked(item: MyPoiSuggestionViewModel, fromMap: Boolean = false)

    fun onPhoneClicked(poi: Poi)

    fun getContextMenuHomeWork(model: HomeWorkViewModel): OnPopupMenuClickListener

    val contextMenuBuilder: ContextMenuBuilder

    /**
     * Fire event to open item detail
     */
    fun openDetail(poi: PoiDescription, info: DataInfo, bbox: RectD?, openUrlInWebview: Boolean, withAnimation: Boolean)

    fun onBookingClicked(poi: Poi)

    fun onCorrectionClicked(item: SearchCorrectionViewModel)

    fun reportCurrentSearchError()

    fun addHouseNumber(poi: PoiSuggesionViewModel)

    fun onRouteDestinationClicked(model: RouteDestinationViewModel)

    fun onSearchReportClicked(model: SearchReportViewModel)

    /**
     * Takes the common ISearchPoiViewModel type, so any POI row kind can request a route through
     * this single entry point.
     */
    fun onRouteToPoiClicked(poi: ISearchPoiViewModel)

    fun showRouteResult(route: MultiRoute)

    val loginLinkHandler: ILinkHandler

    fun setHome(isHome: Boolean)

    fun setWork(isWork: Boolean)

    fun showExactMatch(poi: Poi, fromHistory: Boolean)

    fun onHeaderActionClicked(action: Int)

    fun requestSearchScreenFocus()

    /**
     * ISearchView declares a closeSearch with the same signature, so a class implementing both
     * interfaces satisfies both with one method.
     */
    fun closeSearch()
}
