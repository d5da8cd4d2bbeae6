/*
 * True only for TrackerState.STOPPED; a null or any other state yields false.
 */
package cz.obrirel.mapy.tracker.overview.view

import cz.obrirel.mapy.tracker.data.livedata.TrackerState

internal object IsStoppedState : (TrackerState?) -> Boolean {
    override fun invoke(state: TrackerState?) = state == TrackerState.STOPPED
}
