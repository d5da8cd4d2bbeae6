package cz.obrirel.mapy.map.event

import android.location.Location

import cz.obrirel.libmapy.location.AnuLocation

/**
 * Contains result for distance between two points.
 * @param distanceInMeters distance in meters
 * @param pointer1 first point in map coordinates
 * @param pointer2 second point in map coordinates
 * @param centerX center point between pointer1 and pointer2 in map coordinates
 * @param centerY center point between pointer1 and pointer2 in map coordinates
 */
data class MapDistance(
        val distanceInMeters: Double,
        val pointer1: Location,
        val pointer2: Location,
        val centerX: Double,
        val centerY: Double
) {

    companion object {
        /**
         * Sentinel for "no distance": distance and center are -1.0 and both points are empty
         * locations, so callers can compare against EMPTY.
         */
        val EMPTY = MapDistance(-1.0, AnuLocation.createEmptyLocation(), AnuLocation.createEmptyLocation(), -1.0, -1.0)
    }

}
