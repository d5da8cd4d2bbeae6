/*
 * Holds the tracker's shared visibility state: a window padding, separate hide locks for the
 * tracker card and the tracker button, and an opened flag that starts false.
 */
package cz.obrirel.mapy.tracker.overview.view

import androidx.lifecycle.MutableLiveData

import cz.obrirel.mapy.app.UiHideLock
import cz.obrirel.mapy.appwindow.view.WindowPadding

class TrackerVisibilityController : ITrackerVisibilityController {

    override val windowPadding: WindowPadding = WindowPadding()
    override val trackerCardHideLock: UiHideLock = UiHideLock()
    override val trackerButtonHideLock: UiHideLock = UiHideLock()

    override val isTrackerOpened: MutableLiveData<Boolean> = MutableLiveData(false)
}
