/*
 * Sends each reported exception to Logcat, to Firebase Crashlytics and to the in-app debug event
 * logger, and sets custom Crashlytics keys.
 */
package cz.obrirel.mapy.crashlytics

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.obrirel.mapy.debug.logger.DebugEventLogger

object Crashlytics {
    /**
     * Stays null until assigned, and while null, logException skips the debug logger.
     */
    var debugEventLogger: DebugEventLogger? = null

    fun logException(e: Throwable) {
        logException("Crashlytics", e)
    }

    fun logException(logTag: String, e: Throwable) {
        Log.e(logTag, e.toString())

        FirebaseCrashlytics.getInstance().recordException(e)
        debugEventLogger?.logEvent(CrashlyticsDebugEvent(e))
    }

    fun setString(key: String, value: String?) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value ?: "")
    }
}
