/*
 * Handles uncaught exceptions: a throwable whose message contains "Caller no longer running" is
 * only logged to Crashlytics. Every other crash first clears all shown notifications, then passes
 * to the handler that was the default when this instance was built.
 */
package cz.obrirel.mapy

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import cz.obrirel.mapy.crashlytics.Crashlytics

class MapCrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // On this match the previous default handler is skipped entirely.
        if (ex.message?.contains("Caller no longer running") == true) {
            Crashlytics.logException(ex)
        } else {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.cancelAll()
            NotificationManagerCompat.from(context).cancelAll()
            defaultHandler?.uncaughtException(thread, ex)
        }
    }
}
