/*
 * Carries the planner view model as an IRouteViewModel item and adds no state of its own.
 */
package cz.obrirel.mapy.route.viewmodel

class RoutePlannerFooterViewModel(

    val plannerViewModel: IRoutePlannerViewModel

) : IRouteViewModel
