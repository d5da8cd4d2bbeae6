/*
 * Handles shortcut intents that start or pause the tracker without showing any UI. onCreate maps
 * the intent action to a tracker controller call, logs the matching stats events and finishes at
 * once.
 */
package cz.obrirel.mapy

import android.os.Bundle
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.controller.ITrackerController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives intent for start or pause tracker (from shortcut)
 * and forward it to [ITrackerController]
 */
@AndroidEntryPoint
class TrackerControllerActivity : Hilt_TrackerControllerActivity() {
	@Inject lateinit var trackerController: ITrackerController
	@Inject lateinit var mapStats: IMapStats

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val action = intent.action

		// A null or unknown action does nothing beyond finishing.
		action?.let {action ->
			when(action) {
				ACTION_START_TRACKER -> {
					trackerController.startTracker()
					// Starting logs two stats events, while pausing logs only one.
					mapStats.logExternAppOpen("start_tracker")
					mapStats.logTrackerStartClickEvent("shortcut")
				}
				ACTION_PAUSE_TRACKER -> {
					trackerController.pauseTracker()
					mapStats.logExternAppOpen("pause_tracker")
				}
			}
		}

		finish()
	}

	companion object {
		const val ACTION_START_TRACKER = "startTracker"
		const val ACTION_PAUSE_TRACKER = "pauseTracker"
	}
}
