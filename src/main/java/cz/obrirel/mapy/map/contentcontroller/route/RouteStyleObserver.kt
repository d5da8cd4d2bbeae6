/*
 * Restyles the route lines whenever the observed style configuration changes, running the work as
 * a coroutine on the map controller dispatcher.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import androidx.lifecycle.Observer

import cz.obrirel.libmapy.core.jni.StyleSetCfg
import cz.obrirel.mapy.map.contentcontroller.MapContentController

import kotlinx.coroutines.launch

internal class RouteStyleObserver(private val routeMapController: RouteMapController) : Observer<StyleSetCfg> {

    override fun onChanged(cachedStyle: StyleSetCfg?) {
        // No coroutine starts if the lifecycle scope is null.
        routeMapController.mapLifecycleScope?.launch(
            routeMapController.supervisorJob + MapContentController.mapControllerDispatcher
        ) {
            // The passed style isn't read; each presenter index is re-applied.
            for (i in routeMapController.linePresenters.indices) {
                routeMapController.applyRouteLineChanges(i)
            }
        }
    }
}
