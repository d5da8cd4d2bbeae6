/*
 * Shows a search card over the map, with a search box, a result list and the matching pois drawn
 * on the map. Input from the search box and clicks in the list go to the search presenter, which
 * answers through the ISearchView methods that fill the list and pass pois to the
 * SearchMapController. inject must run before onCreateCardView, because that method dereferences
 * the injected component and formatters with !!. Map gestures and zoom slider events install an
 * instant search provider once. Pois it loads for the visible map space come back through
 * InternalSearchListener and replace the list. Card callbacks record lastCardState and switch
 * between the closed header and the search box.
 */
package cz.obrirel.mapy.search

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.NMapCamera
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.libmapy.poi.PoiGroup
import cz.obrirel.libmapy.util.BaseMapInteractionListener
import cz.obrirel.libmapy.util.MapSpaceUtils
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment
import cz.obrirel.mapy.databinding.FragmentSearchBinding
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultOriginalEmptySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion
import cz.obrirel.mapy.search.data.HomeSuggestion
import cz.obrirel.mapy.search.data.IMyMapsSuggestion
import cz.obrirel.mapy.search.data.ISuggestion
import cz.obrirel.mapy.search.data.LabelWithActionSuggestion
import cz.obrirel.mapy.search.data.MyMapsSuggestion
import cz.obrirel.mapy.search.data.OnlineSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem
import cz.obrirel.mapy.search.data.SearchNoteSuggestion
import cz.obrirel.mapy.search.data.SearchResultItem
import cz.obrirel.mapy.search.data.SearchStatusSuggestion
import cz.obrirel.mapy.search.data.WorkSuggestion
import cz.obrirel.mapy.search.di.SearchComponent
import cz.obrirel.mapy.search.di.SearchModule
import cz.obrirel.mapy.search.history.ISearchHistoryDetailCallbacks
import cz.obrirel.mapy.search.presenter.ISearchPresenter
import cz.obrirel.mapy.search.provider.SearchPoiImageProvider
import cz.obrirel.mapy.search.provider.SearchResult
import cz.obrirel.mapy.search.view.ISearchListView
import cz.obrirel.mapy.search.view.ISearchView
import cz.obrirel.mapy.search.view.SearchListView
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.TintUtils
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.widget.GuardedDialogClickListener
import cz.obrirel.mapy.widget.ISearchViewCallbacks

import java.util.ArrayList

/**
 * This is the page with search field and results list.
 */
