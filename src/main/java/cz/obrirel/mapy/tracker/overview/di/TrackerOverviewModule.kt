/*
 * Tells Hilt how to build the tracker overview view for fragment-scoped injection. It passes the
 * fragment and the flow, full-screen, system event, stats, visibility and UI constant dependencies
 * straight to TrackerOverviewView.
 */
package cz.obrirel.mapy.tracker.overview.di

import androidx.fragment.app.Fragment

import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.tracker.overview.view.TrackerOverviewView

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object TrackerOverviewModule {

    @Provides
    fun provideView(
        fragment: Fragment,
        flowController: FlowController,
        fullScreenController: FullScreenController,
        systemEventHandler: ISystemEventHandler,
        mapStats: IMapStats,
        visibilityController: ITrackerVisibilityController,
        appUiConstants: AppUiConstants
    ): ITrackerOverviewView {
        // The module is installed for every fragment component, but this cast requires the
        // requesting fragment to be a TrackerOverviewFragment. Asking for ITrackerOverviewView
        // from any other fragment throws ClassCastException.
        return TrackerOverviewView(
            fragment as TrackerOverviewFragment,
            flowController,
            fullScreenController,
            systemEventHandler,
            mapStats,
            visibilityController,
            appUiConstants
        )
    }
}
