package cz.obrirel.mapy.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.settings.IAppSettings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Receives system events that end the app's background work: after a reboot or an app update it
 * starts the covid tracker again when the user has it enabled.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class SystemEventsBroadcastReceiver : Hilt_SystemEventsBroadcastReceiver() {

    @Inject
    lateinit var appSettings: IAppSettings

    @Inject
    lateinit var covidTrackerController: ICovidTrackerController

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects the fields here, so this must run before they are used.
        super.onReceive(context, intent)
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED -> {
                if (appSettings.isCovidTrackerEnabled.value == true) {
                    covidTrackerController.startTracker()
                }
            }
        }
    }
}
