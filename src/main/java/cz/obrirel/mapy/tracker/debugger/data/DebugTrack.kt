/*
 * Debug record of one track: start and end labels plus event groups.
 */
package cz.obrirel.mapy.tracker.debugger.data

data class DebugTrack(
    val start: String,
    val end: String,
    val trackParts: List<List<TrackerEvent>>
)
