/*
 * Stores a single flag that says whether the tracker is running, in private shared preferences. A
 * read returns false if the flag was never written. A write uses apply(), so it is saved in the
 * background.
 */
package cz.obrirel.mapy.tracker.util

import android.content.Context
import android.content.SharedPreferences

class TrackerServicePreferences(context: Context) {

    companion object {
        const val PREFERENCES = "tripPreferences"
        const val TRACKER_STATE = "trackerRunning"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    var trackerRunning: Boolean
        get() = preferences.getBoolean(TRACKER_STATE, false)
        set(value) = preferences.edit().putBoolean(TRACKER_STATE, value).apply()

}
