package cz.obrirel.mapy.route.data

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.traffic.TrafficInfoLines

/**
 * Model extend route object with some other possible stored informations.
 */
data class ExtendedRoute(
        val route: MultiRoute,
        val traffic: TrafficInfoLines? = null,
)
