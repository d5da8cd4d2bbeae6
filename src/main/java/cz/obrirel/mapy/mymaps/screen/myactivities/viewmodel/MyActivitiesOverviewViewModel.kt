/*
 * Immutable holder of a total duration, a total length and an activity count.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.utils.unit.ValueUnit

class MyActivitiesOverviewViewModel(val totalDuration: ValueUnit, val totalLength: ValueUnit, val activityCount: Int) : IViewModel
