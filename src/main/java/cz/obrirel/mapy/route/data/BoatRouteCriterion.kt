/*
 * Holds the boat criterion, 143 by default, with no toggles; route settings always carry traffic
 * off and an empty country list.
 */
package cz.obrirel.mapy.route.data

import androidx.databinding.BaseObservable
import cz.obrirel.mapapp.route.RouteSettings

/**
 * Route criterion for Boat route
 */
class BoatRouteCriterion(
        override var criterion: Int = 143
) : BaseObservable(), RouteCriterion {
    override var onCriterionChanged: (() -> Unit)? = null

    override val routeSettings: RouteSettings
        get() = RouteSettings(criterion, false, emptyList())
}
