/*
 * Builds the settings screen's view actions and view model, taking the host activity or its
 * application from the given fragment. Both factories call requireActivity, so they throw unless
 * the fragment is attached to an activity.
 */
package cz.obrirel.mapy.settings

import androidx.fragment.app.Fragment
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.settings.view.AppSettingsViewActions
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions
import cz.obrirel.mapy.settings.viewmodel.AppSettingsViewModel
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel
import cz.obrirel.mapy.stats.IMapStats

object AppSettingsModule {

    /**
     * The actions receive the fragment's activity, not the fragment itself, together with the flow
     * controller, settings and map stats.
     */
    fun provideViewActions(
        fragment: Fragment,
        flowController: IUiFlowController,
        appSettings: IAppSettings,
        mapStats: IMapStats
    ): IAppSettingsViewActions {
        return AppSettingsViewActions(
            fragment.requireActivity(),
            flowController,
            appSettings,
            mapStats
        )
    }

    /**
     * The view model receives only the Application taken from the activity, alongside settings and
     * the review request provider.
     */
    fun provideViewModel(
        fragment: Fragment,
        appSettings: IAppSettings,
        reviewRequestProvider: IReviewRequestProvider
    ): IAppSettingsViewModel {
        return AppSettingsViewModel(
            fragment.requireActivity().application,
            appSettings,
            reviewRequestProvider
        )
    }
}
