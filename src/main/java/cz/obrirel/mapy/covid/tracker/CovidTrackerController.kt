/*
 * Exposes the tracker state to the rest of the app and starts or stops the tracking service
 * through CovidTrackerService's static calls, guarded by the current isRunning value. Timestamps
 * and sharing durations are not held in memory: every read and write goes straight to appSettings
 * preferences. Infection info lives in LiveData. It is seeded at construction from a separate
 * preferences store and written back there by saveInfectionInfo, which also fires the alert event
 * when the person is infected.
 */
package cz.obrirel.mapy.covid.tracker

import android.content.Context

import androidx.lifecycle.MutableLiveData

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.covid.CovidTrackerService
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.livedata.MutableLiveEvent
import cz.obrirel.mapy.location.motion.MotionActivity
import cz.obrirel.mapy.service.ServiceController
import cz.obrirel.mapy.settings.IAppSettings

class CovidTrackerController(
		private val context: Context,
		private val appSettings: IAppSettings
) : ServiceController<CovidTrackerService>(context, CovidTrackerService::class.java, "CovidTrackerService"), ICovidTrackerController {

	override val infectionInfo = MutableLiveData<CovidInfectionInfo?>()
	override val inficationAlert = MutableLiveEvent<Boolean>()
	override val deviceMotionActivity = MutableLiveData<MotionActivity?>(MotionActivity.Unknown)
	override val lastLocation = ExclusiveLiveData<AnuLocation?>()

	/**
	 * True only when the tracker setting holds true, the covidShareEnabled preference is set and
	 * isRunning is not already true; a null isRunning counts as not running.
	 */
	override var shouldBeRunning: Boolean
		get() = appSettings.isCovidTrackerEnabled.value == true && appSettings.getBoolPreference("covidShareEnabled", false) && isRunning.value != true
		set(value) {}

	/**
	 * Reads -1 until a first start has been saved.
	 */
	override var firstCovidStartTimestamp: Long
		get() = appSettings.getLongPreference(ICovidTrackerState.PREF_FIRST_SHARING, -1)
		set(value) = appSettings.savePreference(ICovidTrackerState.PREF_FIRST_SHARING, value)

	override var localSharingTimeMs: Long
		get() = appSettings.getLongPreference(ICovidTrackerState.PREF_LOCAL_SHARING_TIME, 0)
		set(value) = appSettings.savePreference(ICovidTrackerState.PREF_LOCAL_SHARING_TIME, value)

	override val startTime = MutableLiveData<Long>()

	/**
	 * Reads -1 when no remote time has been saved, while local time and the remote timestamp
	 * default to 0.
	 */
	override var remoteSharingTimeMs: Long
		get() = appSettings.getLongPreference(ICovidTrackerState.PREF_REMOTE_SHARING_TIME_SPENT, -1)
		set(value) = appSettings.savePreference(ICovidTrackerState.PREF_REMOTE_SHARING_TIME_SPENT, value)

	override var remoteSharingTimestamp: Long
		get() = appSettings.getLongPreference(ICovidTrackerState.PREF_REMOTE_SHARING_TIMESTAMP, 0)
		set(value) = appSettings.savePreference(ICovidTrackerState.PREF_REMOTE_SHARING_TIMESTAMP, value)

	init {
		loadInfectionInfo()
	}

	override fun startTracker() {
		// Compares with false, so a null isRunning, meaning the state is not known yet, starts
		// nothing.
		if (isRunning.value == false) {
			CovidTrackerService.startTracking(context)
		}
	}

	override fun stopTracker() {
		if (isRunning.value == true) {
			CovidTrackerService.stopTracking(context)
		}
	}

	/**
	 * postValue delivers later on the main thread, so infectionInfo.value is still null right
	 * after construction; with nothing saved, the posted info is not infected with duration 0.
	 */
	private fun loadInfectionInfo() {
		context
				.let { MapApplication.getPreferences(it) }
				.let { prefs ->
					CovidInfectionInfo(
							prefs.getBoolean(KEY_INFECTION_IS_INFECTED, false),
							prefs.getInt(KEY_INFECTION_INFECTED_DURATION, 0)
					)
				}
				.let { info -> infectionInfo.postValue(info) }
	}

	override fun saveInfectionInfo(infectionInfo: CovidInfectionInfo) {
		this.infectionInfo.postValue(infectionInfo)

		if (infectionInfo.isInfected) {
			alertInfection()
		}

		// The value is posted and the alert raised before this write, and apply saves
		// asynchronously, so observers may react before the data reaches storage.
		MapApplication.getPreferences(context)
				.edit()
				.putBoolean(KEY_INFECTION_IS_INFECTED, infectionInfo.isInfected)
				.putInt(KEY_INFECTION_INFECTED_DURATION, infectionInfo.durationInSeconds)
				.apply()
	}

	override fun alertInfection() {
		inficationAlert.postValue(true)
	}

	companion object {
		private const val KEY_INFECTION_IS_INFECTED = "isInfected"
		private const val KEY_INFECTION_INFECTED_DURATION = "infectedDuration"
	}

}
