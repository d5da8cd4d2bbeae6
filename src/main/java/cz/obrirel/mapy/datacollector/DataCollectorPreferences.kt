/*
 * Persists throttle and sync timestamps for the data collector in a private SharedPreferences file
 * opened from the application context. Each property reads or writes one key directly, so values
 * survive process restarts and are shared by every instance.
 */
package cz.obrirel.mapy.datacollector

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class DataCollectorPreferences(context: Context)
{
    companion object
    {
        const val PREFERENCES = "dataCollectorPreferences"

        const val LAST_FOREGROUND_GPS_INSERT = "lastForegroundGpsInsert"
        const val LAST_BACKGROUND_GPS_INSERT = "lastBackgroundGpsInsert"
        const val LAST_BACKGROUND_SYNC_TIMESTAMP = "lastBackgroundSyncTimestamp"
        const val LAST_BACKGROUND_SYNC_SUCCESS = "lastBackgroundSyncSuccess"
    }

    private val preferences: SharedPreferences

    init
    {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    }

    /**
     * An unset key reads as 0, which DataCollectorController treats as never inserted.
     */
    var lastForegroundGpsInsert: Long
        get() = preferences.getLong(LAST_FOREGROUND_GPS_INSERT, 0)
        set(value)
        {
            // edit {} applies asynchronously by default, so the setter returns before the value
            // reaches disk.
            preferences.edit { putLong(LAST_FOREGROUND_GPS_INSERT, value) }
        }

    var lastBackgroundGpsInsert: Long
        get() = preferences.getLong(LAST_BACKGROUND_GPS_INSERT, 0)
        set(value)
        {
            preferences.edit { putLong(LAST_BACKGROUND_GPS_INSERT, value) }
        }

    var lastBackgroundSyncTs: Long
        get() = preferences.getLong(LAST_BACKGROUND_SYNC_TIMESTAMP, 0)
        set(value)
        {
            preferences.edit { putLong(LAST_BACKGROUND_SYNC_TIMESTAMP, value) }
        }

    /**
     * Reads false until a sync has been recorded.
     */
    var lastBackgroundSyncSuccess: Boolean
        get() = preferences.getBoolean(LAST_BACKGROUND_SYNC_SUCCESS, false)
        set(value)
        {
            preferences.edit { putBoolean(LAST_BACKGROUND_SYNC_SUCCESS, value) }
        }
}
