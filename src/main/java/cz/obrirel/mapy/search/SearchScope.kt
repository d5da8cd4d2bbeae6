/*
 * Wires the search screen's dependencies into a fragment scope for SearchFragment by registering
 * factories keyed by type. The card view, view actions and map controller all draw on shared
 * search stats, and the view actions and the card view also depend on the search view model. Each
 * factory resolves its own dependencies through scope.obtain when its lambda runs, not when it is
 * registered, so a factory may ask for a type that is registered further down, such as SearchView
 * needing SearchMapController and ISearchStats. Several factories also reach the fragment instance
 * itself through getFragment(scope).
 */
package cz.obrirel.mapy.search

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.di.scope.Scope
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.appwindow.view.IApplicationWindowView
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.map.marker.PoiDescriptionMarkerProvider
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.poidetail.PoiMarkController
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.view.ISearchViewActions
import cz.obrirel.mapy.search.view.SearchView
import cz.obrirel.mapy.search.view.SearchViewActions
import cz.obrirel.mapy.search.view.StatsViewActions
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.search.stats.SznSearchStats
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.poidetail.stats.SznPoiDetailStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Every factory passes an empty string as its last registration argument. No factory reads the
 * second lambda parameter. Types such as AppUiConstants, IUiFlowController, IAppSettings,
 * ILocationNotifier, MapStats and IMapStats are obtained here but not registered in this
 * definition, so they have to be resolvable through the scope from elsewhere.
 */
val searchScope = FragmentScopeDefinition<SearchFragment>(SearchFragment::class.java).apply {
    // card view
    registerInstanceFactory(SingletonFactory(IBindableCardView::class.java) { scope: Scope, _ ->
        SearchView(
            appUiConstants = scope.obtain(AppUiConstants::class.java),
            searchViewActions = scope.obtain(ISearchViewActions::class.java),
            searchMapController = scope.obtain(SearchMapController::class.java),
            systemEventHandler = getFragment(scope) as ISystemEventHandler,
            fullScreenController = scope.obtain(FullScreenController::class.java),
            visibilityController = scope.obtain(ITrackerVisibilityController::class.java),
            applicationWindowView = scope.obtain(IApplicationWindowView::class.java),
            appUi = AppUi(getFragment(scope)),
            appSettings = scope.obtain(IAppSettings::class.java),
            statsController = scope.obtain(ISearchStats::class.java)
        )
    }, "")

    // view model
    registerInstanceFactory(SingletonFactory(ISearchViewModel::class.java) { scope: Scope, _ ->
        val fragment = getFragment(scope)
        // Going through ViewModelProvider with the fragment as owner makes the instance live in
        // the fragment's ViewModelStore. A later get for the same class returns the stored
        // instance, so create below runs only when none is stored yet.
        // AbstractSavedStateViewModelFactory seeds the SavedStateHandle with fragment.arguments as
        // default values. The result is then exposed only as ISearchViewModel.
        ViewModelProvider(fragment, object: AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
            // create ignores key and modelClass and always builds a NativeSearchViewModel, then
            // casts it unchecked to T. That cast holds because get below requests
            // NativeSearchViewModel. The application context, rather than the fragment, is handed
            // in as the Application. The seven trailing booleans are positional and must stay in
            // the order the constructor declares.
            override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                NativeSearchViewModel(
                    application = getFragment(scope).requireContext().applicationContext as Application,
                    handle = handle,
                    nativeSearchPresenter = getFragment(scope).nativeSearchPresenter,
                    unitFormats = scope.obtain(IUnitFormats::class.java),
                    locationNotifier = scope.obtain(ILocationNotifier::class.java),
                    initializedNotifier = scope.obtain(INativeAppConnector::class.java).isMapSpaceInitialized,
                    accountNotifier = scope.obtain(IAccountNotifier::class.java),
                    statsController = scope.obtain(ISearchStats::class.java),
                    favouritesProvider = scope.obtain(IFavouritesProvider::class.java),
                    appSettings = scope.obtain(IAppSettings::class.java),
                    searchHistoryProvider = scope.obtain(ISearchHistoryProvider::class.java),
                    false,
                    false,
                    false,
                    true,
                    false,
                    true,
                    true
                ) as T
        }).get(NativeSearchViewModel::class.java) as ISearchViewModel
    }, "")

    // search view actions
    registerInstanceFactory(SingletonFactory(ISearchViewActions::class.java) { scope: Scope, _ ->
        StatsViewActions(
            searchViewModel = scope.obtain(ISearchViewModel::class.java),
            poiDetailStats = scope.obtain(IPoiDetailStats::class.java),
            statsController = scope.obtain(ISearchStats::class.java),
            viewActions = SearchViewActions(
                context = scope.obtain(Activity::class.java),
                uiFlowController = scope.obtain(IUiFlowController::class.java),
                viewModel = scope.obtain(ISearchViewModel::class.java),
                voiceAction = getFragment(scope),
                closeAction = getFragment(scope),
                shareService = scope.obtain(IShareService::class.java),
                linkHandler = scope.obtain(ILinkHandler::class.java)
            ),
            linkHandler = scope.obtain(ILinkHandler::class.java),
        )
    }, "")

    // map controller, registered as the fragment's map content controller
    registerInstanceFactory(SingletonFactory(SearchMapController::class.java) { scope: Scope, _ ->
        val activity = scope.obtain(Activity::class.java) as MapActivity
        // The obtained Activity is cast to MapActivity, so this factory throws ClassCastException
        // in any other activity. The marker provider is bound to the fragment's lifecycle rather
        // than the activity's. The view actions given here come from the same ISearchViewActions
        // factory that SearchView uses.
        SearchMapController(
            context = activity,
            poiMarkerProvider = PoiDescriptionMarkerProvider(activity, getFragment(scope).lifecycle),
            poiMarkController = scope.obtain(PoiMarkController::class.java),
            searchViewActions = scope.obtain(ISearchViewActions::class.java),
            uiFlowController = scope.obtain(IUiFlowController::class.java)
        ).also {
            // Registration with the fragment happens as a side effect of construction. It
            // therefore occurs the first time SearchMapController is obtained, for example while
            // the IBindableCardView factory builds SearchView, and not when this definition is
            // created.
            getFragment(scope).registerMapContentController(it)
        }
    }, "")

    // search stats
    registerInstanceFactory(SingletonFactory(ISearchStats::class.java) { scope: Scope, _ ->
        SznSearchStats(
            mapStats = scope.obtain(MapStats::class.java),
            locationNotifier = scope.obtain(ILocationNotifier::class.java),
            settings = scope.obtain(IAppSettings::class.java),
            purpose = ISearchStats.SearchPurpose.Search
        )
    }, "")

    // poi detail stats
    registerInstanceFactory(SingletonFactory(IPoiDetailStats::class.java) { scope: Scope, _ ->
        SznPoiDetailStats(
            mapStats = scope.obtain(IMapStats::class.java),
            locationNotifier = scope.obtain(ILocationNotifier::class.java)
        )
    }, "")
}
