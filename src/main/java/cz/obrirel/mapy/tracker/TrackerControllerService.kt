/*
 * Receives a start or pause intent, forwards it to the injected tracker controller, and then stops
 * itself. The companion helpers build these intents for callers, so the intents need no other
 * setup.
 */
package cz.obrirel.mapy.tracker

import android.content.Context
import android.content.Intent
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.tracker.controller.ITrackerController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackerControllerService : Hilt_TrackerControllerService() {

    @Inject
    lateinit var trackerController: ITrackerController

    companion object {
        private const val ACTION_START_TRACKER = "startTracker"
        private const val ACTION_PAUSE_TRACKER = "pauseTracker"

        /**
         * setClass makes the intent explicit, so the action string only picks the branch in
         * onStartCommand.
         */
        fun getStartIntent(context: Context) =
            Intent(ACTION_START_TRACKER).apply {
                setClass(context, TrackerControllerService::class.java)
            }

        fun getPauseIntent(context: Context) =
            Intent(ACTION_PAUSE_TRACKER).apply {
                setClass(context, TrackerControllerService::class.java)
            }
    }

    override fun onCreate() {
        super.onCreate()
        Crashlytics.setString("lastCreatedService", "TrackerControllerService")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or an unknown action calls only stopSelf, without touching the controller.
        when (intent?.action) {
            ACTION_START_TRACKER -> onStartTracker()
            ACTION_PAUSE_TRACKER -> onPauseTracker()
            else -> stopSelf()
        }

        // With START_NOT_STICKY, the system does not recreate the service after its process is
        // killed.
        return START_NOT_STICKY
    }

    private fun onStartTracker() {
        trackerController.startTracker()
        stopSelf()
    }

    private fun onPauseTracker() {
        trackerController.pauseTracker()
        stopSelf()
    }

}
