package cz.obrirel.mapy.navigation.time

import android.location.Location

/**
 * Both times must come from the same clock so they can be subtracted.
 */
interface INavigationTime {
    /**
     * Get current device time in milliseconds
     */
    fun getCurrentTimeInMs(): Long

    /**
     * Get location time in milliseconds
     */
    fun getLocationTime(location: Location): Long
}
