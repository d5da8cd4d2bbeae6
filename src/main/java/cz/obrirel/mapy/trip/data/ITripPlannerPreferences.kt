package cz.obrirel.mapy.trip.data

import cz.obrirel.mapy.route.data.RouteType

/**
 * Interface for app preferences with regard to trip planner.
 */
interface ITripPlannerPreferences {
    /**
     * Default route type in trip planner.
     */
    var defaultRouteType: RouteType
}
