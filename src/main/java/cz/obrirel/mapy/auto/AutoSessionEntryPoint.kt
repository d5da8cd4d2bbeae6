/*
 * A Hilt entry point installed in the application-wide singleton component (AutoApp is only an
 * alias for SingletonComponent), so code that is not injected by Hilt can fetch the app's shared
 * services from the singleton graph through one interface. Each property is a binding that Hilt
 * generates an accessor for, covering the map application, settings, location, account,
 * favourites, search history, navigation, route planning and traffic. Nothing is cached here: each
 * read goes back to the component.
 */
package cz.obrirel.mapy.auto

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.mapdatacontroller.MapDataController
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.dependency.SharedRouteProvider
import cz.obrirel.mapy.dependency.StandaloneRouteProvider
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.poi.PoiDescriptionProvider
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider

/** The application component, where the merged graph (SingletonC) implements this entry point. */
typealias AutoApp = SingletonComponent

@EntryPoint
@InstallIn(AutoApp::class)
interface AutoSessionEntryPoint {
    val mapApp: NMapApplication
    val stats: MapStats
    val connectivityService: IConnectivityService
    val appSettings: IAppSettings
    val unitFormats: IUnitFormats
    val locationNotifier: IMutableLocationNotifier
    val accountProvider: IAccountProvider
    val accountNotifier: IMutableAccountNotifier
    val favouritesProvider: IFavouritesProvider
    val mapDataController: MapDataController
    val searchHistoryProvider: ISearchHistoryProvider
    val poiDescriptionProvider: PoiDescriptionProvider
    val navigation: INavigation
    val appState: AppState

    /**
     * Two IRoutePlannerProvider bindings share a type, so the qualifier annotations decide which
     * one each property receives: a javax.inject.Provider under one qualifier and a direct
     * instance under the other.
     */
    @StandaloneRouteProvider
    val routePlannerFactory: Provider<IRoutePlannerProvider>

    @SharedRouteProvider
    val routePlannerProvider: IRoutePlannerProvider

    val routePlannerPreferences: IRoutePlannerPreferences

    /**
     * Wrapped in Provider, so no TrafficInfoProvider is obtained from the graph until get() is
     * called.
     */
    val trafficInfoProvider: Provider<TrafficInfoProvider>
}
