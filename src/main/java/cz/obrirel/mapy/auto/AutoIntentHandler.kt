/*
 * Routes parsed map intents to the car UI flow controller. Only view and search intents do
 * anything. Each clears the back stack at once, then waits to change screens until the map's
 * lifecycle owner is resumed. All other intent types are accepted and dropped.
 */
package cz.obrirel.mapy.auto

import androidx.car.app.CarContext
import androidx.lifecycle.lifecycleScope

import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.intent.AbTestMapIntent
import cz.obrirel.mapy.intent.IMapIntentHandler
import cz.obrirel.mapy.intent.NavigationMapIntent
import cz.obrirel.mapy.intent.PlanRouteMapIntent
import cz.obrirel.mapy.intent.RatingPromoMapIntent
import cz.obrirel.mapy.intent.RouteSearchMapIntent
import cz.obrirel.mapy.intent.SearchMapIntent
import cz.obrirel.mapy.intent.SharedUrlMapIntent
import cz.obrirel.mapy.intent.ViewMapIntent
import cz.obrirel.mapy.intent.WrongUrlMapIntent
import cz.obrirel.mapy.poi.PoiDescriptionBuilder

class AutoIntentHandler(
    private val carContext: CarContext,
    private val flowController: AutoUiFlowController,
    private val mapContext: MapContext
): IMapIntentHandler {
    override fun handleMapIntent(mapIntent: SharedUrlMapIntent) {
    }

    override fun handleMapIntent(mapIntent: ViewMapIntent) {
        flowController.clearBackstack()
        // The location is wrapped as a point description titled with the map-position string and
        // opened in the route planner.
        val builder = PoiDescriptionBuilder(mapIntent.location)
        val description = builder
            .setTitle(carContext.getString(R.string.txt_map_position))
            .build()
        // launchWhenResumed suspends the block while the owner is not resumed, so the planner
        // opens only after resume. If the lifecycle is destroyed first, the scope is cancelled and
        // the planner never opens.
        mapContext.getLifecycleOwner().lifecycleScope.launchWhenResumed {
            flowController.showRoutePlanner(description)
        }
    }

    override fun handleMapIntent(mapIntent: SearchMapIntent) {
        flowController.clearBackstack()
        mapContext.getLifecycleOwner().lifecycleScope.launchWhenResumed {
            // The search runs with the given query, without opening the keyboard, and never routes
            // straight to a single result.
            flowController.showSearch(query = mapIntent.query, routeToSingleResult = false, withKeyboardOpen = false)
        }
    }

    override fun handleMapIntent(mapIntent: RouteSearchMapIntent) {
    }

    override fun handleMapIntent(mapIntent: WrongUrlMapIntent) {
    }

    override fun handleMapIntent(mapIntent: RatingPromoMapIntent) {
    }

    override fun handleMapIntent(mapIntent: NavigationMapIntent) {
    }

    override fun handleMapIntent(mapIntent: PlanRouteMapIntent) {
    }

    override fun handleMapIntent(mapIntent: AbTestMapIntent) {
    }
}
