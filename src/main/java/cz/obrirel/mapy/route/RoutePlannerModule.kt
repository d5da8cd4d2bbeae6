/*
 * Dagger module that wires the route planner screen to its injected fragment. The view model comes
 * from a ViewModelProvider scoped to that fragment, so the factory runs only when no
 * NativeRoutePlannerViewModel is stored yet, and later injections get the same instance. The
 * weather map content takes its weather view model from that instance. The fragment itself is cast
 * to the view-actions interface, and both map contents are passed through connectWithLifecycle
 * with the map context LiveData and the fragment. Every provider calls requireActivity or
 * requireContext, so it must be used while the fragment is attached.
 */
package cz.obrirel.mapy.route

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapy.dependency.SharedRouteProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent
import cz.obrirel.mapy.map.content.route.WhiteRouteImageProvider
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.region.IRegionInfoProvider
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel
import cz.obrirel.mapy.route.viewmodel.NativeRoutePlannerViewModel
import cz.obrirel.mapy.share.ISharedUrlEncoder
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object RoutePlannerModule {

    @Provides
    fun provideRoutePlannerViewModel(
        fragment: Fragment,
        @SharedRouteProvider routePlanner: IRoutePlannerProvider,
        flowController: IUiFlowController,
        routePrefs: IRoutePlannerPreferences,
        routeNameResolver: IRouteNameResolver,
        mapStats: IMapStats,
        unitFormats: IUnitFormats,
        elevationProvider: ElevationProvider,
        regionInfoProvider: IRegionInfoProvider,
        sharedUrlEncoder: ISharedUrlEncoder
    ): IRoutePlannerViewModel {
        // The factory ignores modelClass and always builds NativeRoutePlannerViewModel; the
        // unchecked cast holds only because the lookup below asks for exactly that class.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model receives the application rather than the activity, so it holds no
                // reference to an activity that may be destroyed before it.
                val app = fragment.requireActivity().application
                // A new image source creator is made each time the factory runs, rather than being
                // injected.
                val poiImageSourceCreator = PoiImageSourceCreator()
                @Suppress("UNCHECKED_CAST")
                return NativeRoutePlannerViewModel(
                    app,
                    routePlanner,
                    flowController,
                    routePrefs,
                    routeNameResolver,
                    mapStats,
                    unitFormats,
                    elevationProvider,
                    regionInfoProvider,
                    sharedUrlEncoder,
                    poiImageSourceCreator
                ) as T
            }
        })[NativeRoutePlannerViewModel::class.java]
    }

    @Provides
    fun provideRoutePlannerViewActions(fragment: Fragment): IRoutePlannerViewActions {
        // Throws ClassCastException if the injected fragment does not implement
        // IRoutePlannerViewActions.
        return fragment as IRoutePlannerViewActions
    }

    @Provides
    fun provideRouteMapController(
        mapContext: LiveData<MapContext>,
        fragment: Fragment,
        unitFormats: IUnitFormats,
        locationController: LocationController,
        trafficInfo: Provider<TrafficInfoProvider>
    ): RouteMapContent {
        // Traffic info is passed as a javax.inject.Provider, so a TrafficInfoProvider is obtained
        // only when get is called on it.
        return RouteMapContent(
            routeImageProvider = WhiteRouteImageProvider(fragment.requireContext()),
            layoutInflater = LayoutInflater.from(fragment.requireContext()),
            unitFormats = unitFormats,
            locationController = locationController,
            trafficInfoProvider = trafficInfo,
            logTag = "RoutePlannerMapController"
        ).connectWithLifecycle(mapContext, fragment)
    }

    @Provides
    fun provideRouteWeatherMapController(
        mapContext: LiveData<MapContext>,
        fragment: Fragment,
        unitFormats: IUnitFormats,
        viewModel: IRoutePlannerViewModel
    ): RouteWeatherMapContent {
        // Requesting this content also creates or retrieves the route planner view model, because
        // its weather view model is taken from it.
        return RouteWeatherMapContent(
            context = fragment.requireContext(),
            unitFormats = unitFormats,
            weatherViewModel = viewModel.weatherViewModel
        ).connectWithLifecycle(mapContext, fragment)
    }
}
