/*
 * Builds a zeroed overview, formatting 0 as hours and 0 as length through the given unitFormats.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel

import cz.obrirel.mapy.utils.unit.IUnitFormats

fun MyActivitiesOverviewViewModel(unitFormats: IUnitFormats) = MyActivitiesOverviewViewModel(
    totalDuration = unitFormats.getDuration(0, IUnitFormats.TimeUnit.Hour),
    totalLength = unitFormats.getLength(0),
    activityCount = 0
)
