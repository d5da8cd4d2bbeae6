/*
 * Header item that holds the planner view model, a fixed list that disables only the Boat route
 * type, and two observable values: the card action resource, starting at 0, and the summary flag,
 * starting at true.
 */
package cz.obrirel.mapy.route.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cz.obrirel.mapy.route.data.RouteType

class RoutePlannerHeaderViewModel(

    val plannerViewModel: IRoutePlannerViewModel

) : IRouteViewModel {

    val disabledRouteTypes: List<RouteType> = listOf(RouteType.Boat)

    val cardActionRes = ObservableInt(0)

    val showSummary = ObservableBoolean(true);
}
