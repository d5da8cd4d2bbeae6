/*
 * Contract for the tracker's ongoing notification. Callers switch its view by tracker state, push
 * distance and duration readings, and remove it with clear.
 */
package cz.obrirel.mapy.tracker.notification

import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.utils.unit.ValueUnit

interface ITrackerNotification : INotification {

    fun setStartedView()

    fun setAutopausedView()

    fun setPausedView()

    fun setState(state: TrackerState?)

    fun showTrackDistance(distance: ValueUnit?)

    fun showTrackDuration(duration: ValueUnit?)

    fun clear()
}
