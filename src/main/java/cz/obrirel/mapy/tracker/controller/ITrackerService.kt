package cz.obrirel.mapy.tracker.controller

/**
 * Service starting and stopping background tracking.
 */
interface ITrackerService {

    /**
     * Starts tracking.
     */
    fun startTracking()

    /**
     * Stops tracking.
     */
    fun stopTracking()
}
