/*
 * Thin view model for the covid tracker UI. It forwards start, stop and the tracker LiveData from
 * the controller, and keeps two flags in app settings. The stats view model gets the same
 * controller as its mutable tracker state, so it observes the tracker's own location and start
 * time.
 */
package cz.obrirel.mapy.covid.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.covid.CovidConfig
import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.livedata.LiveEvent
import cz.obrirel.mapy.location.motion.MotionActivity
import cz.obrirel.mapy.settings.IAppSettings

class CovidTrackerViewModel(
    private val covidTrackerController: ICovidTrackerController,
    private val appSettings: IAppSettings,
    override val config: CovidConfig,
    instanceId: InstanceId) : ICovidTrackerViewModel {

    override val isTrackerRunning = covidTrackerController.isRunning
    /**
     * Starts from the saved preference, defaulting to false. setInfoConfirmed updates both this
     * value and the stored preference.
     */
    override val isInfoConfirmed = ExclusiveLiveData<Boolean>(appSettings.getBoolPreference("covid_info_confirmed", false))
    /**
     * Created once per tracker view model and kept for its lifetime.
     */
    override val covidStatsViewModel = CovidStatsViewModel(covidTrackerController, instanceId)
    
    override val infectionInfo: LiveData<CovidInfectionInfo?>
        get() = covidTrackerController.infectionInfo

    override val infectionAlert: LiveEvent<Boolean>
        get() = covidTrackerController.inficationAlert
    
    override val deviceMotionActivity: LiveData<MotionActivity?>
        get() = covidTrackerController.deviceMotionActivity

    override val userAppId: String
        get() = appSettings.userAppId

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }
    
    override fun startTracker() {
        covidTrackerController.startTracker()           
    }
    
    override fun stopTracker() {
        covidTrackerController.stopTracker()
    }

    override fun setInfoConfirmed() {
        isInfoConfirmed.value = true
        // The in-memory flag changes first, then the preference is persisted for the next
        // construction.
        appSettings.savePreference("covid_info_confirmed", true)
    }

    override fun setCovidPanelHidden() {
        // Only persisted; no LiveData here reflects it.
        appSettings.savePreference("covid_panel_visible", false)
    }

}
