/*
 * Converts the app's ValueUnit into a car-library Distance, mapping its unit onto the matching
 * Distance unit constant.
 */
package cz.obrirel.mapy.auto.kexts

import androidx.car.app.model.Distance

import cz.obrirel.mapy.utils.unit.Unit
import cz.obrirel.mapy.utils.unit.ValueUnit

fun ValueUnit.asDistance(): Distance {
    // Any unit other than feet, metres or miles is reported as kilometres.
    val type = when (rawUnit) {
        Unit.Feets -> Distance.UNIT_FEET
        Unit.Meters -> Distance.UNIT_METERS
        Unit.Miles -> Distance.UNIT_MILES
        else -> Distance.UNIT_KILOMETERS
    }
    return Distance.create(rawValue.toDouble(), type)
}
