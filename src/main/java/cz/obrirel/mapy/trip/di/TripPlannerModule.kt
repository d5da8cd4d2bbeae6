/*
 * Supplies the trip planner screen's Dagger bindings: preferences, a view model scoped to the
 * fragment, the view with its map layers, and the action helper. The view model factory closes
 * over the injected services and hands them to the TripPlannerViewModel constructor, while
 * ViewModelProvider keeps one instance per fragment. The view provider also attaches weather,
 * route and POI map layers to the map context and ties each one to the fragment's lifecycle. The
 * fragment-based providers call requireContext or requireActivity, so they need the fragment
 * attached.
 */
package cz.obrirel.mapy.trip.di

import android.app.Application
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.dependency.FragmentRouteProvider
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.content.PoiItemInfoProvider
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent
import cz.obrirel.mapy.map.content.route.WhiteRouteImageProvider
import cz.obrirel.mapy.map.marker.PoiDescriptionMarkerProvider
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.share.ISharedUrlEncoder
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.trip.data.ITripPlannerPreferences
import cz.obrirel.mapy.trip.data.TripPlannerPreferences
import cz.obrirel.mapy.trip.view.ITripPlannerView
import cz.obrirel.mapy.trip.view.TripPlannerView
import cz.obrirel.mapy.trip.view.TripPlannerViewActions
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel
import cz.obrirel.mapy.trip.viewmodel.TripPlannerViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
object TripPlannerModule {

    /**
     * The factory runs only when the fragment's ViewModelStore has no TripPlannerViewModel yet.
     * Otherwise get returns the stored instance, and the services injected into this call go
     * unused.
     */
    @Provides
    fun provideTripPlannerViewModel(
        fragment: Fragment,
        favouriteEditor: IFavouritesEditor,
        shareService: IShareService,
        tripPlannerPreferences: ITripPlannerPreferences,
        unitFormats: IUnitFormats,
        poiImageSourceCreator: PoiImageSourceCreator,
        appSettings: IAppSettings,
        gpxExportActions: IGpxExportActions,
        routeNameResolver: IRouteNameResolver,
        @FragmentRouteProvider routePlannerProvider: IRoutePlannerProvider,
        elevationProvider: ElevationProvider,
        urlEncoder: ISharedUrlEncoder,
    ): ITripPlannerViewModel {
        // The factory ignores modelClass and always builds TripPlannerViewModel, which matches the
        // class that get asks for below.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                // The application context is passed rather than the fragment's, so the view model,
                // which can outlive the fragment across configuration changes, holds no activity
                // context.
                return TripPlannerViewModel(
                    fragment.requireContext().applicationContext as Application,
                    routePlannerProvider,
                    favouriteEditor,
                    shareService,
                    tripPlannerPreferences,
                    unitFormats,
                    poiImageSourceCreator,
                    appSettings,
                    elevationProvider,
                    urlEncoder,
                    gpxExportActions,
                    routeNameResolver
                ) as V
            }

        }).get(TripPlannerViewModel::class.java)
    }

    /**
     * Each injection creates a new preferences object, but all of them open the same named
     * shared-preferences file, so a value written through one is seen by the others.
     */
    @Provides
    fun provideTripPlannerPreferences(fragment: Fragment): ITripPlannerPreferences {
        return TripPlannerPreferences(fragment.requireContext())
    }

    @Provides
    fun provideTripPlannerView(
        mapContext: LiveData<MapContext>,
        fragment: Fragment,
        flowController: IUiFlowController,
        locationController: LocationController,
        routeNameResolver: IRouteNameResolver,
        poiImageSourceCreator: PoiImageSourceCreator,
        unitFormats: IUnitFormats,
        appWindow: IAppWindowState,
        appUiConstants: AppUiConstants,
        trackerViewVisibilityController: ITrackerVisibilityController,
        mapStats: IMapStats,
        shareService: IShareService,
        gpxExportActions: IGpxExportActions,
        @FragmentRouteProvider routePlannerProvider: IRoutePlannerProvider,
        trafficInfo: Provider<TrafficInfoProvider>,
        poiMarkController: PoiMarkContent
    ): ITripPlannerView {
        // activity is also cast to MapActivity further down, so this view can only be built inside
        // that activity.
        val activity = fragment.requireActivity()
        val context = fragment.requireContext()

        // The weather layer is not handed to the view. connectWithLifecycle binds it to the map
        // context and the fragment lifecycle here, and it draws its data from the route planner's
        // weather view model.
        RouteWeatherMapContent(
                context,
                unitFormats,
                routePlannerProvider.routeWeatherViewModel
            ).connectWithLifecycle(
            mapContext,
            fragment
        )

        // For the route layer and the POI layer, the view receives whatever connectWithLifecycle
        // returns after binding that layer to the map context and the fragment lifecycle.
        return TripPlannerView(
            fragment.requireActivity(),
            flowController,
            // The hosting fragment receives the picked POIs.
            fragment as PoiPickResultListener,
            routeNameResolver,
            RouteMapContent(
                    WhiteRouteImageProvider(
                        activity
                    ),
                    LayoutInflater.from(
                        activity
                    ), unitFormats,
                    locationController,
                    trafficInfo
                ).connectWithLifecycle(
                mapContext,
                fragment
            ),
            ItemMapContent(
                    locationController,
                    "tripPlannerPois",
                    PoiDescriptionMarkerProvider(activity as MapActivity),
                    PoiItemInfoProvider,
                    poiMarkController
                ).connectWithLifecycle(
                mapContext,
                fragment
            ),
            poiImageSourceCreator,
            appWindow,
            appUiConstants,
            trackerViewVisibilityController,
            mapStats,
            shareService,
            fragment.lifecycleScope,
            gpxExportActions
        )
    }

    /**
     * The binding is unscoped, so each injection gets a new actions object built from the flow
     * controller.
     */
    @Provides
    fun provideTripPlannerActions(
        flowController: IUiFlowController
    ): TripPlannerViewActions {
        return TripPlannerViewActions(flowController)
    }
}
