/*
 * Registers two factories for the AppSettingsFragment scope. One builds the settings view actions
 * from the activity, the flow controller, the app settings and map stats. The other builds the
 * settings view model from the activity's application and the settings. Each factory gets its
 * dependencies with obtain when its interface is requested from the scope.
 */
package cz.obrirel.mapy.settings

import android.app.Activity
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.settings.view.AppSettingsViewActions
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions
import cz.obrirel.mapy.settings.viewmodel.AppSettingsViewModel
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel
import cz.obrirel.mapy.stats.IMapStats

val appSettingsScope = FragmentScopeDefinition<AppSettingsFragment>(AppSettingsFragment::class.java).apply {
    registerInstanceFactory(
        SingletonFactory(IAppSettingsViewActions::class.java) {
            AppSettingsViewActions(
                obtain(Activity::class.java),
                obtain(IUiFlowController::class.java),
                obtain(IAppSettings::class.java),
                obtain(IMapStats::class.java)
            )
        })
    registerInstanceFactory(
        SingletonFactory(IAppSettingsViewModel::class.java) {
            // The view model takes the Application rather than the Activity.
            val application = obtain(Activity::class.java).application
            val settings = obtain(IAppSettings::class.java)
            AppSettingsViewModel(application, settings)
        })

}
