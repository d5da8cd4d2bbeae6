/*
 * Routes user actions from the search screen to the search view model, the UI flow controller and
 * a few helper services: taps on suggestions, history, results, filters, correction banners,
 * header actions, reports and context menus. Almost every handler first clears focus on the
 * externally assigned, nullable searchInputFocusable, so a missing input is simply skipped.
 * Actions that start a search or suggest run inside mapContextLiveData.withMapSpaceInfo and pass
 * the value it supplies to requestSearch or requestSuggest. Opening a place goes through the
 * private showPoi, which clears focus, saves the place to history and then shows its detail. Home
 * and work are set through requestPoiPick, with results going back to poiPickResultListener.
 */
package cz.obrirel.mapy.search.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.asPoiDescription
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.kexts.getRect
import cz.obrirel.mapy.kexts.isCategory
import cz.obrirel.mapy.kexts.isPoi
import cz.obrirel.mapy.kexts.isQuery
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.kexts.withMapSpaceInfo
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.ISearchCloseAction
import cz.obrirel.mapy.search.ISearchVoiceAction
import cz.obrirel.mapy.search.SearchFragment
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
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.Connection
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.viewbinding.ContextMenuBuilder
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener

/**
 * Akce vyhledavaciho okna.
 */
class SearchViewActions(
	// kontext
	private val context: Activity,
	// navigator
	private val flowController: IUiFlowController,
	// search view model
	private val searchViewModel: ISearchViewModel,
	// akce hlasoveho vyhledavani
	private val searchVoiceAction: ISearchVoiceAction,
	// akce zavreni okna vyhledavani
	private val searchCloseAction: ISearchCloseAction,
	// otevira sdilene odkazy
	private val shareService: IShareService,
	// aktualni kontext mapy
	private val mapContextLiveData: LiveData<MapContext>,
	// zpracovani navratu z pick now menuu
	private val poiPickResultListener: PoiPickResultListener)
	: ISearchViewActions
{
	/**
	 * Focusovatelna trida vyhledavaciho vstupu.
	 */
	override var searchInputFocusable: ISearchInputFocusable? = null

	/**
	 * Vytvori menu pro historii
	 */
	override val contextMenuBuilder: ContextMenuBuilder = object : ContextMenuBuilder
	{
		override fun getMenuResId(model: IViewModel?): Int
		{
			// Asking for the menu resource also drops search input focus, so a long-press menu
			// never opens while the input keeps focus.
			searchInputFocusable?.clearSearchInputFocus()

			// A history entry that is a POI gets the POI menu, any other history entry gets the
			// base menu, and every other model gets 0; for example, a saved query gets
			// context_menu_history_base.
			return when (model)
			{
				is HistoryViewModel -> R.menu.context_menu_history_base.takeIf { !model.item.isPoi() }
					?: R.menu.context_menu_history_poi
				else -> 0
			}
		}

		override fun onMenuItemClicked(menuItemId: Int, model: IViewModel?)
		{
			// Only history rows have a menu (see hasMenu), so clicks reported for any other model
			// are ignored.
			if (model !is HistoryViewModel)
				return

			// Delete works for every history entry, but the route action also requires the entry
			// to be a POI; on a query entry it does nothing.
			if (menuItemId == R.id.contextHistoryDelete)
			{
				searchViewModel.deleteHistoryItem(model.item)
			}
			else if (menuItemId == R.id.contextHistoryRoute && model.item.isPoi())
			{
				// Steps back out of the current screen first and only then asks for a route to the
				// converted entry.
				flowController.back()
				flowController.requestRouteToPoi(model.item.toPoiDescription())
			}
		}

		override fun hasMenu(model: IViewModel?): Boolean = model is HistoryViewModel
	}

	/**
	 * Obsluzne linky v odpovedi vyhledavace.
	 */
	override val filterLinkHandler: ILinkHandler = object : ILinkHandler
	{
		override fun onLinkClicked(link: String)
		{
			// Only the clear-filters link is handled; any other link text is silently ignored.
			when (link)
			{
				"/clear_filters" -> setAllFiltersInactive()
			}
		}
	}

	/**
	 * Obsluzne loginove linky v odpovedi vyhledavace.
	 */
	override val loginLinkHandler: ILinkHandler = object : ILinkHandler
	{
		override fun onLinkClicked(link: String)
		{
			// The login link starts login tagged as a text-link source; any other link text is
			// treated as a URL and opened in the browser flow.
			when (link)
			{
				"/login" -> requestUserLogin(IUiFlowController.LoginRequestSource.TextLink)
				else -> openWebLink(link)
			}
		}
	}

	override fun onMapPoiClicked(model: ISearchPoiViewModel) {
		// Defers to the default behaviour declared in ISearchViewActions.
		super.onMapPoiClicked(model)
	}

	/**
	 * Zavre vyhledava
	 */
	override fun closeSearch()
	{
		searchInputFocusable?.clearSearchInputFocus()
		// Focus is cleared before the close action runs, so the input is no longer focused when
		// the search window goes away.
		searchCloseAction.closeSearch()
	}

	/**
	 * Otevreni detailu miste
	 */
	override fun openDetail(poiDescription: PoiDescription, dataInfo: DataInfo, rect: RectD?, isCategory: Boolean, isFavourite: Boolean) =
			showPoi(poiDescription, dataInfo, rect, isFavourite)

	/**
	 * Vlozi query
	 */
	override fun fillQuery(query: String)
	{
		mapContextLiveData.withMapSpaceInfo {
			// The Query is built from the raw text alone, unlike addHouseNumber, which also fills
			// the prefix, postfix, placeholder and position fields.
			searchViewModel.requestSuggest(it, cz.obrirel.mapy.search.Query(query))
		}

		// focus do searchInputu
		searchInputFocusable?.requestSearchInputFocus()
	}

	/**
	 * Vybral si deleni do POI
	 */
	override fun onRouteToPoiClicked(model: ISearchPoiViewModel)
	{
		searchInputFocusable?.clearSearchInputFocus()

		// The route request is made without closing search, unlike the home/work and history
		// branches.
		val poi = model.poi

		// save into history
		searchViewModel.savePoiIntoHistory(poi)
		// The place is saved to history before the route is requested.
		flowController.requestRouteToPoi(poi)
	}

	/**
	 * Vybral si kategorii
	 */
	override fun onCategoryClicked(model: CategorySuggestionViewModel)
	{
		searchInputFocusable?.clearSearchInputFocus()

		mapContextLiveData.withMapSpaceInfo {
			// The true argument marks the search as a category search, and the model's own history
			// flag is passed through unchanged.
			searchViewModel.requestSearch(it, model.searchQuery, true, model.isHistory, ISearchStats.InputSource.Tap)
		}
	}

	/**
	 * Vybral si vyhledavacicko
	 */
	override fun onMyMapsPoiClicked(model: MyPoiSuggestionViewModel, isFavourite: Boolean)
	{
		searchInputFocusable?.clearSearchInputFocus()

		// nastaveni home/work/poi
		val poi = model.favourite.asPoiDescription(model.summary)
		// If the favourite cannot be turned into a POI description, the tap does nothing beyond
		// clearing focus.
		if (poi != null)
		{
			// Ordinary favourites open their detail with search still open; home and work
			// favourites close search and go straight to routing.
			if (!model.isWork && !model.isHome)
			{
				// POI, pouze otevreme detail
				flowController.showPoiDetail(poi, false)
			}
			else
			{
				closeSearch()
				flowController.requestRouteToPoi(poi)
			}
		}
	}

	/**
	 * Vybral si miste ze seznamu vysledku
	 */
	override fun onSearchPoiClicked(model: SearchPoiViewModel, isFavourite: Boolean)
	{
		// Result-list taps are tagged as app search results with an empty Bundle and no bounding
		// box, so showPoi uses its null default rect.
		showPoi(model.poi, DataInfo(ItemOrigin.AppSearchResult, Bundle()), isFavourite = false)
	}

	/**
	 * Zobrazi miste ze suggestu.
	 */
	override fun onPoiSuggestionClicked(model: PoiSuggesionViewModel, isFavourite: Boolean)
	{
		val poi = model.poi
		// The suggestion's bounding box becomes the optimum map rect for the detail screen.
		val rect = model.boundingBox.getRect()
		showPoi(poi, DataInfo(ItemOrigin.AppSearchSuggestion, Bundle()), rect, true)
	}

	@Suppress("UNUSED_PARAMETER")
	override fun onCurrentLocationClicked(model: CurrentLocationSuggestionViewModel) {
	}

	@Suppress("UNUSED_PARAMETER")
	override fun onLocationPickClicked(model: LocationPickSuggestionViewModel) {
	}

	/**
	 * Otevre telefone
	 */
	override fun onPhoneClicked(poi: Poi)
	{
		searchInputFocusable?.clearSearchInputFocus()
		// The dialer receives the POI's note field as the number.
		flowController.openPhoneDialer(poi.note)
	}

	/**
	 * Otevre weblink
	 */
	override fun onWebClicked(poi: Poi)
	{
		searchInputFocusable?.clearSearchInputFocus()
		flowController.openWebLink(poi.webUrl)
	}

	/**
	 * Otevre booking web
	 */
	override fun onBookingClicked(poi: Poi)
	{
		searchInputFocusable?.clearSearchInputFocus()
		flowController.openWebLink(poi.booking.bookingUrl)
	}

	/**
	 * Zpracuje zmeny z CorrectionView
	 */
	override fun onCorrectionClicked(model: SearchCorrectionViewModel)
	{
		searchInputFocusable?.clearSearchInputFocus()

		// provede odpovidajici akci
		mapContextLiveData.withMapSpaceInfo {
			// State 2 searches the original query again, states 1 and 4 search the corrected
			// query, and any other state does nothing; in every case the two false flags mean
			// neither category nor history.
			when (model.correctionState)
			{
				2 -> searchViewModel.requestSearch(it, model.origQuery, false, false, ISearchStats.InputSource.Tap, false)

				1,
				4 -> searchViewModel.requestSearch(it, model.correctQuery, false, false, ISearchStats.InputSource.Tap, false)
			}
		}
	}

	/**
	 * Zpracuje deleni do POI
	 */
	override fun onHistoryClicked(model: HistoryViewModel)
	{
		searchInputFocusable?.clearSearchInputFocus()

		val historyItem = model.item

		// Queries and categories are searched again with the history flag set, and the category
		// flag decides how the title is searched; everything else is handled as a place.
		if (historyItem.isQuery() || historyItem.isCategory())
		{
			// query nebo kategorie
			mapContextLiveData.withMapSpaceInfo {
				searchViewModel.requestSearch(it, historyItem.title, historyItem.isCategory(), true, ISearchStats.InputSource.Tap)
			}
		}
		else
		{
			// POI
			closeSearch()

			// For a place, search is closed first, then the entry is converted, saved to history
			// again and shown without the showPoi extras (no DataInfo or rect).
			val poiDescription = historyItem.toPoiDescription()
			searchViewModel.savePoiIntoHistory(poiDescription)
			flowController.showPoiDetail(poiDescription, false)
		}
	}

	/**
	 * Zpracuje akci v hlavicce seznamu kategorii
	 */
	override fun onHeaderActionClicked(actionResId: Int)
	{
		// odfocusuj filtr
		searchInputFocusable?.clearSearchInputFocus()

		// provedi akci
		when (actionResId)
		{
			// Unknown action ids fall through silently. History deletion is not immediate: it
			// first asks for confirmation through a dialog.
			R.id.action_show_history -> searchViewModel.filterAllHistory()
			R.id.action_show_more_categories -> searchViewModel.filterMoreCategories()
			R.id.action_delete_search_history -> requestDeleteHistory()
			R.id.action_reset_suggestion_filter -> searchViewModel.resetSuggestionFilter()
		}
	}

	// An available online status switches to online search, a failed one retries it, and every
	// other status is a no-op.
	override fun onOnlineStatusClicked(status: OnlineStatusViewModel.Status) = when (status)
	{
		OnlineStatusViewModel.Status.Available -> searchViewModel.showOnlineSearch()
		OnlineStatusViewModel.Status.Failed -> searchViewModel.retryOnlineSearch()
		else -> Unit
	}

	/**
	 * If the search screen is not on top, navigates back.
	 */
	override fun requestSearchScreenFocus() {
		// Nothing happens when the search fragment is already on top; otherwise a single back step
		// is taken.
		if (!flowController.isScreenOnTop(SearchFragment::class.java)) {
			flowController.back()
		}
	}

	/**
	 * Handles report search result request.
	 */
	override fun onSearchReportClicked(searchReport: SearchReportViewModel) {
		// The query serves both as the report context and as the argument formatted into the
		// report message.
		val report = SystemReport(
				reportSource = ReportSource.SearchResults,
				context = searchReport.query,
				message = context.getString(R.string.search_report_message, searchReport.query)
		)

		flowController.showSystemReport(report)
	}

	/**
	 * Handles error report request.
	 */
	override fun reportCurrentSearchError()
	{
		// With no current query, the report uses an empty string for both its context and its
		// message argument.
		val query = searchViewModel.query.value?.query.orEmpty()
		val error = searchViewModel.error.value
		// A missing error or status code counts as 0. Zero selects the no-results report, and any
		// other code (say 500) selects the no-data report.
		val statusCode = error?.statusCode ?: 0

		// zdroj vyhledavani: 0 online, 1 offline
		val connection = when (error?.searchSource)
		{
			// If there is no error at all, the connection is reported as Unknown.
			0 -> Connection.Online
			1 -> Connection.Offline
			else -> Connection.Unknown
		}

		// no results report
		val report = if (statusCode == 0)
		{
			 SystemReport(
					reportSource = ReportSource.SearchNoResults,
					context = query,
					message = context.getString(R.string.search_no_results_report, query),
					connection = connection
			)
		}
		// no data report
		else
		{
			SystemReport(
					reportSource = ReportSource.SearchNoData,
					context = query,
					message = context.getString(R.string.search_no_data_report, query),
					connection = connection
			)
		}

		flowController.showSystemReport(report)
	}

	/**
	 * Otevre planovac tras.
	 */
	override fun showRouteResult(route: MultiRoute) {
		flowController.showRoutePlanner(route)
	}

	/**
	 * Otevre sdileny odkaz.
	 */
	override fun openSharedUrl(url: String) {
		shareService.openSharedUrl(url)
	}

	/**
	 * Zpracuje kliknuti na normalni suggest.
	 */
	override fun onHistoryQuerySuggestionClicked(model: HistoryQuerySuggestionViewModel) {
		searchInputFocusable?.clearSearchInputFocus()

		mapContextLiveData.withMapSpaceInfo {
			searchViewModel.requestSearch(it, model.searchQuery, false, true, ISearchStats.InputSource.Tap)
		}
	}

	/**
	 * Zpracuje kliknuti na hlasove vyhledavani.
	 */
	override fun onVoiceSearchClicked(isCategory: Boolean) {
		searchInputFocusable?.clearSearchInputFocus()
		searchVoiceAction.requestVoiceSearch()
	}

	/**
	 * Shows exact match location.
	 */
	override fun showExactMatch(poi: Poi, isFavourite: Boolean) {
		showPoi(poi.toPoiDescription(), DataInfo(ItemOrigin.AppSearchResult, Bundle()), isFavourite = isFavourite)
	}

	/**
	 * Toggles filter for buttons filter in search filter.
	 */
	override fun toggleButtonFilter(filter: ButtonFilterViewModel)
	{
		// prepne button
		searchViewModel.toggleButtonFilter(filter)
	}

	/**
	 * Opens select box dialog of select box filter in search filter.
	 */
	override fun openSelectBoxFilterDialog(filter: SelectBoxFilterViewModel<*>)
	{
		// show dialog
		flowController.showSelectBoxFilterDialog(filter, {
			// The dialog's chosen option is handed straight to the view model.
			searchViewModel.setSelectBoxFilterOption(it)
		})
	}

	/**
	 * Sets all filters to inactive.
	 */
	override fun setAllFiltersInactive()
	{
		searchViewModel.setAllFiltersInactive()
	}

	/**
	 * Vytvori menu pro Home nebo Work
	 */
	override fun getContextMenuHomeWork(viewModel: HomeWorkViewModel) = object : OnPopupMenuClickListener
	{
		override fun onMenuItemClick(item: MenuItem): Boolean
		{
			when (item.itemId)
			{
				// Each item opens the same pick flow used when home or work is first set, passing
				// whether that slot is currently empty.
				R.id.contextMenuChangeHome -> setHome(viewModel.isHomeEmpty())
				R.id.contextMenuChangeWork -> setWork(viewModel.isWorkEmpty())
			}
			// True is returned for every item, including unknown ids, so the popup always treats
			// the click as consumed.
			return true
		}
	}

	/**
	 * Zpracuje kliknuti na RouteDestination
	 */
	override fun onRouteDestinationClicked(viewModel: RouteDestinationViewModel)
	{
		// An isEmpty value of null counts as not empty, so such a tile goes to the routing branch
		// rather than to picking.
		val type = viewModel.type

		// pokud nemam jeste home/work, otevru menu pro vyber
		if (viewModel.isEmpty.value == true &&
			type == RouteDestinationViewModel.RouteDestinationType.Home)
		{
			setHome(false)
		}
		else if (viewModel.isEmpty.value == true &&
			type == RouteDestinationViewModel.RouteDestinationType.Work)
		{
			setWork(false)
		}
		else
		{
			// Search is closed before the destination is checked, so a tile with a null
			// destination closes search and then returns without routing.
			closeSearch()

			// otevre planovac tras
			val destination = viewModel.destination ?: return
			// Every home or work route tapped here uses this fixed RouteSettings built with an
			// empty list.
			val routeSettings = RouteSettings(111, true, emptyList())

			// zavre keyboard a provede routu
			flowController.closeKeyboard()
			// The keyboard is closed before the route is requested.
			flowController.requestRouteToPoi(destination, settings = routeSettings)
		}
	}

	/**
	 * Zadost o prihlaseni uzivatele.
	 */
	override fun requestUserLogin(source: IUiFlowController.LoginRequestSource)
	{
		flowController.requestUserLogin(source)
	}

	/**
	 * Otevre webovy odkaz
	 */
	override fun openWebLink(url: String)
	{
		// The login link handler also uses this for every link other than the login one.
		flowController.openWebLink(url)
	}

	/**
	 * Nastavi home.
	 */
	override fun setHome(firstTimeUser: Boolean)
	{
		// otevre picknow
		flowController.requestPoiPick(
			"pickHome",
			0,
			R.string.favourite_home,
			4,
			ISearchStats.SearchPurpose.Home,
			poiPickResultListener)
	}

	/**
	 * Nastavi work.
	 */
	override fun setWork(firstTimeUser: Boolean)
	{
		// otevre picknow
		flowController.requestPoiPick(
			"picWork",
			0,
			R.string.favourite_work,
			4,
			ISearchStats.SearchPurpose.Work,
			poiPickResultListener)
	}

	/**
	 * Zacne dopisovat cislo popisne.
	 */
	override fun addHouseNumber(model: PoiSuggesionViewModel)
	{
		// Without address texts the tap is ignored entirely, including any focus change.
		val addressTexts = model.addressTexts ?: return

		// Prefix and postfix are joined with one space. The position passed below, prefix.length +
		// 1, is the index just after that space; for example, a 6-character prefix gives 7.
		val fullText = "${addressTexts.prefix} ${addressTexts.postfix}"
		// Along with the text, the query carries the split parts, the localized house-number
		// placeholder, that index and the suggested POI's id.
		val query = cz.obrirel.mapy.search.Query(
			fullText,
			addressTexts.prefix,
			addressTexts.postfix,
			context.getString(R.string.house_number_placeholder),
			addressTexts.prefix.length + 1,
			model.poi.poiId)

		// focus do searchInputu
		searchInputFocusable?.requestSearchInputFocus()

		// request suggest
		mapContextLiveData.withMapSpaceInfo { searchViewModel.requestSuggest(it, query) }
	}

	override fun onEmptySuggestionsClicked(model: EmptySuggestionsViewModel) {
		// An empty-suggestions tap runs a full search for the model's query, marked as neither
		// category nor history, and leaves input focus untouched.
		mapContextLiveData.withMapSpaceInfo {
			searchViewModel.requestSearch(it, model.query, false, false, ISearchStats.InputSource.Tap)
		}
	}

	/**
	 * Zepta se na smazani historie vyhledavani.
	 */
	private fun requestDeleteHistory()
	{
		// zobrazi dialog pro ano/ne
		AlertDialog.Builder(context)
			.setTitle(R.string.delete_history)
			.setMessage(R.string.delete_history_confirmation_message)
			.setCancelable(true)
			.setPositiveButton(R.string.dialog_delete) { _, _ ->
				searchViewModel.deleteHistory()
			}
			.setNegativeButton(R.string.dialog_cancel) { _, _ -> }
			.create()
			.show()
	}

	/**
	 * Zobrazi detail zadaneho bodu.
	 */
	private fun showPoi(poi: PoiDescription, dataInfo: DataInfo, boundingBox: RectD? = null, isFavourite: Boolean)
	{
		// odfokusuje text edit
		searchInputFocusable?.clearSearchInputFocus()

		// ulozi do historie
		searchViewModel.savePoiIntoHistory(poi)

		// zobrazi detail
		flowController.showPoiDetail(poi, false, dataInfo, optimumMapRect = boundingBox)
	}
}
