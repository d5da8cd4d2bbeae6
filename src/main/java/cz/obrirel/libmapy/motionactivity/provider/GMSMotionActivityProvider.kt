/*
 * Streams Google Play Services activity recognition results as a flow. Results reach the app as
 * broadcasts from a PendingIntent, and a receiver registered inside the flow converts each one and
 * sends it on. The updatesEnabled flag records whether updates have been requested. That lets an
 * interval change remove and re-request them, and keeps a second request from being sent while one
 * is active. When the shared flow loses its last subscriber, the receiver is unregistered and
 * updates are removed; a new subscriber starts both again.
 */
package cz.obrirel.libmapy.motionactivity.provider

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import cz.obrirel.libmapy.util.GooglePlayServicesUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

class GMSMotionActivityProvider(
        private val context: Context,
        private var updateInterval: Long
) : IMotionActivityProvider {

    private var updatesEnabled = false

    override fun isSupported(): Boolean {
        return GooglePlayServicesUtil.hasGooglePlayServices(context)
    }

    override fun setUpdateInterval(updateInterval: Long) {
        this.updateInterval = updateInterval
        // Re-register running updates so the new interval takes effect.
        if (updatesEnabled) {
            disableUpdates()
            // The re-request passes no error handler, so a failure here does not close the flow.
            requestUpdates()
        }
    }

    companion object {
        private const val ACTION_ACTIVITY_DETECTED = "cz.obrirel.libmapy.motionactivity.provider.ACTION_ACTIVITY_UPDATE_DETECTED"
    }

    /**
     * One shared flow is built on first access and reused by every collector.
     * Receiver and updates run while it has subscribers, and the last result is replayed to new
     * ones.
     */
    override val motionActivityFlow: Flow<MotionActivityRecognitionResult>
        by lazy { callbackFlow {
            // trySend drops a result when the channel buffer is full or closed.
            val receiver = createBroadcastReceiver { trySend(it) }
            // RECEIVER_NOT_EXPORTED exists from API 33; older platforms use the registration form
            // without export flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, IntentFilter(ACTION_ACTIVITY_DETECTED), Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, IntentFilter(ACTION_ACTIVITY_DETECTED))
            }

            // A failed request closes the channel with the error, which also runs the awaitClose
            // cleanup.
            requestUpdates { error ->
                close(error)
            }

            awaitClose {
                context.unregisterReceiver(receiver)
                disableUpdates()
            }
        }.shareIn(GlobalScope, SharingStarted.WhileSubscribed(), 1) }

    private fun requestUpdates(function: (Exception) -> Unit = {}) {
        if (updatesEnabled) return
        ActivityRecognition.getClient(context)
            .requestActivityUpdates(updateInterval, createIntent(context))
            .addOnFailureListener { error -> function(error) }
        updatesEnabled = true
    }

    private fun disableUpdates() {
        // The flag is cleared before removal so that a following requestUpdates call is not
        // skipped by its guard.
        updatesEnabled = false
        ActivityRecognition.getClient(context).removeActivityUpdates(createIntent(context))
    }

    /**
     * Request code 0 and the same action give the same PendingIntent on each call, so removal
     * matches the one used in the request. FLAG_MUTABLE lets Play Services add the result extras.
     */
    private fun createIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(ACTION_ACTIVITY_DETECTED).setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

    private fun createBroadcastReceiver(onResult: (MotionActivityRecognitionResult) -> Unit) = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ActivityRecognitionResult.hasResult(intent)) {
                // A broadcast without an extractable result is dropped.
                val result = ActivityRecognitionResult.extractResult(intent) ?: return
                onResult(result.toMotionActivityRecognitionResult())
            }
        }
    }
}
