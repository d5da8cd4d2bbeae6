package cz.obrirel.mapy.route.data

import cz.obrirel.mapapp.route.RouteSettings

/**
 * Contract representing route criterion.
 */
interface RouteCriterion {
    /** Route criterion itself */
    var criterion : Int
    /** Route settigs from criterion */
    val routeSettings: RouteSettings
    /** Criterion changed listener */
    var onCriterionChanged : (() -> Unit)?
}
