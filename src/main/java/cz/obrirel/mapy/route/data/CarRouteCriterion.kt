/*
 * Holds the car criterion as one of four codes, each pairing fast or short with avoiding paid
 * roads or not. Route settings are built from that code, the traffic flag and the no-pay countries
 * each time they are read. The avoidPaid setter and the fast or short methods each pick the code
 * that keeps the other choice as it was. They then invoke the change listener before notifying
 * data binding.
 */
package cz.obrirel.mapy.route.data

import androidx.databinding.BaseObservable
import cz.obrirel.mapapp.route.RouteSettings

/**
 * Route criterion for car route
 */
class CarRouteCriterion(
        override var criterion: Int = 111,
        var withTraffic: Boolean
) : BaseObservable(), RouteCriterion {
    override var onCriterionChanged: (() -> Unit)? = null

    /**
     * Countries passed to the route settings as no-pay countries.
     */
    val noPayCountries: MutableSet<String> = HashSet()

    override val routeSettings: RouteSettings
        get() = RouteSettings(criterion, withTraffic, noPayCountries.toList())

    // 111 fast, 112 fast without paid roads, 113 short, 114 short without paid roads
    var avoidPaid: Boolean
        get() = criterion == 112 || criterion == 114
        set(value) {
            // For example, setting avoidPaid to true while the criterion is 113 gives 114.
            criterion = when {
                !value && fast -> 111
                value && fast -> 112
                !value -> 113
                else -> 114
            }
            onCriterionChanged?.invoke()
            notifyChange()
        }

    private fun setFast(value: Boolean) {
        criterion = when {
            value && avoidPaid -> 112
            !value && avoidPaid -> 114
            value -> 111
            else -> 113
        }

        onCriterionChanged?.invoke()
        notifyChange()
    }

    val fast: Boolean get() = criterion == 111 || criterion == 112

    /**
     * withTraffic is set before setFast, so the listener already sees the new flag in
     * routeSettings.
     */
    fun setFastWithTraffic() {
        withTraffic = true
        setFast(true)
    }

    fun setFastWithoutTraffic() {
        withTraffic = false
        setFast(true)
    }

    fun setShort() {
        withTraffic = false
        setFast(false)
    }
}
