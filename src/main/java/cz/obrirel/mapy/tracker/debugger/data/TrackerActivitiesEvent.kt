/*
 * Debug event carrying a detected motion-activity vector and its detection time.
 */
package cz.obrirel.mapy.tracker.debugger.data

import cz.obrirel.mapapp.tracker.NMotionActivityVector

class TrackerActivitiesEvent(
    val activityVector: NMotionActivityVector,
    val detectionTimestamp: Long,
    timestamp: Long
) : TrackerEvent(timestamp) {
    override val isActivitiesEvent: Boolean = true
}
