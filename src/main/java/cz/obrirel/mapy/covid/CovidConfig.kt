/*
 * Exposes the covid screen texts as observable holders, each filled by asking the remote config
 * for a fixed key together with a bundled string resource of the same name. The constructor fills
 * them once, and calling reloadConfig again re-reads the config and assigns new values to all of
 * them. UI code can observe these holders instead of querying the settings itself.
 */
package cz.obrirel.mapy.covid

import cz.obrirel.mapy.R
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.settings.IAppSettings

class CovidConfig(
        private val appSettings: IAppSettings
) {
    /**
     * These holders are written only by reloadConfig. After init, each one holds whatever the
     * config returned for its key.
     */
    val title = ExclusiveLiveData<String>()
    val description = ExclusiveLiveData<String>()
    val agreement = ExclusiveLiveData<String>()
    val howItWorks = ExclusiveLiveData<String>()
    val sharingDialogTitle = ExclusiveLiveData<String>()
    val sharingDialogMessage = ExclusiveLiveData<String>()
    val noInfection = ExclusiveLiveData<String>()
    val safety = ExclusiveLiveData<String>()
    val infectionTitle = ExclusiveLiveData<String>()
    val infectionNextMove = ExclusiveLiveData<String>()
    val infectionFooter = ExclusiveLiveData<String>()
    val settingsHint = ExclusiveLiveData<String>()
    val selfReportingTitle = ExclusiveLiveData<String>()
    val selfReportingText = ExclusiveLiveData<String>()

    /**
     * This block runs after the field initializers above, so every holder exists before
     * reloadConfig writes to it. Placing init above the fields would reach holders that are not
     * yet created.
     */
    init {
        reloadConfig()
    }

    /**
     * Each call overwrites all fourteen values. Calling it after the remote config changes
     * refreshes every text on the screen.
     */
    fun reloadConfig() {
        // The config is read once into a local, so every lookup in this call goes to the same
        // object.
        val config = appSettings.remoteConfig
        title.value = config.getString("covid_title_remote", R.string.covid_title_remote)
        description.value = config.getString("covid_description_remote", R.string.covid_description_remote)
        agreement.value = config.getString("covid_agreement_remote", R.string.covid_agreement_remote)
        howItWorks.value = config.getString("covid_howitworks_remote", R.string.covid_howitworks_remote)
        sharingDialogTitle.value = config.getString("covid_sharing_dialog_title_remote", R.string.covid_sharing_dialog_title_remote)
        sharingDialogMessage.value = config.getString("covid_sharing_dialog_message_remote", R.string.covid_sharing_dialog_message_remote)
        noInfection.value = config.getString("covid_noinfection_remote", R.string.covid_noinfection_remote)
        safety.value = config.getString("covid_safety_remote", R.string.covid_safety_remote)
        infectionTitle.value = config.getString("covid_infection_title_remote", R.string.covid_infection_title_remote)
        infectionNextMove.value = config.getString("covid_infection_next_description_remote", R.string.covid_infection_next_description_remote)
        infectionFooter.value = config.getString("covid_infection_footer_remote", R.string.covid_infection_footer_remote)
        settingsHint.value = config.getString("covid_settings_info_remote", R.string.covid_settings_info_remote)
        // These two keys lack the _remote suffix that the others use, but each key still matches
        // its resource name.
        selfReportingTitle.value = config.getString("covid_selfreporting_title", R.string.covid_selfreporting_title)
        selfReportingText.value = config.getString("covid_selfreporting_text", R.string.covid_selfreporting_text)
    }
}
