/*
 * Run states of the tracker, including automatic pausing.
 */
package cz.obrirel.mapy.tracker.data.livedata

enum class TrackerState {
    STARTED,
    PAUSED,
    STOPPED,
    AUTOPAUSED;
}
