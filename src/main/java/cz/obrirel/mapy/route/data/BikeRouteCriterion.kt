/*
 * Holds the bike routing criterion, 121 by default, and exposes it to data binding through the
 * mountain flag. The route settings it builds have traffic off and no no-pay countries.
 */
package cz.obrirel.mapy.route.data

import androidx.databinding.BaseObservable
import cz.obrirel.mapapp.route.RouteSettings

/**
 * Route criterion for bike route
 */
class BikeRouteCriterion(
        override var criterion: Int = 121
) : BaseObservable(), RouteCriterion {
    override var onCriterionChanged: (() -> Unit)? = null

    override val routeSettings: RouteSettings
        get() = RouteSettings(criterion, false, emptyList())

    // 121 is the mountain bike criterion, 122 the road bike one
    var mountain: Boolean
        get() = criterion == 121
        set(value) {
            criterion = if (value) {
                121
            } else {
                122
            }
            // Data binding is notified before the change listener runs.
            notifyChange()
            onCriterionChanged?.invoke()
        }
}
