package cz.obrirel.mapy.startup

import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapy.settings.IAppSettings
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * an action waiting for the informative popup about Covid-19 to be confirmed
 * should only wait when the user has not confirmed this popup yet
 * @param activity the main activity on top of which the popup is displayed
 * @param appSettings the application settings, used to check that the user has confirmed the popup
 */
class CovidStartupAction(
    private val activity: AppCompatActivity,
    private val appSettings: IAppSettings
) : IStartupAction {
    /**
     * Returns at once if "covid_info_confirmed" is already true. Otherwise it waits for changes to
     * that key only, and a change back to false keeps it waiting. If the flow ends without a
     * match, first throws NoSuchElementException.
     */
    override suspend fun launch() {
        //only when the user has not confirmed the popup yet
        if (!appSettings.getBoolPreference("covid_info_confirmed", false)) {

            //wait until user confirms the popup
            appSettings.settingsChange
                .filter { it.key == "covid_info_confirmed" }
                .first { it.appSettings.getBoolPreference("covid_info_confirmed", false) }
        }
    }
}
