/*
 * Declares the trip planner component, which exposes its view, view model and view actions as
 * read-only properties rather than getter methods.
 */
package cz.obrirel.mapy.trip.di

import cz.obrirel.mapy.trip.view.ITripPlannerView
import cz.obrirel.mapy.trip.view.TripPlannerViewActions
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel

@TripPlannerScope
interface TripPlannerComponent {
    val tripPlannerView: ITripPlannerView

    val tripPlannerViewModel: ITripPlannerViewModel

    val tripPlannerViewActions: TripPlannerViewActions
}
