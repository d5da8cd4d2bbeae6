/*
 * Holds one season day's flags and closed intervals, and formats the intervals once, when the
 * object is built.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic

import cz.obrirel.mapy.utils.unit.IUnitFormats

class SeasonDayViewModel(
        val dayIndex:Int,
        val isOpenWholeDay:Boolean,
        val isClosedWholeDay:Boolean,
        val closedInterval: List<Pair<Int, Int>>,
        unitFormats: IUnitFormats
) {
    /**
     * Each bound is multiplied by 1000 before formatting, and pairs are joined by ", ". An empty
     * list gives an empty string.
     */
    val closedIntervalDesc = closedInterval.map { "${unitFormats.formatTime(it.first * 1000L, 0)} - ${unitFormats.formatTime(it.second * 1000L, 0)}" }.joinToString(", ")
}
