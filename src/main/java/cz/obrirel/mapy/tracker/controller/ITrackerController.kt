package cz.obrirel.mapy.tracker.controller

import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.tracker.NMotionActivityVector
import cz.obrirel.mapy.tracker.data.IMutableTrackerDataProvider

/**
 * Track recording controller that is also the mutable data provider. Timestamps named timestamp
 * are wall-clock milliseconds. monotonicTimestamp values come from a separate clock and must not
 * be swapped with them. When startTracker or setAutopauseEnabled get no timestamp, they use the
 * current time.
 */
interface ITrackerController : IMutableTrackerDataProvider {

    /**
     * True once the tracker has reported a paused track whose timestamp is at least one day old.
     * resetTracker clears it, and so does a later pause shorter than a day.
     */
    fun isPausedForLongTime(): Boolean

    /**
     * Requests recording state.
     */
    fun reloadState()

    /**
     * Resets recording state.
     */
    fun resetTracker()

    /**
     * Starts recording.
     * @param timestamp Timestamp of start in millis
     */
    fun startTracker(timestamp: Long = System.currentTimeMillis())

    /**
     * Pauses recording.
     */
    fun pauseTracker()

    /**
     * Exports recorded track.
     */
    fun exportTrack()

    /**
     * Pauses recording and resets recording state.
     */
    fun dismissTrack()

    /**
     * Adds positional information to recording presenter.
     * @param location Map location.
     * @param altitude Altitude in meters above mean sea level.
     * @param accuracy Accuracy in meters.
     * @param speed Speed in meters per second.
     * @param courseAngle Course angle in degrees from north.
     * @param timestamp UNIX timestamp.
     * @param monotonicTimestamp Monotonic timestamp.
     */
    fun addLocation(location: NLocation, altitude: Double, accuracy: Float, speed: Float, courseAngle: Float, timestamp: Long, monotonicTimestamp: Long)

    /**
     * Adds data about motion activity to recording presenter.
     * @param activities Vector of motion activity (walking, driving, public transport ...).
     * @param timestamp UNIX timestamp.
     * @param monotonicTimestamp Monotonic timestamp.
     */
    fun addMotionActivity(activities: NMotionActivityVector, timestamp: Long, monotonicTimestamp: Long)

    /**
     * Forces recording state update.
     * @param monotonicTimestamp Monotonic timestamp.
     */
    fun updateTrackerTime(monotonicTimestamp: Long)

    /**
     * Enables drawing of recording path to map.
     */
    fun enablePathDrawing()

    /**
     * Disables drawing of recording path to map.
     */
    fun disablePathDrawing()

    /**
     * Enables drawing of elevation profile.
     */
    fun enableElevationDrawing()

    /**
     * Disables drawing of elevation profile.
     */
    fun disableElevationDrawing()

    /**
     * Tells presenter to run autopausing with parameters.
     * @param enabled Whether autopausing is enabled or disabled.
     * @param timestamp UNIX timestamp in millis.
     */
    fun setAutopauseEnabled(enabled: Boolean, timestamp: Long = System.currentTimeMillis())

}
