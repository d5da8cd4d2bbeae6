package cz.obrirel.mapy.app

import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.livedata.LogicOrLiveData

/**
 * Internal state of application.
 * Observables are holding internal state whether specific functionality is running or not.
 */
class AppState : IAppState {

    override val isAppResumed = ExclusiveLiveData(false)
    override val isNavigationRunning = ExclusiveLiveData(false)
    override val isTrackerRunning = ExclusiveLiveData(false)
    override val isAutoRenderCreated = ExclusiveLiveData(false)
    override val isAutoSessionResumed = ExclusiveLiveData(false)
    /**
     * Fed by both Android Auto flags, so Auto state is tracked through this one observable instead
     * of each flag separately.
     */
    override val isAndroidAutoRunning: LogicOrLiveData = LogicOrLiveData().apply {
        addSource(isAutoSessionResumed)
        addSource(isAutoRenderCreated)
    }

}
