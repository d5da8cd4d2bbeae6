/*
 * Function object that forwards each TrackerState it receives to the overview's
 * onTrackerStateChanged. It is private to this file.
 */
package cz.obrirel.mapy.tracker.overview.view

import cz.obrirel.mapy.tracker.data.livedata.TrackerState

private class TrackerStateChangedReference(
    private val receiver: TrackerOverviewView,
) : (TrackerState) -> Unit {
    override fun invoke(state: TrackerState) {
        receiver.onTrackerStateChanged(state)
    }
}
