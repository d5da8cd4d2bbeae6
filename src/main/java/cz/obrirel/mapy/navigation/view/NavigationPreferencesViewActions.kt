/*
 * Handles the navigation preferences screen's actions. Voice selection opens a dialog seeded with
 * the stored voice and the TTS language list, bluetooth settings open their own dialog, and back
 * returns through the flow controller.
 */
package cz.obrirel.mapy.navigation.view

import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapapp.navigation.NTTSHelper
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.preferences.BluetoothSettingsDialog
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.preferences.VoiceSettingsDialog
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats

class NavigationPreferencesViewActions(
    private val context: AppCompatActivity,
    private val navigationPreferences: INavigationPreferences,
    private val flowController: IUiFlowController,
    private val mapStats: IMapStats,
    private val appSettings: IAppSettings,
    private val navigationState: INavigationState
) : INavigationPreferencesViewActions {

    override fun onOpenVoiceSelectionClicked() {
        mapStats.logButtonClicked("nav_settings_voice")

        val voice = navigationPreferences.voiceLanguage

        // The callback runs when a voice is picked: it logs the chosen id, then saves it as the
        // new voice language.
        VoiceSettingsDialog(context, appSettings, voice, NTTSHelper.getTTSLanguages()) {
            mapStats.logButtonClicked("nav_setting_voice_selected", it.id)
            navigationPreferences.voiceLanguage = it.id
        }.show()
    }

    override fun onOpenBluetoothSettingsClicked() {
        // The dialog gets the preferences, stats and navigation state directly, so no result comes
        // back here.
        BluetoothSettingsDialog(
            context,
            appSettings,
            navigationPreferences,
            mapStats,
            navigationState
        ).show()
    }

    override fun back() {
        flowController.back()
    }
}
