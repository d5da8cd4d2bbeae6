/*
 * Launches the car navigation service for a "showNavigation" broadcast, ignoring any broadcast
 * that arrives within one second of the last accepted one.
 */
package cz.obrirel.mapy.auto

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.car.app.CarContext

class AutoNavigationBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Shared by every receiver instance in the process; the initial 0 lets the first broadcast
         * through.
         */
        var lastIntentTime: Long = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        val currentTime = System.currentTimeMillis()

        // handle multiple broadcasts
        val diff = currentTime - lastIntentTime
        // Example: with one accepted at 5000 ms, one at 5600 ms is dropped without moving the
        // timestamp, and one at 6000 ms passes. The timestamp is recorded even when the action
        // does not match.
        if (diff < 1000)
            return
        lastIntentTime = currentTime

        if ("showNavigation" == intent.action) {
            CarContext.startCarApp(
                intent,
                Intent(Intent.ACTION_VIEW)
                    .setComponent(ComponentName(context, AutoNavigationService::class.java))
            )
        }
    }
}
