/*
 * Persists, per serviceId, whether a long-running service should be running, and on
 * checkServiceRunning sends that service class a check intent only while the flag is set. Flag
 * reads, writes and the check all synchronize on stateLock, so a check and a flag change never
 * interleave.
 */
package cz.obrirel.mapy.service

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import cz.obrirel.kommons.kexts.startServiceInForeground

open class ServiceController<E : BaseLongRunningService>(
    private val context: Context,
    private val clazz: Class<E>,
    private val serviceId: String
) {
    companion object {
        private const val SHOULD_BE_RUNNING = "shouldBeRunning"
    }

    val stateLock = Any()

    /**
     * Looked up on each access rather than cached; the same serviceId always maps to the same
     * preferences file.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(serviceId, Context.MODE_PRIVATE)
    val isRunning = MutableLiveData(false)

    open var shouldBeRunning: Boolean
        get() = synchronized(stateLock) {
            preferences.getBoolean(SHOULD_BE_RUNNING, false)
        }
        set(value) {
            synchronized(stateLock) {
                // apply() updates the in-memory value at once and writes to disk in the
                // background.
                preferences.edit().putBoolean(SHOULD_BE_RUNNING, value).apply()
            }
        }

    fun checkServiceRunning() {
        synchronized(stateLock) {
            if (shouldBeRunning) {
                sendCheckIntent()
            }
        }
    }

    private fun sendCheckIntent() {
        val intent = BaseLongRunningService.getCheckLongRunningIntent()
        intent.setClass(context, clazz)

        context.startServiceInForeground(intent)
    }
}