class SearchCardMapFragment : CardMapFragment(), ISearchView, ISearchViewCallbacks,
	ISearchHistoryDetailCallbacks {

	/**
	 * Both factories put their values into the arguments bundle under fixed string keys and apply
	 * setupCardTransitions to the new instance.
	 */
	companion object {

		/**
		 * Creates a new instance of [SearchCardMapFragment] with the card initially opened
		 * and with the given [query].
		 */
		fun createInstance(query: String) = SearchCardMapFragment().withArgs {
			putString("query", query)
			// 2 is the value onCardSelected stores in lastCardState, and onViewCreated compares
			// cardState with 2 when deciding whether to open the keyboard.
			putInt("defaultCardState", 2)
		}.setupCardTransitions()

		/**
		 * Creates a new instance of [SearchCardMapFragment] containing the given [searchResult].
		 */
		fun createInstance(searchResult: SearchResult) = SearchCardMapFragment().withArgs {
			// Stored as a Parcelable, so the result travels inside the arguments bundle, which
			// getSystemReport also prints as "$arguments".
			putParcelable("result", searchResult)
		}.setupCardTransitions()
	}

	/**
	 * Built in inject and cleared in onDestroy; onCreateCardView uses it with !!, so it must
	 * already exist when the card view is built.
	 */
	private var searchComponent: SearchComponent? = null
	/**
	 * Every call goes through ?., so presenter calls made after onDestroy are silently dropped.
	 */
	private var searchPresenter: ISearchPresenter? = null
	private var unitFormats: IUnitFormats? = null
	private var mapStats: IMapStats? = null
	/**
	 * Last query known to the fragment, set by onQueryChanged and showQuery; null or empty lets
	 * onCardPreviewed close the card and suppresses the offline note in showResult.
	 */
	private var query: String? = null
	/**
	 * Lives from onCreateCardView to onDestroyView, so list updates that arrive without a view do
	 * nothing.
	 */
	private var listView: ISearchListView? = null
	/**
	 * The binding is named view, so in this class view means the binding; in onViewCreated the
	 * parameter shadows it, which is why the delayed action uses this.view.
	 */
	private var view: FragmentSearchBinding? = null
	private var progressDialog: ProgressDialog? = null
	/**
	 * Created in onCreateMapContent and dropped in onDestroy after clearMapContentControllers has
	 * run.
	 */
	private var poisMapController: SearchMapController? = null
	/**
	 * Created in onCreate because both onCreateCardView and onCreateMapContent hand it out as a
	 * listener.
	 */
	private var searchListener: InternalSearchListener? = null
	/**
	 * Records the last card callback: 2 after onCardSelected, 1 after onCardPreviewed and 0 after
	 * onCardDeselected.
	 */
	private var lastCardState: Int = 0
	/**
	 * One instance is kept so that onDestroyView removes the same object that onCreateMapContent
	 * added.
	 */
	private val mapInteractionListener = InternalMapInteractionListener()

	override fun getPresenter(): IPresenter<ISearchView>? {
		return searchPresenter
	}

	override fun inject(activityComponent: ActivityComponent) {
		super.inject(activityComponent)
		searchComponent = activityComponent.withSearch(SearchModule(this))
		searchPresenter = searchComponent?.searchPresenter()
		unitFormats = activityComponent.unitFormats
		mapStats = activityComponent.mapStats
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		searchListener = InternalSearchListener()
		// set up card anchors
		anchors = arrayOf(CardLayout.Anchor(0, 0.6f))
	}

	@SuppressLint("InflateParams")
	override fun onCreateCardView(
		inflater: LayoutInflater,
		container: ViewGroup,
		savedInstanceState: Bundle?,
	): View {
		// Preview starts enabled; the card callbacks switch it off, and each highlight method
		// switches it back on before calling openCardPreview(0).
		isCardPreviewEnabled = true

		view = FragmentSearchBinding.inflate(inflater, container, false).apply {

			/*
			searchResult list
			 */
			listView = SearchListView(
				this@SearchCardMapFragment,
				searchComponent!!.locationController,
				searchList,
				unitFormats!!,
				appSettings,
				mapStats!!,
			).apply {
				// Route actions are shown in the list; their clicks reach
				// InternalSearchListener.onRouteClicked.
				isRoutePlannerEnabled = true
				setItemClickListener(searchListener)
				// Scrolling the list drops focus from the search input.
				setScrollListener {
					searchView.clearSearchFocus()
				}
				// Writes the text into the search box and reopens the input, but unlike
				// InternalSearchListener.onFillQuery it does not call the presenter here.
				setFillQueryListener {
					searchView.query = it
					searchView.openSearchInput()
				}
			}

			/*
			Closed header
			 */
			closeButton.setOnClickListener(guardAction {
				flowController.closeSearchCard()
			})
			// Tapping the closed header both expands the card and opens the input, so the user can
			// type at once.
			closedHeader.setOnClickListener(guardAction {
				openCard()
				searchView.openSearchInput()
			})

			/*
			Search box
			 */
			searchView.also { searchView ->
				searchView.setCallbacks(this@SearchCardMapFragment)
				searchView.setNavigationIcon(
					TintUtils.getTintedDrawableByColor(
						activity,
						cz.obrirel.mapy.R.drawable.ic_back,
						inflater.context.getThemeColor(cz.obrirel.mapy.R.attr.iconTintColor),
						true
					),
					getString(cz.obrirel.mapy.R.string.desc_back)
				)
				// Focus is cleared before navigating back, the same back step onBack performs.
				searchView.setNavigationClickListener(object : View.OnClickListener {
					override fun onClick(v: View) {
						searchView.clearSearchFocus()
						flowController.back()
					}
				})
			}
		}

		cardVisible = true

		return view!!.root
	}

	override fun onCreateMapContent(savedInstanceState: Bundle?) {

		// Without a map activity, no controller is created and no map listener is registered.
		val activity = mapActivity ?: return

		// Regular map pois are hidden and loaded pois are reported to searchListener; the
		// controller is registered before the parent implementation runs.
		poisMapController = SearchMapController(SearchPoiImageProvider(activity, lifecycle)).also {
			it.isHiddenMapPois = true
			it.setPoiLoadListener(searchListener)
			registerMapContentController(it)
		}

		// process parent implementation
		super.onCreateMapContent(savedInstanceState)

		// register for callbacks
		flowController.mapFragment?.addOnMapInteractionListener(mapInteractionListener)
	}

	/**
	 * The keyboard opens only when the card starts in state 2 with no query, after 250 ms;
	 * otherwise the toolbar just follows cardState.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// show keyboard if query wasn't provided
		if (cardState == 2 && (query == null || query!!.isEmpty())) {
			// open the input after a short delay
			view.postDelayed({
				this.view?.searchView?.openSearchInput()
			}, 250)
		}

		// State 0 shows the closed header and any other state shows the search box.
		invalidateToolbar(cardState == 0)
	}

	/**
	 * Detaches the map listener and instant provider and dismisses the progress dialog; focus is
	 * cleared before the binding is unbound and nulled.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		flowController.mapFragment?.removeOnMapInteractionListener(mapInteractionListener)
		poisMapController?.setPoisForSpaceProvider(null)
		listView = null
		progressDialog?.dismiss()
		progressDialog = null
		view?.searchView?.clearSearchFocus()
		view?.unbind()
		view = null
	}

	/**
	 * After this, every presenter and controller call in the class turns into a no-op through ?.
	 */
	override fun onDestroy() {
		super.onDestroy()

		clearMapContentControllers()

		searchComponent = null
		searchPresenter = null
		searchListener = null
		poisMapController = null
	}

	/**
	 * A recognised voice query is submitted and not passed on; with null data nothing runs at all.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (data != null) {
			val query = ContextUtils.getQueryFromVoiceSearch(requestCode, resultCode, data)

			if (query != null) {
				onQuerySubmitted(query)
				return
			}

			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * Always consumes back and delegates navigation to the flow controller.
	 */
	override fun onBack(userInitiated: Boolean): Boolean {
		flowController.back()
		return true
	}

	override fun getSystemReport() = SystemReport("SearchCardMapFragment", "$arguments", "")

	/**
	 * Switches between the closed header and the search box.
	 */
	private fun invalidateToolbar(visible: Boolean) {
		// Both branches use INVISIBLE, so the hidden view keeps its place in the layout.
		if (visible) {
			view?.closedHeader?.visibility = View.VISIBLE
			view?.searchView?.visibility = View.INVISIBLE
		} else {
			view?.closedHeader?.visibility = View.INVISIBLE
			view?.searchView?.visibility = View.VISIBLE
		}
	}

	/**
	 * Start search.
	 */
	fun requestSearch(query: String) {
		// Only a zero-length query is ignored; whitespace such as "  " still reaches the
		// presenter.
		if (query.isEmpty())
			return

		view?.searchView?.clearSearchFocus()

		searchPresenter?.submitQuery(query)
	}

	/**
	 * Sets up the instant search provider if it isn't set yet.
	 */
	private fun checkInstantSearchAvailability() {

		// we already have provider enabled
		if (poisMapController?.poisForSpaceProvider != null)
			// Installed once; clearView and onDestroyView set the provider back to null, so the
			// next map interaction installs a fresh one.
			return

		val provider = searchPresenter?.createInstantSearchProvider()

		// If the presenter returns null, nothing is set and the next interaction tries again.
		if (provider != null)
			poisMapController?.poisForSpaceProvider = provider
	}

	/**
	 * The positive button retries and any other button, here only the neutral report button, opens
	 * the system report; with both flags false the dialog has just the message and can be
	 * cancelled.
	 */
	override fun showError(message: String, retryable: Boolean, reportable: Boolean) {
		activity?.let { activity ->

			val listener = GuardedDialogClickListener.create(this@SearchCardMapFragment) { _, which ->
				if (which == DialogInterface.BUTTON_POSITIVE)
					searchPresenter?.retrySearch()
				else
					searchPresenter?.openSystemReport()
			}

			// The title is set to an empty string.
			val builder = AlertDialog.Builder(activity)
			builder.setTitle("")
			builder.setMessage(message)
			builder.setCancelable(true)

			if (reportable)
				builder.setNeutralButton(cz.obrirel.mapy.R.string.reportErrorText, listener)

			if (retryable)
				builder.setPositiveButton(cz.obrirel.mapy.R.string.txt_retry, listener)

			builder.show()
		}
	}

	/**
	 * Positive retries the search and negative navigates back; cancelling the dialog triggers
	 * neither.
	 */
	override fun showNoInternetConnection() {
		activity?.let { activity ->

			val cancelListener = GuardedDialogClickListener.create(this@SearchCardMapFragment) { _, which ->

				if (which == DialogInterface.BUTTON_POSITIVE) {
					searchPresenter?.retrySearch()
				} else {
					flowController.back()
				}
			}

			val builder = AlertDialog.Builder(activity)
			builder.setMessage(cz.obrirel.mapy.R.string.no_connection_text)
			builder.setTitle(cz.obrirel.mapy.R.string.offline_dialog_caption)
			builder.setCancelable(true)
			builder.setPositiveButton(cz.obrirel.mapy.R.string.offline_dialog_search_again, cancelListener)
			builder.setNegativeButton(cz.obrirel.mapy.R.string.dialog_cancel, cancelListener)
			builder.create().show()

		}
	}

	override fun onCardSelected() {
		invalidateToolbar(false)
		isCardPreviewEnabled = false
		// open the search input only if the card was closed before
		if (lastCardState == 0)
			view?.searchView?.openSearchInput()
		// Stored after the check, so the check sees the state from before this selection.
		lastCardState = 2
	}

	@SuppressLint("NewApi")
	override fun onCardDeselected() {
		// Deselecting shows the closed header; if the search box holds no text, the whole search
		// card is closed.
		invalidateToolbar(true)

		// clear focus of the search input
		view?.searchView?.clearSearchFocus()

		// get query from search field
		val query = view?.let {
			it.searchView?.query
		}

		// TextUtils.isEmpty is true for null, so a missing binding also closes the card.
		if (TextUtils.isEmpty(query)) {
			flowController.closeSearchCard()
		}

		isCardPreviewEnabled = false
		lastCardState = 0
	}

	/**
	 * Unlike onCardDeselected, this checks the query field rather than the search box text;
	 * previewing from anchor 0 with no query closes the card.
	 */
	override fun onCardPreviewed(fromAnchor: Int) {
		super.onCardPreviewed(fromAnchor)
		invalidateToolbar(false)
		// query is empty so just close card
		if (fromAnchor == 0 && TextUtils.isEmpty(query)) {
			flowController.closeSearchCard()
		}
		lastCardState = 1
	}

	override fun onCardScrolled(cardAnchor: Int, percentAnchor: Float, fromAnchor: Int, toAnchor: Int, isUserScroll: Boolean) {
		super.onCardScrolled(cardAnchor, percentAnchor, fromAnchor, toAnchor, isUserScroll)

		// hide keyboard because we are moving the card due to user action
		if (isUserScroll)
			view?.searchView?.clearSearchFocus()
	}

	/**
	 * Starting the zoom slider installs the instant search provider, just as a map gesture does.
	 */
	fun onEventMainThread(event: ApplicationWindowFragment.ZoomSliderStartEvent) {
		checkInstantSearchAvailability()
	}

	override fun onQuerySubmitted(query: String) {
		requestSearch(query)
	}

	/**
	 * Expands the card whenever the input opens and the card is not already in state 2.
	 */
	override fun onSearchInputOpened() {
		if (cardState != 2)
			openCard()
	}

	/**
	 * Callback from search box. User has changed the search string.
	 *
	 * @param query to search.
	 */
	override fun onQueryChanged(query: String) {
		// Changes made while not resumed, such as restored text, never reach the presenter or the
		// query field.
		if (!isResumed)
			return

		view?.title?.text = query

		searchPresenter?.queryChanged(query)

		this.query = query

		// clearing query, but we have opened keyboard, so card was dragged to idle
		if (query.isEmpty() && cardState == 1) {
			// Moves the card back to the opened state so the list stays visible while typing.
			openCard()
		}
	}

	override fun onVoiceSearchClicked() {
		ContextUtils.requestVoiceSearch(this)
	}

	// //////////////////////////////////////
	// ISearchView implementation
	// //////////////////////////////////////

	override fun showQuery(query: String) {
		// Keeps the query field, closed header title and search box text in step.
		this.query = query
		this.view?.title?.text = query
		this.view?.searchView?.query = query
	}

	override fun showSearchInProgress() {
		// Indeterminate and cancellable with back; outside touches do not cancel it.
		this.progressDialog = ProgressDialog.show(activity, "", getString(cz.obrirel.mapy.R.string.txt_searching), true, true, null)
		progressDialog?.setCanceledOnTouchOutside(false)
	}

	override fun hideSearchInProgress() {
		// The dialog is dismissed only if still showing, and the field is cleared either way.
		progressDialog?.let { if (it.isShowing) it.dismiss() }
		this.progressDialog = null
	}

	override fun showOnlineSearchResultAvailable() {
		listView?.showOnlineSearchAvailable()
	}

	override fun showOnlineSearchInProgress() {
		listView?.showOnlineSearchInProgress()
	}

	override fun showOnlineSearchFailed() {
		listView?.showOnlineSearchFailed()
	}

	override fun hideOnlineSearchStatus() {
		listView?.hideOnlineSearchStatus()
	}

	/**
	 * Builds the list in order: at most one correction suggestion, then the offline note, then the
	 * result items. For example, CorrectionExists with a non-empty correction gives
	 * [CorrectionExistSuggestion, items…].
	 */
	override fun showResult(result: SearchResult, showOfflineNote: Boolean) {

		listView?.let { listView ->

			val list = mutableListOf<ISuggestion>()

			val correction = result.correction
			if (correction != null && correction.isNotEmpty()) {
				// Any other correction state adds nothing.
				when (result.correctionState) {
					SearchResult.SearchCorrection.CorrectedResult ->
						list.add(CorrectedResultSuggestion(result.query, correction))
					SearchResult.SearchCorrection.CorrectionExists ->
						list.add(CorrectionExistSuggestion(correction))
					SearchResult.SearchCorrection.CorrectedResultOriginalEmpty ->
						list.add(CorrectedResultOriginalEmptySuggestion(result.query, correction))
					else -> {}
				}
			}

			// show note about search in offline regions
			if (showOfflineNote && query?.isNotEmpty() == true) {
				// The note appears only when the caller asks for it and the query field is
				// non-empty.
				val note = getString(cz.obrirel.mapy.R.string.search_in_offline_regions)
				list.add(SearchNoteSuggestion(note))
			}

			list.addAll(result.items)

			// The blank flag is true only for a non-null blank query such as " "; a null query
			// gives false.
			listView.set(list,
				result, query?.isBlank() ?: false)

			val poiList = mutableListOf<IPoi>()

			// The map gets every item that is an IPoi, plus the poi wrapped by each
			// MyMapsSuggestion.
			result.items.forEach { item ->
				if (item is IPoi) {
					poiList.add(item)
				}
			}

			// add pois of my maps suggestions
			for (item in result.items.filterIsInstance<MyMapsSuggestion>()) {
				poiList.add(item.poi)
			}

			// show pois on the map
			poisMapController?.setPois(poiList)
		}
	}

	/**
	 * Reported as a non-retryable, reportable error, so the dialog offers only the report button.
	 */
	override fun showNoResultsAvailable(query: String) {
		val message = getString(cz.obrirel.mapy.R.string.search_no_results, query)
		showError(message, false, true)
	}

	/**
	 * The card drops to preview at anchor 0 before the base class highlights the area, so the map
	 * stays visible.
	 */
	override fun highlightArea(bboxInMerc: RectD) {
		isCardPreviewEnabled = true
		openCardPreview(0)
		super.highlightArea(bboxInMerc)
	}

	override fun highlightResult(result: SearchResult) {
		isCardPreviewEnabled = true
		openCardPreview(0)
		// The window offset lets the controller place the nearest poi in the part of the map the
		// card does not cover.
		poisMapController?.showNearestPoi(computeWindowOffset())
	}

	/**
	 * Converts the poi zoom into mercators per pixel and computes a center that places the poi
	 * inside the visible window offset, then moves the camera; without a map controller nothing
	 * happens.
	 */
	override fun highlightPoi(poi: IPoi) {

		mapController?.let { controller ->

			val info = controller.mapSpaceInfo

			isCardPreviewEnabled = true
			openCardPreview(0)

			// calculate zoom
			val zoom = NMapCamera.zoomToMercatorsPerPixel(poi.zoom)

			// calculate new center and zoom
			val mappingRequest = MapSpaceUtils.computeNewCenterLocation(
				poi.location,
				zoom,
				info,
				computeWindowOffset()
			)

			controller.moveTo(mappingRequest, zoom)
		}
	}

	/**
	 * Skipped unless resumed; only an OnlineSuggestion passes its bbox to the detail.
	 */
	override fun selectPoi(poi: IPoi) {

		// only when the fragment is resumed
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {

			// it is online search suggestion with parent bbox use bbox 
			val bbox = if (poi is OnlineSuggestion) poi.bbox else null

			poisMapController?.showDetailForPoi(poi, false, bbox)
		}
	}

	/**
	 * Detaching the provider means the next map interaction installs a new one through
	 * checkInstantSearchAvailability.
	 */
	override fun clearView() {
		poisMapController?.setPoisForSpaceProvider(null)
		listView?.hideOnlineSearchStatus()
		invalidateToolbar(cardState == 0)
	}

	override fun clearResults() {
		// clear previous search results
		listView?.clear()
		// clear all results from map
		poisMapController?.clearPois()
	}

	override fun clearInputFocus() {
		view?.searchView?.clearSearchFocus()
	}

	/**
	 * An exact match goes straight to the detail and skips the result list.
	 */
	override fun showExactMatch(poi: IPoi, bbox: RectD?) {
		searchPresenter?.openDetail(poi, bbox)
	}

	// //////////////////////////////////////
	// Search listener view implementation
	// //////////////////////////////////////

	/**
	 * Handles clicks in the result list and pois loaded for the map space.
	 */
	private inner class InternalSearchListener : SearchMapController.OnPoiLoadListener,
		ISearchListView.OnItemClickedListener {

		override fun onLoadingPois() {
		}

		/**
		 * Flattens loaded pois into suggestions: each ISuggestion is kept, members of a PoiGroup
		 * are kept only if they are suggestions, and anything else is dropped. [A, group{B, C}]
		 * gives [A, B] when A and B are suggestions and C is not. The presenter gets the result
		 * before the list is replaced.
		 */
		override fun onLoadedPoisChanged(loadedPois: ArrayList<IPoi>, searchResult: SearchResult) {
			val poiList = ArrayList<IPoi>(loadedPois.size)

			// take suggestions, also from poi groups
			loadedPois.forEach { item ->
				if (item is ISuggestion) {
					poiList.add(item)
				} else if (item is PoiGroup) {
					for (p in item.pois) {
						if (p is ISuggestion) {
							poiList.add(p)
						}
					}
				}
			}

			searchPresenter?.setResult(searchResult)
			listView?.set(poiList, searchResult, false)
		}

		override fun onLoadingPoisDone() {
		}

		override fun onSearchStatusClicked(item: SearchStatusSuggestion) {
			// Not in progress and not failed starts the online search, and failed retries it; in
			// progress without failure does nothing.
			if (!item.onlineInProgress && !item.failed) {
				searchComponent?.searchPresenter()?.submitOnlineSearch()
			} else if (item.failed) {
				searchComponent?.searchPresenter()?.retryBetterSearch()
			}
		}

		override fun onCategoryClicked(item: CategorySuggestion) {
			view?.searchView?.clearSearchFocus()
			searchPresenter?.submitCategory(item)
		}

		override fun onCorrectionClicked(item: CorrectionExistSuggestion) {
			view?.searchView?.clearSearchFocus()
			searchPresenter?.submitCorrection(item)
		}

		override fun onCorrectionClicked(item: CorrectedResultSuggestion) {
			view?.searchView?.clearSearchFocus()
			searchPresenter?.submitCorrection(item)
		}

		override fun onPoiClicked(item: IPoi, dataInfo: DataInfo) {
			view?.searchView?.clearSearchFocus()
			searchPresenter?.submitPoi(item, dataInfo, true)
		}

		override fun onRouteClicked(item: IPoi) {
			searchComponent?.searchPresenter()?.requestRoute(item, true)
		}

		override fun onMyMapsItemClicked(item: IMyMapsSuggestion, dataInfo: DataInfo) {
			view?.searchView?.clearSearchFocus()

			// Home and work entries start a route with false as the second argument; other my maps
			// entries open like a poi.
			if (item is WorkSuggestion || item is HomeSuggestion) {
				searchPresenter?.requestRoute(item.poi, false)
			} else searchPresenter?.submitPoi(item.poi, dataInfo, true)
		}

		/**
		 * Unlike the fill listener in onCreateCardView, this notifies the presenter directly and
		 * does not open the input.
		 */
		override fun onFillQuery(query: String) {
			view?.searchView?.query = query
			searchPresenter?.queryChanged(query)
		}

		override fun onPickLocationClicked() {
		}

		override fun onHistoryPoiClicked(item: IPoi, dataInfo: DataInfo) {
			view?.searchView?.clearSearchFocus()
			searchPresenter?.submitHistoryPoi(item, dataInfo)
		}

		/**
		 * The box shows the history query before it is submitted.
		 */
		override fun onHistoryQueryClicked(query: String, isOfflineSearch: Boolean) {
			view?.searchView?.query = query
			searchPresenter?.submitHistoryQuery(query, isOfflineSearch)
		}

		override fun onHistoryDeleteItem(item: SearchHistoryItem) {
			searchPresenter?.deleteHistoryItem(item)
		}

		override fun onLoginClicked() {
			searchPresenter?.requestLogin()
		}

		override fun onPhoneClicked(item: SearchResultItem) {
			searchPresenter?.requestPhoneCall(item.note)
		}

		override fun onWebClicked(item: SearchResultItem) {
			searchPresenter?.requestWebView(item.webUrl)
		}

		override fun onBookingReserveClicked(item: SearchResultItem) {
			// Without a booking URL, nothing is logged or opened.
			val bookingUrl = item.bookingHint?.url ?: return

			searchComponent?.mapStats?.logSearchBookingReserveClickEvent(item)
			searchPresenter?.requestWebView(bookingUrl)
		}

		/**
		 * Each action logs its own button name before acting; showing all history opens the detail
		 * with this fragment as callbacks and closes the keyboard.
		 */
		override fun onActionClicked(actionType: LabelWithActionSuggestion.Companion.ActionType) {
			when (actionType) {
				LabelWithActionSuggestion.Companion.ActionType.CATEGORIES_SHOW_MORE -> {
					mapStats?.logButtonClicked("search_categories_more")
					searchPresenter?.showAllCategories()
				}
				LabelWithActionSuggestion.Companion.ActionType.CATEGORIES_SHOW_LESS -> {
					mapStats?.logButtonClicked("search_categories_less")
					searchPresenter?.showLessCategories()
				}
				LabelWithActionSuggestion.Companion.ActionType.HISTORY_SHOW_ALL -> {
					mapStats?.logButtonClicked("search_history_all")
					flowController.showSearchHistoryDetail(this@SearchCardMapFragment,true,false)
					flowController.closeKeyboard()
				}
			}
		}
	}

	/**
	 * Listener of user interaction with map.
	 */
	private inner class InternalMapInteractionListener : BaseMapInteractionListener() {

		/**
		 * Any user gesture or pinch on the map installs the instant search provider if it is
		 * missing.
		 */
		override fun onUserMapInteractionStart() {
			checkInstantSearchAvailability()
		}

		override fun onPinchStart(x: Double, y: Double, zoomVelocity: Double) {
			checkInstantSearchAvailability()
		}
	}

	/**
	 * The history detail callbacks close the detail first and then reuse the list listener; after
	 * onDestroy only the close step runs.
	 */
	override fun onRouteClicked(item: IPoi) {
		flowController.closeSearchHistoryDetail()
		searchListener?.onRouteClicked(item)
	}

	override fun onHistoryPoiClicked(item: IPoi, dataInfo: DataInfo) {
		flowController.closeSearchHistoryDetail()
		searchListener?.onHistoryPoiClicked(item, dataInfo)
	}

	override fun onHistoryQueryClicked(query: String, isOfflineSearch: Boolean) {
		flowController.closeSearchHistoryDetail()
		searchListener?.onHistoryQueryClicked(query, isOfflineSearch)
	}

	/**
	 * History changes are passed on to the presenter.
	 */
	override fun onHistoryChanged() {
		searchPresenter?.onSearchHistoryChanged()
	}
}
