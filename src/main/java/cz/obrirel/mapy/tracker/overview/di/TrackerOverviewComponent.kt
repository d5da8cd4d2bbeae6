/*
 * Declares the overview-scoped component exposing the tracker overview view and an
 * ITrackerViewModel for that screen.
 */
package cz.obrirel.mapy.tracker.overview.di

import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

@TrackerOverviewScope
interface TrackerOverviewComponent {

    fun getView(): ITrackerOverviewView

    fun getViewModel(): ITrackerViewModel

}
