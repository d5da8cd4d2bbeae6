/*
 * Builds the route planner fragment's dependency scope. The planner view model is kept by a
 * ViewModelProvider tied to the fragment, while the view, dialog and map controllers are built
 * from the fragment's context and other scope entries. Both map controllers register themselves
 * with the fragment while they are being created. The weather controller reads its view model from
 * the planner view model, so obtaining it also creates or fetches the planner view model.
 */
package cz.obrirel.mapy.route

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.map.contentcontroller.route.RouteMapController
import cz.obrirel.mapy.map.contentcontroller.route.RouteWeatherMapController
import cz.obrirel.mapy.map.contentcontroller.route.WhiteRouteImageProvider
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions
import cz.obrirel.mapy.route.view.RoutePlannerView
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel
import cz.obrirel.mapy.route.viewmodel.NativeRoutePlannerViewModel

val routePlannerScope: FragmentScopeDefinition<RoutePlannerFragment> = fragmentScope {
    singleton<IRoutePlannerViewModel> {
        // ViewModelProvider hands back the instance already stored for this fragment if there is
        // one, and calls the factory below only when none exists, so the view model outlives
        // fragment recreation.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                // The cast is unchecked because the factory ignores modelClass and always builds
                // NativeRoutePlannerViewModel, which matches only because the provider is queried
                // with that exact class.
                @Suppress("UNCHECKED_CAST")
                return NativeRoutePlannerViewModel(
                    app = obtain(),
                    routePlannerProvider = obtain(),
                    uiFlowController = obtain(),
                    routePlannerPreferences = obtain(),
                    routeNameResolver = obtain(),
                    mapStats = obtain(),
                    unitFormats = obtain(),
                    elevationProvider = obtain(),
                    getRegionInfoProvider = obtain(),
                    sharedUrlEncoder = obtain(),
                    sourceCreator = PoiImageSourceCreator(),
                ) as V
            }
        })[NativeRoutePlannerViewModel::class.java]
    }

    // The fragment itself receives the view's actions.
    singleton<IRoutePlannerViewActions> { fragment }

    singleton<IBindableCardView<IRoutePlannerViewModel, IRoutePlannerViewActions>> {
        RoutePlannerView(
            routeMapController = obtain(),
            routeWeatherMapController = obtain(),
            trackerVisibilityController = obtain(),
            applicationWindowView = obtain(),
            appUiConstants = obtain(),
            mapStats = obtain(),
        )
    }

    singleton<RouteMapController> {
        val context = fragment.requireContext()
        val routeImageProvider = WhiteRouteImageProvider(context)
        val layoutInflater = LayoutInflater.from(context)
        RouteMapController(
            routeImageProvider,
            layoutInflater,
            unitFormats = obtain(),
            locationController = obtain(),
        ).also {
            // The fragment has to know about the controller so it gets attached to the map.
            fragment.registerMapContentController(it)
        }
    }

    // A factory entry builds a new dialog on every obtain; the cast throws ClassCastException if
    // the fragment is hosted by another activity type.
    factory<RouteSettingsDialog> {
        RouteSettingsDialog(
            fragment.requireActivity() as MapActivity,
            routePlannerPreferences = obtain(),
            appSettings = obtain(),
            mapStyleManager = obtain(),
        )
    }

    singleton<RouteWeatherMapController> {
        val context = fragment.requireContext()
        // The weather view model comes from the planner view model, so both controllers show data
        // from the same planner state.
        RouteWeatherMapController(
            context = context,
            unitFormats = obtain(),
            routeWeatherViewModel = obtain<IRoutePlannerViewModel>().weatherViewModel,
        ).also {
            // Without this registration the weather overlay would not be attached to the map, just
            // as with the route controller above.
            fragment.registerMapContentController(it)
        }
    }
}
