/*
 * Maps an optional multi-route to the planner's route attributes. It uses fixed defaults when
 * there is no route, and otherwise reads parts, type, settings and flags from the route.
 */
package cz.obrirel.mapy.route.viewmodel

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.isAlternativesEnabled
import cz.obrirel.mapy.kexts.isEmpty
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.routeDescriptionRes
import cz.obrirel.mapy.kexts.routeSettings
import cz.obrirel.mapy.kexts.routeType
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteAttrs

/**
 * Route attributes mapper.
 */
internal object RouteAttrsMapper : (MultiRoute?) -> IRoutePlannerViewModel.RouteAttrs {

    override fun invoke(route: MultiRoute?): RouteAttrs {
        // No route gives an empty, unplannable car route with the fast-route description and
        // alternatives enabled.
        if (route == null) {
            return RouteAttrs(
                isFilled = false,
                isRouteEmpty = true,
                isCar = false,
                routeType = RouteType.Car,
                routeTypeDesc = R.string.route_prefs_fast,
                isPlannable = false,
                isAlternativesEnabled = true
            )
        }
        val parts = route.routeParts.items
        // Filled needs at least two parts, and with exactly two, both must be non-empty. For
        // example, three parts always count as filled, but two with an empty first part do not.
        // Missing route settings give description 0.
        return RouteAttrs(
            isFilled = parts.size >= 2 && (parts.size > 2 || (!parts[0].isEmpty && !parts[1].isEmpty)),
            isRouteEmpty = route.isEmpty,
            isCar = route.routeType == RouteType.Car,
            routeType = route.routeType,
            routeTypeDesc = (route.routeSettings?.routeDescriptionRes ?: 0),
            isPlannable = route.isPlannable,
            isAlternativesEnabled = route.isAlternativesEnabled
        )
    }
}
