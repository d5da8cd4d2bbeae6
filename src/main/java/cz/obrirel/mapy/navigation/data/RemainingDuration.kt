/*
 * Groups arrival, duration and distance as ValueUnit values with an integer progress.
 */
package cz.obrirel.mapy.navigation.data

import cz.obrirel.mapy.utils.unit.ValueUnit

data class RemainingDuration(
        val arrival: ValueUnit,
        val duration: ValueUnit,
        val distance: ValueUnit,
        val progress: Int) {

}
