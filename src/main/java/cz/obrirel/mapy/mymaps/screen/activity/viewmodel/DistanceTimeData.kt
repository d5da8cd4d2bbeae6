/*
 * Carries the formatted length, duration, speeds and pace of a track; each show flag lets the view
 * hide a value left empty.
 */
package cz.obrirel.mapy.mymaps.screen.activity.viewmodel

import cz.obrirel.mapy.utils.unit.ValueUnit

data class DistanceTimeData(
    val length: ValueUnit = ValueUnit.EMPTY,
    val duration: ValueUnit = ValueUnit.EMPTY,
    val averageSpeed: ValueUnit = ValueUnit.EMPTY,
    val maxSpeed: ValueUnit = ValueUnit.EMPTY,
    val averagePace: ValueUnit = ValueUnit.EMPTY,
) {
    /**
     * An instance built with defaults has every flag false.
     */
    val showLength get() = !length.isEmpty()
    val showDuration get() = !duration.isEmpty()
    val showAverageSpeed get() = !averageSpeed.isEmpty()
    val showMaxSpeed get() = !maxSpeed.isEmpty()
    val showAveragePace get() = !averagePace.isEmpty()
}
