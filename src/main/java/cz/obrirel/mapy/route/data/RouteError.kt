package cz.obrirel.mapy.route.data

import cz.obrirel.mapapp.route.RoutePlannerListener

/**
 * Model representing the route error.
 *
 * @property source source of the routing result
 * @property error error value
 * @property params error parameters
 * @property routeUrl URL string corresponding to the route, empty when not supplied
 */
data class RouteError(
        val source: RoutePlannerListener.RoutingSource,
        val error: Int,
        val params: String,
        val routeUrl: String = "",
)
