/*
 * Implements the search-view callbacks for a picker screen, where choosing a place ends the search
 * instead of opening it. Most calls go unchanged to a SearchViewActions delegate, built in init
 * with the picker fragment handling its voice and close actions. Clicks that select a place
 * (results, suggestions, history, favourites, current location, filled route slots, route-to) end
 * in onPoiPicked, which closes the picker and hands the place to the fragment. Several of these
 * paths first save the place into search history through the view model. Filter toggles and
 * select-box choices go straight to the view model.
 */
package cz.obrirel.mapy.search.view

import android.app.Activity

import androidx.lifecycle.LiveData

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.favourite.asPoiDescription
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.PoiPickerFragment
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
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
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.viewbinding.ContextMenuBuilder
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener

/**
 * Class implementing search view callbacks.
 */
class PoiPickerViewActions(
    context: Activity,
    private val flowController: IUiFlowController,
    private val searchViewModel: ISearchViewModel,
    private val fragment : PoiPickerFragment,
    private val locationController: LocationController,
    shareService: IShareService,
    mapContextLiveData: LiveData<MapContext>,
    poiPickResultListener: PoiPickResultListener,
) : ISearchViewActions {

    /**
     * Delegate for every callback this class does not handle itself; it is assigned once in init
     * and never replaced.
     */
    private val searchViewActions: SearchViewActions

    init {
        // The fragment is passed as both the voice and the close action, so voice search and
        // closing that the delegate triggers are handled by the picker fragment.
        searchViewActions = SearchViewActions(
            context = context,
            flowController = flowController,
            searchViewModel = searchViewModel,
            searchVoiceAction = fragment,
            searchCloseAction = fragment,
            shareService = shareService,
            mapContextLiveData = mapContextLiveData,
            poiPickResultListener = poiPickResultListener,
        )
    }

    /**
     * Both link handlers are read from the delegate on each access rather than kept here.
     */
    override val filterLinkHandler: ILinkHandler
        get() = searchViewActions.filterLinkHandler

    override val loginLinkHandler: ILinkHandler
        get() = searchViewActions.loginLinkHandler

    override fun setHome(clear: Boolean) {
        searchViewActions.setHome(clear)
    }

    override fun setWork(clear: Boolean) {
        searchViewActions.setWork(clear)
    }

    override fun toggleButtonFilter(filter: ButtonFilterViewModel) {
        searchViewModel.toggleButtonFilter(filter)
    }

    override fun openSelectBoxFilterDialog(filter: SelectBoxFilterViewModel<*>) {
        // The lambda runs only when the flow controller calls it with the chosen option, which is
        // then stored in the view model.
        flowController.showSelectBoxFilterDialog(filter) {
            searchViewModel.setSelectBoxFilterOption(it)
        }
    }

    override fun onRouteDestinationClicked(viewModel: RouteDestinationViewModel) {
        // An empty Home or Work slot starts setting that place (clear = false) and nothing is
        // picked. For example, an empty Home entry calls setHome(false) and returns. A null
        // isEmpty value counts as not empty, so such a slot falls through to the destination
        // check.
        if (viewModel.isEmpty.value == true && viewModel.type == RouteDestinationViewModel.RouteDestinationType.Home) {
            setHome(false)
            return
        } else if (viewModel.isEmpty.value == true && viewModel.type == RouteDestinationViewModel.RouteDestinationType.Work) {
            setWork(false)
            return
        }

        // A slot whose destination is null is ignored, and the search stays open.
        viewModel.destination?.let { onPoiPicked(it) } ?: return
    }

    override fun addHouseNumber(model: PoiSuggesionViewModel) {
        searchViewActions.addHouseNumber(model)
    }

    override fun onSearchPoiClicked(model: SearchPoiViewModel, isQueryInput: Boolean) {
        val poi = model.poi
        // The place is written to history before it is picked; isQueryInput does not affect the
        // result here.
        searchViewModel.savePoiIntoHistory(poi)

        onPoiPicked(poi)
    }

    override fun onWebClicked(poi: Poi) {
        searchViewActions.onWebClicked(poi)
    }

    override fun onBookingClicked(poi: Poi) {
        searchViewActions.onBookingClicked(poi)
    }

    override fun onPhoneClicked(poi: Poi) {
        searchViewActions.onPhoneClicked(poi)
    }

    /**
     * Reads and writes go through the delegate's property, so this class and the delegate always
     * share one focus target. While it is null, calls to clear focus are skipped.
     */
    override var searchInputFocusable: ISearchInputFocusable?
        get() = searchViewActions.searchInputFocusable
        set(focusable) {
            searchViewActions.searchInputFocusable = focusable
        }

    override fun onPoiSuggestionClicked(model: PoiSuggesionViewModel, isQueryInput: Boolean) {
        val poi = model.poi
        searchViewModel.savePoiIntoHistory(poi)

        onPoiPicked(poi)
    }

    override fun onHistoryClicked(model: HistoryViewModel) {
        val item = model.item
        // Only history items of type 3 are converted and picked; any other type is ignored and the
        // search stays open.
        if (item.type == 3) {
            val poi = item.toPoiDescription()
            searchViewModel.savePoiIntoHistory(poi)
            onPoiPicked(poi)
        }
    }

    override fun onMyMapsPoiClicked(model: MyPoiSuggestionViewModel, isQueryInput: Boolean) {
        // asPoiDescription can return null, and then the click does nothing. Favourites picked
        // here are not saved into history.
        model.favourite.asPoiDescription(model.summary )?.let {
            onPoiPicked(it)
        }
    }

    override fun onLocationPickClicked(model: LocationPickSuggestionViewModel) {
        // Focus is cleared first. The flow controller then gets the fragment's hint text and the
        // fragment itself, so the map pick is reported back to the fragment.
        searchInputFocusable?.clearSearchInputFocus()
        flowController.requestPoiPickFromMap(
            fragment.getString(fragment.pickHintResId),
            fragment
        )
    }

    override fun onCurrentLocationClicked(model: CurrentLocationSuggestionViewModel) {
        // When no current-location place is available, the click is ignored. Otherwise the place
        // is picked without being saved to history.
        locationController.currentLocationPoi?.let {
            onPoiPicked(it)
        }

    }

    override fun onHistoryQuerySuggestionClicked(model: HistoryQuerySuggestionViewModel) {
        searchViewActions.onHistoryQuerySuggestionClicked(model)
    }

    override fun fillQuery(query: String) {
        searchViewActions.fillQuery(query)
    }

    /**
     * Common end of all picking paths. closeSearch runs first, clearing focus and closing the
     * picker, and only then does the fragment receive the place.
     */
    private fun onPoiPicked(poi: PoiDescription) {
        closeSearch()
        fragment.forwardPoiPick(poi)
    }

    override fun getContextMenuHomeWork(viewModel: HomeWorkViewModel): OnPopupMenuClickListener {
        return searchViewActions.getContextMenuHomeWork(viewModel)
    }

    override val contextMenuBuilder: ContextMenuBuilder
        get() = searchViewActions.contextMenuBuilder

    override fun onOnlineStatusClicked(status: OnlineStatusViewModel.Status) {
        searchViewActions.onOnlineStatusClicked(status)
    }

    /**
     * Clearing focus comes before closing the picker. onPoiPicked relies on this method for both
     * steps.
     */
    override fun closeSearch() {
        searchInputFocusable?.clearSearchInputFocus()
        flowController.closePoiPicker()
    }

    override fun reportCurrentSearchError() {
        searchViewActions.reportCurrentSearchError()
    }

    override fun requestUserLogin(source: IUiFlowController.LoginRequestSource) {
        searchViewActions.requestUserLogin(source)
    }

    override fun onCategoryClicked(model: CategorySuggestionViewModel) {
        searchViewActions.onCategoryClicked(model)
    }

    override fun onVoiceSearchClicked(voiceOnly: Boolean) {
        searchViewActions.onVoiceSearchClicked(voiceOnly)
    }

    override fun onHeaderActionClicked(actionType: Int) {
        searchViewActions.onHeaderActionClicked(actionType)
    }

    /**
     * The picker has no separate search screen to focus, so this request has no effect.
     */
    override fun requestSearchScreenFocus() {
        // noop
    }

    /**
     * Tapping a place on the map is left to the delegate, unlike list results, which this class
     * picks directly.
     */
    override fun onMapPoiClicked(poi: ISearchPoiViewModel) {
        searchViewActions.onMapPoiClicked(poi)
    }

    override fun onRouteToPoiClicked(model: ISearchPoiViewModel) {
        // The route-to action picks the place in the same way as a result click, saving it into
        // history first.
        val poi = model.poi
        searchViewModel.savePoiIntoHistory(poi)
        onPoiPicked(poi)
    }

    override fun onEmptySuggestionsClicked(model: EmptySuggestionsViewModel) {
        searchViewActions.onEmptySuggestionsClicked(model)
    }

    override fun showRouteResult(route: MultiRoute) {
        searchViewActions.showRouteResult(route)
    }

    override fun setAllFiltersInactive() {
        searchViewActions.setAllFiltersInactive()
    }

    override fun onCorrectionClicked(model: SearchCorrectionViewModel) {
        searchViewActions.onCorrectionClicked(model)
    }

    override fun onSearchReportClicked(searchReport: SearchReportViewModel) {
        searchViewActions.onSearchReportClicked(searchReport)
    }

    /**
     * Detail opening is fully delegated; none of the picking paths in this class call it.
     */
    override fun openDetail(poiDescription: PoiDescription, dataInfo: DataInfo, center: RectD?, addToBackStack: Boolean, recordCategories: Boolean) {
        searchViewActions.openDetail(poiDescription, dataInfo, center, addToBackStack, recordCategories)
    }

    override fun openSharedUrl(url: String) {
        searchViewActions.openSharedUrl(url)
    }

    override fun openWebLink(url: String) {
        searchViewActions.openWebLink(url)
    }

    /**
     * Exact matches are shown through the delegate with the same showInDetail flag.
     */
    override fun showExactMatch(poi: Poi, showInDetail: Boolean) {
        searchViewActions.showExactMatch(poi, showInDetail)
    }
}
