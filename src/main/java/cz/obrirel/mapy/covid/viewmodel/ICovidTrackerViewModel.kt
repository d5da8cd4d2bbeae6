/*
 * Declares what a COVID tracker screen binds to: observable state as LiveData, infection alerts as
 * a LiveEvent, fixed values such as config and userAppId, and commands that start or stop the
 * tracker or record that the panel was hidden or the info confirmed.
 */
package cz.obrirel.mapy.covid.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.covid.CovidConfig
import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo
import cz.obrirel.mapy.livedata.LiveEvent
import cz.obrirel.mapy.location.motion.MotionActivity

interface ICovidTrackerViewModel : IViewModel {
    val config: CovidConfig

    val isTrackerRunning: LiveData<Boolean>
    val deviceMotionActivity: LiveData<MotionActivity?>
    val infectionAlert: LiveEvent<Boolean>
    val infectionInfo: LiveData<CovidInfectionInfo?>
    val isInfoConfirmed: LiveData<Boolean>
    val userAppId: String
    val covidStatsViewModel: LiveData<ICovidStatsViewModel>


    fun setCovidPanelHidden()
    fun startTracker()
    fun stopTracker()
    fun setInfoConfirmed()
}
