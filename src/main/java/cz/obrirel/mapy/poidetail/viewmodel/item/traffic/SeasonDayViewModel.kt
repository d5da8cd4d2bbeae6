/*
 * Holds one day of a season for display: its index, whole-day flags and closed intervals.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.traffic

import cz.obrirel.mapy.utils.unit.IUnitFormats

class SeasonDayViewModel(
        val dayIndex: Int,
        val isOpenWholeDay: Boolean,
        val isClosedWholeDay: Boolean,
        val closedInterval: List<Pair<Int, Int>>,
        unitFormats: IUnitFormats
) {

    /**
     * Each bound is scaled by 1000L as a Long, so it cannot overflow Int. An empty list gives an
     * empty string.
     */
    val closedIntervalDesc = closedInterval.joinToString(", ") {
        "${unitFormats.formatTime(it.first * 1000L, 0)} - ${unitFormats.formatTime(it.second * 1000L, 0)}"
    }

}
