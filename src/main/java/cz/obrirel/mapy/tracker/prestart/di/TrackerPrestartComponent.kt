/*
 * Declares the prestart-scoped component exposing the prestart view and the same ITrackerViewModel
 * type the overview component returns.
 */
package cz.obrirel.mapy.tracker.prestart.di

import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

@TrackerPrestartScope
interface TrackerPrestartComponent {

    fun getView(): ITrackerPrestartView

    fun getViewModel(): ITrackerViewModel

}
