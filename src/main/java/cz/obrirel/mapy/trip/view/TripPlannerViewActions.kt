/*
 * Maps trip planner actions onto the flow controller: back goes to onBackPressed, navigation
 * starts with the given multi-route, and a closure opens its detail.
 */
package cz.obrirel.mapy.trip.view

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.ScreenViewActions

class TripPlannerViewActions(private val flowController: IUiFlowController) : ScreenViewActions(flowController) {

	override fun back() {
		flowController.onBackPressed()
	}

	fun startNavigation(route: MultiRoute) {
		this.flowController.startNavigation(route)
	}

	fun onClosureClicked(closure: RouteClosure) {
		this.flowController.showClosureDetail(closure)
	}
}
