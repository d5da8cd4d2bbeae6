package cz.obrirel.mapy.appwindow

import cz.obrirel.mapy.tracker.data.livedata.TrackerState

/**
 * Checks whether tracker is currently in not stopped state.
 */
private object TrackerStateNotStopped : (TrackerState) -> Boolean {
    /**
     * Any state other than STOPPED counts as true.
     */
    override fun invoke(trackerState: TrackerState) = trackerState != TrackerState.STOPPED
}
