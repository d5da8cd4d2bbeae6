package cz.obrirel.mapy.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.AbstractSavedStateViewModelFactory

import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.search.SearchPresenter
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.dependency.StandaloneRouteProvider
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.marker.PoiDescriptionMarkerProvider
import cz.obrirel.mapy.poi.PoiDescriptionProvider
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.stats.SznSearchStats
import cz.obrirel.mapy.search.view.IPoiPickerView
import cz.obrirel.mapy.search.view.ISearchView
import cz.obrirel.mapy.search.view.ISearchViewActions
import cz.obrirel.mapy.search.view.PoiPickerView
import cz.obrirel.mapy.search.view.PoiPickerViewActions
import cz.obrirel.mapy.search.view.SearchView
import cz.obrirel.mapy.search.view.SearchViewActions
import cz.obrirel.mapy.search.view.StatsViewActions
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel
import cz.obrirel.mapy.search.viewmodel.SearchSetup
import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.utils.unit.IUnitFormats

import javax.inject.Provider

/**
 * Dependency injection module for search.
 */
object SearchModule {

    /**
     * Provides view model for poi search
     *
     * @param fragment poi picker's fragment
     * @param unitFormats unit formats provider
     * @param locationNotifier current location provider
     * @param accountNotifier account state notifier
     * @param searchStats service for screen statistics
     * @param favouriteProvider favourite provider
     * @param appSettings application settings
     * @param searchHistoryProvider search history provider
     * @param routePlannerFactory route planner provider
     * @param mapApp map app
     * @param poiDescriptionProvider POI description provider
     *
     * @return created viewModel
     */
    @PoiPicker
    fun providePoiPickerViewModel(
        fragment: Fragment,
        unitFormats: IUnitFormats,
        locationNotifier: ILocationNotifier,
        accountNotifier: IAccountNotifier,
        searchStats: ISearchStats,
        favouriteProvider: IFavouritesProvider,
        appSettings: IAppSettings,
        searchHistoryProvider: ISearchHistoryProvider,
        @StandaloneRouteProvider routePlannerFactory: Provider<IRoutePlannerProvider>,
        mapApp: NMapApplication,
        poiDescriptionProvider: PoiDescriptionProvider
    ): ISearchViewModel {
        // Fails at injection time for any fragment other than PoiPickerFragment, naming the actual
        // class in the message.
        if (fragment !is PoiPickerFragment)
            throw Exception("Unsupported fragment: ${fragment.javaClass.name}")

        // pickFlags stays 0 when the fragment has no arguments or the "pickFlags" key is absent.
        val arguments = fragment.arguments
        var pickFlags = 0
        if (arguments != null) {
            pickFlags = arguments.getInt("pickFlags", 0)
        }
        // The fragment arguments are the default state for the SavedStateHandle. create runs only
        // when the fragment's store holds no view model yet, so the presenter and setup below are
        // built once per view model and not on every injection.
        val factory = object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // create runs inside the get call below, so the fragment must already be attached
                // or requireActivity throws.
                val application = fragment.requireActivity().application
                val presenter = SearchPresenter(mapApp)
                // The picker's flags choose the current location and home/work rows; everything
                // else keeps SearchSetup's defaults.
                val searchSetup = SearchSetup(homeWorkVisual = HomeWorkViewModel.HomeWorkVisual.Rich,
                    withCurrentLocation = pickFlags and PoiPickerFragment.FLAG_SUGGEST_CURRENT_LOCATION > 0,
                    withHomeAndWork = pickFlags and PoiPickerFragment.FLAG_SUGGEST_HOMEWORK > 0)
                // The cast holds only because get below always asks for NativeSearchViewModel.
                @Suppress("UNCHECKED_CAST")
                return NativeSearchViewModel(
                    application,
                    handle,
                    presenter,
                    unitFormats,
                    locationNotifier,
                    accountNotifier,
                    searchStats,
                    favouriteProvider,
                    appSettings,
                    searchHistoryProvider,
                    searchSetup,
                    poiDescriptionProvider,
                    routePlannerFactory
                ) as T
            }
        }
        // get returns the view model already stored for this fragment if there is one, so it
        // survives configuration changes and the factory is not used again.
        return ViewModelProvider(fragment, factory).get(NativeSearchViewModel::class.java)
    }

    /**
     * Provides view model for search
     *
     * @param fragment search fragment
     * @param unitFormats unit formats provider
     * @param locationNotifier current location provider
     * @param accountNotifier account state notifier
     * @param searchStats service for screen statistics
     * @param favouriteProvider favourite provider
     * @param appSettings application settings
     * @param searchHistoryProvider search history provider
     * @param routePlannerFactory route planner provider
     * @param mapApp map app
     * @param poiDescriptionProvider POI description provider
     *
     * @return created viewModel
     */
    @StandardSearch
    fun provideSearchViewModel(
        fragment: Fragment,
        unitFormats: IUnitFormats,
        locationNotifier: ILocationNotifier,
        accountNotifier: IAccountNotifier,
        searchStats: ISearchStats,
        favouriteProvider: IFavouritesProvider,
        appSettings: IAppSettings,
        searchHistoryProvider: ISearchHistoryProvider,
        @StandaloneRouteProvider routePlannerFactory: Provider<IRoutePlannerProvider>,
        mapApp: NMapApplication,
        poiDescriptionProvider: PoiDescriptionProvider
    ): ISearchViewModel {
        // Fails at injection time for any fragment other than SearchFragment, naming the actual
        // class in the message.
        if (fragment !is SearchFragment)
            throw Exception("Unsupported fragment: ${fragment.javaClass.name}")

        val factory = object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val application = fragment.requireActivity().application
                val presenter = SearchPresenter(mapApp)
                // These booleans are positional and follow SearchSetup's constructor order.
                // Reordering or inserting a constructor parameter changes this setup without a
                // compile error.
                val searchSetup = SearchSetup(HomeWorkViewModel.HomeWorkVisual.Rich, false, false, false, true, false, true, true)
                @Suppress("UNCHECKED_CAST")
                return NativeSearchViewModel(
                    application,
                    handle,
                    presenter,
                    unitFormats,
                    locationNotifier,
                    accountNotifier,
                    searchStats,
                    favouriteProvider,
                    appSettings,
                    searchHistoryProvider,
                    searchSetup,
                    poiDescriptionProvider,
                    routePlannerFactory
                ) as T
            }
        }
        return ViewModelProvider(fragment, factory).get(NativeSearchViewModel::class.java)
    }

    /**
     * Provides search view.
     *
     * @param fragment parent fragment
     * @param appUiConstants UI constants
     * @param viewActions search fragment actions
     * @param searchMapController map controller
     * @param fullScreenController full screen controller
     * @param trackerVisibilityController tracker visibility controller
     * @param appWindow window state provider
     * @param appSettings application settings
     * @param searchStats search screen stats
     * @param mapContext actual map context
     *
     * @return search view
     */
    fun provideSearchView(
        fragment: Fragment,
        appUiConstants: AppUiConstants,
        @StandardSearch viewActions: ISearchViewActions,
        searchMapController: SearchMapContent,
        fullScreenController: FullScreenController,
        trackerVisibilityController: ITrackerVisibilityController,
        appWindow: IAppWindowState,
        appSettings: IAppSettings,
        searchStats: ISearchStats,
        mapContext: LiveData<MapContext>
    ): ISearchView {
        // The fragment must implement ISystemEventHandler, or this cast throws ClassCastException.
        return SearchView(
            appUiConstants,
            viewActions,
            searchMapController,
            fragment as ISystemEventHandler,
            fullScreenController,
            trackerVisibilityController,
            appWindow,
            AppUi(fragment, appUiConstants),
            appSettings,
            searchStats,
            mapContext
        )
    }

    /**
     * Provides fragment's actions.
     *
     * @param fragment parent fragment
     * @param poiDetailStats defined POI detail logger
     * @param searchStats search screen stats
     * @param flowController controller for flow navigation
     * @param viewModel view model for search
     * @param shareService service for sharing links
     * @param mapContext actual map context
     *
     * @return view actions
     */
    @StandardSearch
    fun provideSearchViewActions(
        fragment: Fragment,
        poiDetailStats: IPoiDetailStats,
        searchStats: ISearchStats,
        flowController: IUiFlowController,
        @StandardSearch viewModel: ISearchViewModel,
        shareService: IShareService,
        mapContext: LiveData<MapContext>
    ): ISearchViewActions {
        // Throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        // One fragment fills three roles, so it must implement ISearchVoiceAction and
        // ISearchCloseAction and be a SearchFragment. Otherwise a cast throws ClassCastException.
        val viewActions = SearchViewActions(
            activity,
            flowController,
            viewModel,
            fragment as ISearchVoiceAction,
            fragment as ISearchCloseAction,
            shareService,
            mapContext,
            fragment as SearchFragment
        )
        // Callers get the StatsViewActions wrapper, not SearchViewActions directly. Both are given
        // the same viewModel.
        return StatsViewActions(viewModel, poiDetailStats, searchStats, viewActions)
    }

    /**
     * Provides map controller for search screen.
     *
     * @param fragment parent fragment
     * @param mapActivity map activity
     * @param poiMarkController POI mark controller
     * @param viewActions fragment actions
     * @param flowController controller for flow navigation
     * @param locationController current location provider
     * @param mapViewController map provider for search screen
     *
     * @return search map controller
     */
    fun provideSearchMapController(
        fragment: Fragment,
        mapActivity: MapActivity,
        poiMarkController: PoiMarkContent,
        @StandardSearch viewActions: ISearchViewActions,
        flowController: IUiFlowController,
        locationController: LocationController,
        mapViewController: IMapViewController
    ): SearchMapContent {
        // What gets injected is the result of connectWithLifecycle, tied to the map view
        // controller's mapContext and this fragment.
        return SearchMapContent(mapActivity, mapViewController, PoiDescriptionMarkerProvider(mapActivity), poiMarkController, viewActions, flowController, locationController)
            .connectWithLifecycle(mapViewController.mapContext, fragment)
    }

    /**
     * Provides stats for search screens.
     *
     * @param mapStats map stats
     * @param locationNotifier location info provider
     * @param appSettings application settings
     *
     * @return screen stats object
     */
    fun provideSearchStats(
        mapStats: MapStats,
        locationNotifier: ILocationNotifier,
        appSettings: IAppSettings
    ): ISearchStats {
        // Standard search stats always use SearchPurpose.Search. Picker stats take their purpose
        // from the fragment instead.
        return SznSearchStats(mapStats, locationNotifier, appSettings, ISearchStats.SearchPurpose.Search)
    }

    /* POI PICKER */

    /**
     * Provides POI picker view.
     *
     * @param fragment poi picker's fragment
     * @param appUiConstants UI constants
     * @param searchViewActions fragment actions
     * @param searchStats POI picker stats
     * @param mapContext actual map context
     * @param appSettings application settings
     *
     * @return search view used in POI picker fragment
     */
    fun providePoiPickerView(
        fragment: Fragment,
        appUiConstants: AppUiConstants,
        @PoiPicker searchViewActions: ISearchViewActions,
        searchStats: ISearchStats,
        mapContext: LiveData<MapContext>,
        appSettings: IAppSettings
    ): IPoiPickerView {
        // Only a PoiPickerFragment supplies pickHintResId, so other fragments fail here.
        if (fragment !is PoiPickerFragment)
            throw Exception("Unsupported fragment: ${fragment.javaClass.name}")

        return PoiPickerView(
            fragment.pickHintResId,
            appUiConstants,
            searchViewActions,
            searchStats,
            mapContext,
            appSettings
        )
    }

    /**
     * Provides fragment's actions.
     *
     * @param fragment parent fragment
     * @param poiDetailStats defined POI detail logger
     * @param searchStats POI picker stats
     * @param flowController controller for flow navigation
     * @param viewModel view model for search
     * @param shareService service for sharing links
     * @param mapContext actual map context
     * @param locationController location information provider
     *
     * @return view actions
     */
    @PoiPicker
    fun providePoiPickerViewActions(
        fragment: Fragment,
        poiDetailStats: IPoiDetailStats,
        @PoiPicker searchStats: ISearchStats,
        flowController: IUiFlowController,
        @PoiPicker viewModel: ISearchViewModel,
        shareService: IShareService,
        mapContext: LiveData<MapContext>,
        locationController: LocationController
    ): ISearchViewActions {
        // Throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        // The fragment must be both a PoiPickerFragment and a PoiPickResultListener, or a cast
        // throws ClassCastException.
        val viewActions = PoiPickerViewActions(
            activity,
            flowController,
            viewModel,
            fragment as PoiPickerFragment,
            locationController,
            shareService,
            mapContext,
            fragment as PoiPickResultListener
        )
        return StatsViewActions(viewModel, poiDetailStats, searchStats, viewActions)
    }

    /**
     * Provides stats for POI picker screen.
     *
     * @param fragment poi picker's fragment
     * @param mapStats map stats
     * @param locationNotifier location info provider
     * @param appSettings application settings
     *
     * @return screen stats object
     */
    @PoiPicker
    fun providePoiPickerStats(
        fragment: Fragment,
        mapStats: MapStats,
        locationNotifier: ILocationNotifier,
        appSettings: IAppSettings
    ): ISearchStats {
        // Only a PoiPickerFragment supplies searchPurpose, so other fragments fail here.
        if (fragment !is PoiPickerFragment)
            throw Exception("Unsupported fragment: ${fragment.javaClass.name}")

        // Each picker fragment decides the purpose its stats are recorded under.
        return SznSearchStats(mapStats, locationNotifier, appSettings, fragment.searchPurpose)
    }

}
