/*
 * Wraps another ISearchViewActions. Each click handler first reports the event to ISearchStats, to
 * IPoiDetailStats, or to both, and then makes the same call on actualViewActions. The members from
 * closeSearch onward pass straight through and log nothing. Every search-item log is built from
 * two sources: data on the clicked view model (index, resultType, poi or title) and state read
 * from searchViewModel at click time (searchStatsSummary and the active filters). Logging always
 * runs before the delegate is invoked, so the logged summary and filters are read before the
 * wrapped action can change them.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.favourite.asPoiDescription
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.isCategory
import cz.obrirel.mapy.kexts.isPoi
import cz.obrirel.mapy.kexts.isQuery
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.stats.ISearchStats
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
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.viewbinding.ContextMenuBuilder
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener

// Logs search statistics for user actions and then delegates them to actualViewActions.
class StatsViewActions(
    private val searchViewModel: ISearchViewModel,
    private val poiDetailStats: IPoiDetailStats,
    private val searchStats: ISearchStats,
    private val actualViewActions: ISearchViewActions,
) : ISearchViewActions {

    /**
     * This is a getter, not a stored list, so every access reads activeFilters again. Each log
     * call therefore gets the filters active at the moment of the click, not at construction time.
     */
    private val filters: List<SearchFilter>
        get() = searchViewModel.searchFilters.activeFilters

    /**
     * Only the exact link "/clear_filters" does anything, and any other link is ignored. The call
     * goes through this class's own pass-through setAllFiltersInactive, so clearing filters by
     * link logs no statistic.
     */
    override val filterLinkHandler: ILinkHandler = object : ILinkHandler {
        override fun onLinkClicked(link: String) {
            when (link) {
                "/clear_filters" -> setAllFiltersInactive()
            }
        }
    }

    /**
     * For "/login", the LoginRequest button is logged first and then a login is requested with
     * TextLink as its source. Every other link string is opened as a web link through the
     * delegate.
     */
    override val loginLinkHandler: ILinkHandler = object : ILinkHandler {
        override fun onLinkClicked(link: String) {
            when (link) {
                "/login" -> {
                    searchStats.logButtonClicked(ISearchStats.SearchButtons.LoginRequest)
                    requestUserLogin(IUiFlowController.LoginRequestSource.TextLink)
                }
                else -> openWebLink(link)
            }
        }
    }

    /**
     * The result type is always MyLocation with a Detail target, and the model's index is the
     * logged position.
     */
    override fun onCurrentLocationClicked(model: CurrentLocationSuggestionViewModel) {
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = ISearchStats.ResultType.MyLocation,
            targetGroup = ISearchStats.Target.Detail,
            targetItemPosition = model.index,
            filters = filters,
        )
        actualViewActions.onCurrentLocationClicked(model)
    }

    /**
     * One click logs two events: a PlanRoute click on IPoiDetailStats from the search list, and a
     * search-item click with a Route target. Both events describe the same model.poi.
     */
    override fun onRouteToPoiClicked(model: ISearchPoiViewModel) {
        poiDetailStats.logPoiClickEvent(
            type = IPoiDetailStats.PoiClickType.PlanRoute,
            place = IPoiDetailStats.PoiPlace.SearchList,
            poi = model.poi,
        )
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = model.resultType,
            targetGroup = ISearchStats.Target.Route,
            targetItemPosition = model.index,
            filters = filters,
            poiDescription = model.poi,
        )
        actualViewActions.onRouteToPoiClicked(model)
    }

    /**
     * A category click leads to a new search, so the target is Search and the category title is
     * logged as the query.
     */
    override fun onCategoryClicked(model: CategorySuggestionViewModel) {
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = model.resultType,
            targetGroup = ISearchStats.Target.Search,
            targetItemPosition = model.index,
            filters = filters,
            query = model.title,
        )
        actualViewActions.onCategoryClicked(model)
    }

    /**
     * The result type is fixed to LocationPoi, just as the current-location item is fixed to
     * MyLocation.
     */
    override fun onLocationPickClicked(model: LocationPickSuggestionViewModel) {
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = ISearchStats.ResultType.LocationPoi,
            targetGroup = ISearchStats.Target.Detail,
            targetItemPosition = model.index,
            filters = filters,
        )
        actualViewActions.onLocationPickClicked(model)
    }

    /**
     * asPoiDescription can yield null. In that case no search statistic is logged, but the
     * delegate is still called. isFromMap only reaches the stats call, because the delegate
     * receives the model alone.
     */
    override fun onMyMapsPoiClicked(model: MyPoiSuggestionViewModel, isFromMap: Boolean) {
        model.favourite.asPoiDescription(model.summary)?.let { description ->
            val resultType = when {
                // Home is checked before Work, so a model flagged as both is logged as Home. A
                // model flagged as neither is logged as Favourite.
                model.isHome -> ISearchStats.ResultType.Home
                model.isWork -> ISearchStats.ResultType.Work
                else -> ISearchStats.ResultType.Favourite
            }
            searchStats.logSearchItemClick(
                searchStatsSummary = searchViewModel.searchStatsSummary,
                originalGroup = resultType,
                targetGroup = ISearchStats.Target.Detail,
                targetItemPosition = model.index,
                filters = filters,
                poiDescription = description,
                isFromMap = isFromMap,
            )
        }
        actualViewActions.onMyMapsPoiClicked(model)
    }

    /**
     * This mirrors onRouteToPoiClicked but with a PoiDetail click type and a Detail target. It
     * also forwards isFromMap to the search statistics.
     */
    override fun onSearchPoiClicked(model: SearchPoiViewModel, isFromMap: Boolean) {
        poiDetailStats.logPoiClickEvent(
            type = IPoiDetailStats.PoiClickType.PoiDetail,
            place = IPoiDetailStats.PoiPlace.SearchList,
            poi = model.poi,
        )
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = model.resultType,
            targetGroup = ISearchStats.Target.Detail,
            targetItemPosition = model.index,
            filters = filters,
            poiDescription = model.poi,
            isFromMap = isFromMap,
        )
        actualViewActions.onSearchPoiClicked(model)
    }

    /**
     * Unlike onSearchPoiClicked, a suggestion click logs only the search-item event and sends
     * nothing to IPoiDetailStats.
     */
    override fun onPoiSuggestionClicked(model: PoiSuggesionViewModel, isFromMap: Boolean) {
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = model.resultType,
            targetGroup = ISearchStats.Target.Detail,
            targetItemPosition = model.index,
            filters = filters,
            poiDescription = model.poi,
            isFromMap = isFromMap,
        )
        actualViewActions.onPoiSuggestionClicked(model)
    }

    /**
     * The Poi is converted with toPoiDescription only for the statistic; the delegate still
     * receives the original Poi.
     */
    override fun onPhoneClicked(poi: Poi) {
        poiDetailStats.logPoiClickEvent(
            type = IPoiDetailStats.PoiClickType.Phone,
            place = IPoiDetailStats.PoiPlace.SearchList,
            poi = poi.toPoiDescription(),
        )
        actualViewActions.onPhoneClicked(poi)
    }

    /**
     * The POI's webUrl is logged with the click, so the statistic records which address was
     * opened.
     */
    override fun onWebClicked(poi: Poi) {
        poiDetailStats.logPoiClickWebEvent(
            place = IPoiDetailStats.PoiPlace.SearchList,
            poi = poi.toPoiDescription(),
            url = poi.webUrl,
        )
        actualViewActions.onWebClicked(poi)
    }

    /**
     * The booking target is chosen from the POI's booking data. A custom reservation URL is logged
     * as Custom, and anything else is logged as Booking.
     */
    override fun onBookingClicked(poi: Poi) {
        poiDetailStats.logPoiBookingClickEvent(
            type = IPoiDetailStats.BookingClickType.Reserve,
            placeId = IPoiDetailStats.BookingClickPlace.SearchList,
            poiDescription = poi.toPoiDescription(),
            target = if (poi.booking.isCustomReservationUrl()) {
                IPoiDetailStats.BookingClickTarget.Custom
            } else {
                IPoiDetailStats.BookingClickTarget.Booking
            },
        )
        actualViewActions.onBookingClicked(poi)
    }

    /**
     * querySent is always true here, because this path is taken only when the user picks the
     * corrected query.
     */
    override fun onCorrectionClicked(model: SearchCorrectionViewModel) {
        searchStats.logCorrection(
            originalText = model.origQuery,
            correctedText = model.correctQuery,
            corrector = model.correctorId,
            querySent = true,
        )
        actualViewActions.onCorrectionClicked(model)
    }

    /**
     * The history item is tested as category, then query, then POI, and only the first match is
     * logged. Categories and queries get a Search target with the title as query, while POIs get a
     * Detail target. An item matching none of the three logs nothing, but the delegate is still
     * called.
     */
    override fun onHistoryClicked(model: HistoryViewModel) {
        val item = model.item
        when {
            item.isCategory() -> searchStats.logSearchItemClick(
                searchStatsSummary = searchViewModel.searchStatsSummary,
                originalGroup = ISearchStats.ResultType.LocalHistoryCategory,
                targetGroup = ISearchStats.Target.Search,
                targetItemPosition = model.index,
                filters = filters,
                query = item.title,
            )
            item.isQuery() -> searchStats.logSearchItemClick(
                searchStatsSummary = searchViewModel.searchStatsSummary,
                originalGroup = ISearchStats.ResultType.LocalHistoryQuery,
                targetGroup = ISearchStats.Target.Search,
                targetItemPosition = model.index,
                filters = filters,
                query = item.title,
            )
            item.isPoi() -> searchStats.logSearchItemClick(
                searchStatsSummary = searchViewModel.searchStatsSummary,
                originalGroup = ISearchStats.ResultType.LocalHistoryPoi,
                targetGroup = ISearchStats.Target.Detail,
                targetItemPosition = model.index,
                filters = filters,
                poiDescription = item.toPoiDescription(),
            )
        }
        actualViewActions.onHistoryClicked(model)
    }

    /**
     * The route itself is not logged, only the current summary and active filters.
     */
    override fun showRouteResult(route: MultiRoute) {
        searchStats.logRouteAction(searchViewModel.searchStatsSummary, filters)
        actualViewActions.showRouteResult(route)
    }

    /**
     * As with showRouteResult, the URL is not passed to the statistic; only the summary and
     * filters are logged.
     */
    override fun openSharedUrl(url: String) {
        searchStats.logUrlAction(searchViewModel.searchStatsSummary, filters)
        actualViewActions.openSharedUrl(url)
    }

    override fun onHistoryQuerySuggestionClicked(model: HistoryQuerySuggestionViewModel) {
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = ISearchStats.ResultType.HistoryQuery,
            targetGroup = ISearchStats.Target.Search,
            targetItemPosition = model.index,
            filters = filters,
            query = model.title,
        )
        actualViewActions.onHistoryQuerySuggestionClicked(model)
    }

    /**
     * isActive is logged, but the delegate's onVoiceSearchClicked takes no argument, so the flag
     * goes no further.
     */
    override fun onVoiceSearchClicked(isActive: Boolean) {
        searchStats.logVoiceSearchButtonClick(isActive)
        actualViewActions.onVoiceSearchClicked()
    }

    /**
     * Unlike the click handlers, logDetailAction receives the raw Poi rather than a
     * PoiDescription. isPreview is not logged.
     */
    override fun showExactMatch(poi: Poi, isPreview: Boolean) {
        searchStats.logDetailAction(
            searchViewModel.searchStatsSummary,
            poi,
            filters,
        )
        actualViewActions.showExactMatch(poi, isPreview)
    }

    override fun onRouteDestinationClicked(viewModel: RouteDestinationViewModel) {
        // isEmpty holds a nullable value, and comparing it with == true treats null the same as
        // false. For example, a Home destination with no saved place (isEmpty true) logs a Search
        // target plus a HomeSet button. A filled or unknown destination logs a Route target and no
        // button.
        val target =
            if (viewModel.isEmpty.value == true) ISearchStats.Target.Search else ISearchStats.Target.Route
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = viewModel.resultType,
            targetGroup = target,
            targetItemPosition = viewModel.index,
            filters = filters,
            poiDescription = viewModel.destination,
            isFromMap = false,
        )
        // A set-button event is logged only for an empty Home or Work destination. Any other
        // destination type, or a destination that is not empty, adds no button log.
        if (viewModel.isEmpty.value == true && viewModel.type == RouteDestinationViewModel.RouteDestinationType.Home) {
            searchStats.logButtonClicked(ISearchStats.SearchButtons.HomeSet)
        }
        if (viewModel.isEmpty.value == true && viewModel.type == RouteDestinationViewModel.RouteDestinationType.Work) {
            searchStats.logButtonClicked(ISearchStats.SearchButtons.WorkSet)
        }
        actualViewActions.onRouteDestinationClicked(viewModel)
    }

    /**
     * true maps to the HomeSet button and false to HomeEdit, and the same flag is then passed to
     * the delegate.
     */
    override fun setHome(isHome: Boolean) {
        val button =
            if (isHome) ISearchStats.SearchButtons.HomeSet else ISearchStats.SearchButtons.HomeEdit
        searchStats.logButtonClicked(button)
        actualViewActions.setHome(isHome)
    }

    /**
     * Same mapping as setHome: true logs WorkSet and false logs WorkEdit.
     */
    override fun setWork(isWork: Boolean) {
        val button =
            if (isWork) ISearchStats.SearchButtons.WorkSet else ISearchStats.SearchButtons.WorkEdit
        searchStats.logButtonClicked(button)
        actualViewActions.setWork(isWork)
    }

    /**
     * Only the button press is logged. The model is not included in the statistic.
     */
    override fun addHouseNumber(model: PoiSuggesionViewModel) {
        searchStats.logButtonClicked(ISearchStats.SearchButtons.HouseNumberAdd)
        actualViewActions.addHouseNumber(model)
    }

    /**
     * No index is available here, so the logged position is always 0 and the result type is
     * ZeroSuggest.
     */
    override fun onEmptySuggestionsClicked(model: EmptySuggestionsViewModel) {
        searchStats.logSearchItemClick(
            searchStatsSummary = searchViewModel.searchStatsSummary,
            originalGroup = ISearchStats.ResultType.ZeroSuggest,
            targetGroup = ISearchStats.Target.Search,
            targetItemPosition = 0,
            filters = filters,
        )
        actualViewActions.onEmptySuggestionsClicked(model)
    }

    /**
     * From here on, members forward to actualViewActions without logging.
     */
    override fun closeSearch() = actualViewActions.closeSearch()

    override fun fillQuery(query: String) = actualViewActions.fillQuery(query)

    override val contextMenuBuilder: ContextMenuBuilder
        get() = actualViewActions.contextMenuBuilder

    override fun getContextMenuHomeWork(viewModel: HomeWorkViewModel): OnPopupMenuClickListener =
        actualViewActions.getContextMenuHomeWork(viewModel)

    /**
     * The value is held only by the delegate; this wrapper stores nothing, so reads and writes
     * both go straight to actualViewActions.
     */
    override var searchInputFocusable: ISearchInputFocusable?
        get() = actualViewActions.searchInputFocusable
        set(value) {
            actualViewActions.searchInputFocusable = value
        }

    override fun onHeaderActionClicked(action: Int) = actualViewActions.onHeaderActionClicked(action)

    /**
     * Map POI clicks log nothing here. Map origin is recorded only through the isFromMap flag that
     * other handlers pass to their search statistics.
     */
    override fun onMapPoiClicked(poi: ISearchPoiViewModel) =
        actualViewActions.onMapPoiClicked(poi)

    override fun onOnlineStatusClicked(status: OnlineStatusViewModel.Status) =
        actualViewActions.onOnlineStatusClicked(status)

    override fun onSearchReportClicked(searchReport: SearchReportViewModel) =
        actualViewActions.onSearchReportClicked(searchReport)

    override fun openDetail(
        poiDescription: PoiDescription,
        dataInfo: DataInfo,
        rect: RectD?,
        isPreview: Boolean,
        isAnimated: Boolean,
    ) = actualViewActions.openDetail(poiDescription, dataInfo, rect, isPreview, isAnimated)

    override fun openSelectBoxFilterDialog(filter: SelectBoxFilterViewModel<*>) =
        actualViewActions.openSelectBoxFilterDialog(filter)

    /**
     * loginLinkHandler also uses this for every link other than "/login".
     */
    override fun openWebLink(url: String) = actualViewActions.openWebLink(url)

    override fun reportCurrentSearchError() = actualViewActions.reportCurrentSearchError()

    override fun requestSearchScreenFocus() = actualViewActions.requestSearchScreenFocus()

    /**
     * loginLinkHandler calls this after logging the LoginRequest button. A direct call logs
     * nothing.
     */
    override fun requestUserLogin(source: IUiFlowController.LoginRequestSource) =
        actualViewActions.requestUserLogin(source)

    /**
     * filterLinkHandler routes "/clear_filters" here, so neither path logs a statistic for
     * clearing filters.
     */
    override fun setAllFiltersInactive() = actualViewActions.setAllFiltersInactive()

    override fun toggleButtonFilter(filter: ButtonFilterViewModel) =
        actualViewActions.toggleButtonFilter(filter)
}
