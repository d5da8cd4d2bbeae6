/*
 * Holds the walk criterion, 131 by default, and toggles it through the tourist flag for data
 * binding. The route settings it builds have traffic off and no no-pay countries.
 */
package cz.obrirel.mapy.route.data

import androidx.databinding.BaseObservable
import cz.obrirel.mapapp.route.RouteSettings

/**
 * Route criterion for walk route
 */
class WalkRouteCriterion(
        override var criterion: Int = 131
) : BaseObservable(), RouteCriterion {
    override var onCriterionChanged: (() -> Unit)? = null

    override val routeSettings: RouteSettings
        get() = RouteSettings(criterion, false, emptyList())

    // 132 is the tourist walk criterion, 131 the fast one
    var tourist: Boolean
        get() = criterion == 132
        set(value) {
            criterion = if (value) {
                132
            } else {
                131
            }

            // Data binding is notified before the change listener, the reverse of the order in
            // CarRouteCriterion.
            notifyChange()
            onCriterionChanged?.invoke()
        }
}
