/*
 * Narrows the read-only state to MutableLiveData and var properties so a holder can write them,
 * and adds saving infection info and raising the infection alert.
 */
package cz.obrirel.mapy.covid.tracker

import androidx.lifecycle.MutableLiveData

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.location.motion.MotionActivity

interface IMutableCovidTrackerState : ICovidTrackerState {

	override val isRunning: MutableLiveData<Boolean>

	override val startTime: MutableLiveData<Long>

	override val deviceMotionActivity: MutableLiveData<MotionActivity?>

	override val lastLocation: MutableLiveData<AnuLocation?>

	override var firstCovidStartTimestamp: Long

	override var localSharingTimeMs: Long

	override var remoteSharingTimeMs: Long

	override var remoteSharingTimestamp: Long

	fun saveInfectionInfo(infectionInfo: CovidInfectionInfo)

	fun alertInfection()

}
