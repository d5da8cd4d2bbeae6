/*
 * Factory functions that assemble the covid tracker screen: the view model is built from the
 * tracker controller, settings, config and instance id, the view from a link handler, and the view
 * actions are the hosting fragment itself.
 */
package cz.obrirel.mapy.covid

import androidx.fragment.app.Fragment

import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.view.CovidTrackerView
import cz.obrirel.mapy.covid.view.ICovidTrackerView
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions
import cz.obrirel.mapy.covid.viewmodel.CovidTrackerViewModel
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.settings.IAppSettings

object CovidTrackerModule {

    fun provideViewModel(
        covidTrackerController: ICovidTrackerController,
        appSettings: IAppSettings,
        covidConfig: CovidConfig,
        instanceId: InstanceId
    ): ICovidTrackerViewModel {
        return CovidTrackerViewModel(
            covidTrackerController,
            appSettings,
            covidConfig,
            instanceId
        )
    }

    fun provideView(linkHandler: ILinkHandler): ICovidTrackerView {
        return CovidTrackerView(linkHandler)
    }

    /**
     * The cast throws ClassCastException if the given fragment does not implement
     * ICovidTrackerViewActions, so only a fragment that implements it may be passed here.
     */
    fun provideViewActions(fragment: Fragment): ICovidTrackerViewActions {
        return fragment as ICovidTrackerViewActions
    }

}
