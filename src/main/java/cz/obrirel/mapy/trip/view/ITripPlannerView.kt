/*
 * Declares the view contract for the trip planner card and the action key used when the user
 * changes the route point.
 */
package cz.obrirel.mapy.trip.view

import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel

/**
 * View interface for trip planner.
 */
interface ITripPlannerView : IBindableCardView<ITripPlannerViewModel, TripPlannerViewActions> {

	companion object {
		/**
		 * onRoutePartClicked in TripPlannerView passes the same literal to requestPoiPick.
		 */
		const val ACTION_CHANGE_POINT = "changeRoutePoint"
	}
}
