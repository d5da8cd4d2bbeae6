/*
 * Applies a route line presenter's pending changes, suspending until the map's lifecycle owner is
 * resumed.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import androidx.lifecycle.whenResumed
import cz.obrirel.mapapp.route.RouteLineMapPresenter

private suspend fun RouteMapController.applySelectedRouteChanges(multiRouteMapPresenter: RouteLineMapPresenter,
                                                                 oldSelectedRouteIndex: Int,
                                                                 newSelectedRouteIndex: Int) {
    // If mapContext or its lifecycleOwner is null, nothing is applied and the call returns at
    // once.
    mapContext?.lifecycleOwner?.whenResumed {
        multiRouteMapPresenter.applyChanges()
    }
}
