/*
 * Drives the car search screen on a SearchTemplate: typed text requests suggestions, submitted
 * text requests a full search, and all results come back through NativeSearchViewModel LiveData
 * observed in init. Each result is reduced to at most six POIs or, when there are none, at most
 * six categories, and invalidate() rebuilds the template from those fields. A lone POI result with
 * routeToSingleResult set, or a Search-sourced result with auto drive enabled, goes straight to
 * the route planner. onResume binds the view model and starts the first search or suggestion,
 * while onPause unbinds it and turns off the one-shot initSearch and routeToSingleResult.
 */
package cz.obrirel.mapy.auto.screen.search

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.action
import cz.obrirel.mapy.auto.kexts.actionStrip
import cz.obrirel.mapy.auto.kexts.asDistance
import cz.obrirel.mapy.auto.kexts.carIcon
import cz.obrirel.mapy.auto.kexts.createPlaceItem
import cz.obrirel.mapy.auto.kexts.getStandardIconTint
import cz.obrirel.mapy.auto.kexts.getString
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategoriesViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchPoiViewModel
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Search screen for POI and category search.
 * Routes to the route planner, based on user preference and search result type.
 */
internal class SearchScreen(
    context: CarContext,
    private val mapSpaceInfo: MapSpaceInfo,
    private val searchViewModel: NativeSearchViewModel,
    @Suppress("UNUSED_PARAMETER")
    private val nativeApp: NMapApplication,
    private val flowController: AutoUiFlowController,
    private var initSearch: String,
    private var routeToSingleResult: Boolean,
    private val locationController: LocationController,
    private val unitFormats: IUnitFormats,
    private val appSettings: IAppSettings,
    private val withKeyboardOpen: Boolean,
): BaseScreen(context) {

    /**
     * Decides whether the query text is placed in the search box and whether the clear action is
     * offered.
     */
    private var isCategoryResult = false
    private var pois: List<PoiDescription> = emptyList()
    private var categories: List<CategorySuggestionViewModel> = emptyList()
    /**
     * Starts true so the first template shows the loading state until results or an error arrive.
     */
    private var isLoading = true
    /**
     * Initialised in init from the view model's current query, or an empty Query when it has none,
     * then kept in sync by the query observer.
     */
    private var query: Query

    /**
     * Both callbacks only set the flag without invalidating; it takes effect at the next template
     * rebuild and only when no list is shown.
     */
    private val searchListener = object: SearchTemplate.SearchCallback {
        override fun onSearchTextChanged(searchText: String) {
            searchViewModel.requestSuggest(mapSpaceInfo, Query(searchText))
            isLoading = true
        }

        override fun onSearchSubmitted(searchText: String) {
            searchViewModel.requestSearch(mapSpaceInfo, searchText, false, false,
                ISearchStats.InputSource.Keyboard
            )
            isLoading = true
        }
    }

    init {
        query = searchViewModel.query.value ?: Query()

        // Only a true value is acted on: loading stops and the error dialog is shown.
        searchViewModel.isNoResultsFound.observe(this) { isError ->
            if (isError) {
                isLoading = false
                showError()
            }
        }

        searchViewModel.error.observe(this) { error ->
            if(error.statusCode != 0) {
                isLoading = false
                showError()
            }
        }

        searchViewModel.query.observe(this) { q ->
            query = q
        }

        searchViewModel.items.observe(this) { searchResult ->
            val singleResult = searchResult.items.firstOrNull()

            // All three conditions must hold: exactly one item, the flag still set, and that item
            // being a SearchPoiViewModel.
            if(searchResult.items.size == 1 && routeToSingleResult && singleResult is SearchPoiViewModel) {
                flowController.clearBackstack()
                flowController.showRoutePlanner(singleResult.poi)
            } else {
                // display list of pois
                pois = searchResult.items
                    .filterIsInstance<ISearchPoiViewModel>()
                    .map { it.poi }
                    .plus(
                        searchResult.items
                            .filterIsInstance<HistoryViewModel>()
                            .map {
                                // History entries are kept only when getType() equals 3; the rest
                                // map to null and are removed by filterNotNull.
                                if (it.item.getType() == 3) {
                                    it.item.toPoiDescription()
                                } else{
                                    null
                                }
                            }
                            .filterNotNull()
                    )
                    .take(6)

                // when no POI result > show categories
                categories = if (pois.isEmpty()) {
                    // Only the first CategoriesViewModel is used, and only its
                    // CategorySuggestionViewModel entries.
                    searchResult.items
                        .filterIsInstance<CategoriesViewModel>()
                        .firstOrNull()
                        ?.categories
                        ?.filterIsInstance<CategorySuggestionViewModel>()
                        ?.take(6) ?: emptyList()
                } else {
                    emptyList()
                }

                isCategoryResult = searchResult.isCategorySearch
                // Stays true while suggestions are still loading, otherwise false.
                isLoading = searchViewModel.isSuggestionLoading.value == true

                invalidate()

                // Suggestion results never trigger this; the first entry may be a history place
                // when the search returned no POIs.
                if (appSettings.isAutoDriveEnabled &&
                    searchResult.source == ISearchViewModel.Source.Search &&
                    pois.isNotEmpty()
                ) {
                    flowController.showRoutePlanner(pois.first())
                }
            }
        }
    }

    override fun onGetTemplate(): Template {
        return createSearchTemplate()
    }


    private fun createSearchTemplate(): Template {
        return SearchTemplate.Builder(searchListener).apply {
            val pois = pois
            val categories = categories
            when {
                // Categories are only non-empty when pois is empty, so at most one list is shown;
                // the loading state appears only when both are empty.
                categories.isNotEmpty() -> {
                    setItemList(createCategoryList(categories))
                }
                pois.isNotEmpty() -> {
                    setItemList(createPoiList(pois))
                }
                else -> {
                    setLoading(isLoading)
                }
            }
            // Category results leave the search box without the query text.
            if (!isCategoryResult) {
                setInitialSearchText(query.query)
            }

            setShowKeyboardByDefault(withKeyboardOpen)
            setHeaderAction(Action.BACK)
            setActionStrip(createSearchResultActions())
            // An empty query shows the generic hint; otherwise the hint is formatted with the
            // current query text.
            setSearchHint(if (query.isQueryEmpty()) getString(R.string.search_hint) else carContext.applicationContext.getString(R.string.search_for, query.query))
        }.build()
    }

    override fun onResume() {
        super.onResume()
        searchViewModel.onBind()

        // Runs only when nothing is shown and the query is empty, so returning to a screen with
        // results does not search again; a non-empty initSearch is preferred over an empty
        // suggestion request.
        if (pois.isEmpty() && categories.isEmpty() && query.isQueryEmpty()) {
            if (initSearch.isNotEmpty()) {
                searchViewModel.requestSearch(mapSpaceInfo, initSearch, false, false, ISearchStats.InputSource.Keyboard)
            } else {
                searchViewModel.requestSuggest(mapSpaceInfo, Query())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        searchViewModel.onUnbind()

        // Cleared so that a later resume neither repeats the initial search nor jumps straight to
        // the planner.
        initSearch = ""
        routeToSingleResult = false
    }

    private fun createPoiList(pois: List<PoiDescription>): ItemList {
        val userLocation = locationController.location
        return ItemList.Builder().apply {
            pois.forEach {poi ->
                addItem(createPlaceItem(
                    title = poi.title,
                    subtitle = poi.subtitle,
                    distance = unitFormats.getLength(userLocation?.distanceTo(poi.location)?.toLong() ?: 0).asDistance(),
                    image = R.drawable.ic_poi,
                    imageTint = getStandardIconTint(),
                    onClick = {
                        onPoiClicked(poi)
                    }
                ))
            }
        }.build()
    }

    private fun createCategoryList(categories: List<CategorySuggestionViewModel>): ItemList {
        return ItemList.Builder().apply {
            categories.forEach {category ->
                addItem(Row.Builder()
                    .setTitle(category.title)
                    .setImage(carIcon(R.drawable.ic_folder, getStandardIconTint()))
                    .setOnClickListener {
                        // A tapped category title is sent as a new search, with true as the third
                        // argument and Tap as the input source.
                        isLoading = true
                        searchViewModel.requestSearch(mapSpaceInfo, category.title, true, false,
                            ISearchStats.InputSource.Tap
                        ) }
                    .build())
            }
        }.build()
    }

    /**
     * Retry reruns the last search in the view model; cancel resets the query and category flag
     * and requests suggestions for an empty query.
     */
    private fun showError() {
        flowController.showError(query.query,
            getString(R.string.search_noresults_title),
            okText = getString(R.string.txt_retry),
            actionText = getString(R.string.dialog_cancel),
            okCallback = { searchViewModel.retrySearch() },
            actionCallback = {
                query = Query()
                isCategoryResult = false
                searchViewModel.requestSuggest(mapSpaceInfo, query)
            }
        )
    }

    private fun onPoiClicked(poi: PoiDescription) {
        // The planner is shown first, then the POI is saved to search history.
        flowController.showRoutePlanner(poi)
        searchViewModel.savePoiIntoHistory(poi)
    }

    private fun createSearchResultActions(): ActionStrip {
        return actionStrip(
            *mutableListOf<Action>().apply {
                // The clear action exists only for category results; it clears the view model and
                // requests suggestions for an empty query.
                if (isCategoryResult) {
                    add(action(
                        resId = R.drawable.ic_action_clear,
                        iconTint = getStandardIconTint(),
                        onClick = {
                            searchViewModel.clear()
                            searchViewModel.requestSuggest(mapSpaceInfo, Query())
                        }))
                }
                // The map action passes the current query text and a new list holding the
                // displayed POIs.
                add(action(resId = R.drawable.ic_map, iconTint = getStandardIconTint(), onClick = {
                    flowController.showPois(query.query, pois.map { it }) }))
            }.toTypedArray()
        )
    }
}
