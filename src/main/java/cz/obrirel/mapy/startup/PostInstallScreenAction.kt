package cz.obrirel.mapy.startup

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.libmapy.SznMaps
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.settings.IAppSettings
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * an action displaying the post install screen on top of the main activity
 * should only show when SznMaps asset manager call isAssetsReady() returns false
 * @param activity the main activity on top of which the screen is displayed
 * @param flowController the controller switching between views and popups
 * @param appSettings the application settings, used to check that the onboarding has been shown
 */
class PostInstallScreenAction(private val activity: AppCompatActivity,
                              private val flowController: IUiFlowController,
                              private val appSettings: IAppSettings) : IStartupAction {
    /**
     * This does nothing when the native assets are ready. Otherwise it shows the screen and
     * suspends until a change of "shownGreeting" finds isOnBoardingShown() true. Changes to other
     * keys are ignored.
     */
    override suspend fun launch() {
        //the native assets are not ready yet
        if (!SznMaps.obtainNativeAssetManager(activity.applicationContext as Application).isAssetsReady()) {

            flowController.showPostInstallScreen()

            //wait until the onboarding is shown
            appSettings.settingsChange
                .filter { it.key == "shownGreeting" }
                .first { it.appSettings.isOnBoardingShown }
        }
    }
}
