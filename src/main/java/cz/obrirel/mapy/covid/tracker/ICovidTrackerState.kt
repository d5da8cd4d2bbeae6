/*
 * Read-only view of the tracker: running flag, infection info, alert events, device motion, last
 * location, start time and sharing durations and timestamps.
 */
package cz.obrirel.mapy.covid.tracker

import androidx.lifecycle.LiveData

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.livedata.LiveEvent
import cz.obrirel.mapy.location.motion.MotionActivity

interface ICovidTrackerState {

	val isRunning: LiveData<Boolean>

	val infectionInfo: LiveData<CovidInfectionInfo?>

	val inficationAlert: LiveEvent<Boolean>

	val deviceMotionActivity: LiveData<MotionActivity?>

	val lastLocation: LiveData<AnuLocation?>

	val firstCovidStartTimestamp: Long

	val localSharingTimeMs: Long

	val remoteSharingTimeMs: Long

	val remoteSharingTimestamp: Long

	val startTime: LiveData<Long>

	/**
	 * Preference keys under which CovidTrackerController stores the four long values above.
	 */
	companion object {

		const val PREF_FIRST_SHARING = "firstCovStartTime"

		const val PREF_LOCAL_SHARING_TIME = "localCovSharingTime"

		const val PREF_REMOTE_SHARING_TIME_SPENT = "remoteCovSharingTimeSpent"

		const val PREF_REMOTE_SHARING_TIMESTAMP = "remoteCovSharingTimestamp"

	}

}
