/*
 * Supplies the pre-start view to the fragment's Hilt component, building it from the hosting
 * fragment, app services and the start source stored in the fragment's arguments.
 */
package cz.obrirel.mapy.tracker.prestart.di

import androidx.fragment.app.Fragment

import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView
import cz.obrirel.mapy.tracker.prestart.view.TrackerPrestartView

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object TrackerPrestartModule {

    @Provides
    fun provideView(
        fragment: Fragment,
        flowController: FlowController,
        mapStats: IMapStats,
        appSettings: IAppSettings,
        appUiConstants: AppUiConstants
    ): ITrackerPrestartView {
        // The cast only succeeds when this module serves a TrackerPrestartFragment.
        // requireArguments throws if the fragment has no arguments, and a missing start source is
        // passed as an empty string.
        return TrackerPrestartView(
            fragment as TrackerPrestartFragment,
            flowController,
            mapStats,
            appSettings,
            appUiConstants,
            fragment.requireArguments().getString(TrackerPrestartFragment.EXTRA_START_SOURCE) ?: ""
        )
    }
}
