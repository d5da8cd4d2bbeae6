/*
 * Debug event carrying a location plus two navigation times alongside its timestamp.
 */
package cz.obrirel.mapy.tracker.debugger.data

import cz.obrirel.libmapy.location.AnuLocation

class TrackerLocationEvent(
    val location: AnuLocation,
    val navigationTime: Long,
    val navigationLocationTime: Long,
    timestamp: Long
) : TrackerEvent(timestamp) {
    override val isLocationEvent: Boolean = true
}
