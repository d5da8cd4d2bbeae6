package cz.obrirel.mapy.tracker.overview.view

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.app.UiHideLock
import cz.obrirel.mapy.appwindow.view.WindowPadding

/**
 * isTrackerOpened is MutableLiveData, so any holder of this controller can set card visibility,
 * not just observe it.
 */
interface ITrackerVisibilityController {
    /** Allows/denies hiding of the tracker button. */
    val trackerButtonHideLock: UiHideLock

    /** Allows/denies hiding of the tracking overview card. */
    val trackerCardHideLock: UiHideLock

    val windowPadding: WindowPadding

    /**
     * Tracker overview card visibility state.
     */
    val isTrackerOpened: MutableLiveData<Boolean>
}
