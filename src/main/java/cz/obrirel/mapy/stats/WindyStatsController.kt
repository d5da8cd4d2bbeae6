/*
 * Tracks app usage sessions from activity pause and resume callbacks; other lifecycle events are
 * ignored. A pause schedules a delayed session end on a single-thread dispatcher. A resume cancels
 * that pending end, starts a new session only if no end was pending, and sends queued stats
 * requests when connected. sessionEndJob is the only state the two callbacks share.
 */
package cz.obrirel.mapy.stats

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.stats.WindyStats
import cz.obrirel.mapy.R
import cz.obrirel.mapy.coroutine.CustomDispatchers

import java.net.URLEncoder
import java.util.concurrent.CancellationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WindyStatsController(context: Context, appSetup: NAppSetup, private val connectivity: IConnectivityService) : Application.ActivityLifecycleCallbacks {

    companion object {

        private const val GA_ID = 27

        /**
         * Read on every access; windyStats takes the value once, when this controller is
         * constructed.
         */
        val deviceId: String
            get() = FirebaseInstanceId.getInstance().id

    }

    /**
     * The app name is URL-encoded as UTF-8 before WindyStats receives it, and the version name
     * comes from this package's own info.
     */
    private val windyStats = WindyStats(
        appSetup,
        URLEncoder.encode(context.getString(R.string.app_name), "UTF-8"),
        context.packageManager.getPackageInfo(context.packageName, 0).versionName,
        "cz.obrirel.windymaps",
        deviceId,
        GA_ID
    )

    /**
     * Holds the most recent delayed session end. It stays null until the first pause, and a resume
     * cancels it.
     */
    private var sessionEndJob: Job? = null

    override fun onActivityPaused(activity: Activity) {
        // The session ends only if no activity is resumed within the delay.
        sessionEndJob = GlobalScope.launch(CustomDispatchers.singleThread) {
            try {
                // If a pause comes at t and a resume at t+2s, the job is cancelled, so the session
                // neither ends nor restarts. A resume at t+6s finds the job finished, so a new
                // session starts.
                delay(5000)

                // Cancelling during the delay throws CancellationException, which is caught and
                // ignored below.
                if (isActive)
                    windyStats.endSession(System.currentTimeMillis(), connectivity.isConnected())
            } catch (ce: CancellationException) {
            } catch (e: Exception) {
                // Errors are logged and not rethrown, so a failing stats call does not escape the
                // coroutine.
                Log.e("WindyStatsController", "$e")
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // A pending session end means the current session is still running.
        val isActive = sessionEndJob?.isActive ?: false

        sessionEndJob?.cancel()

        if (!isActive)
            GlobalScope.launch(CustomDispatchers.singleThread) {
                try {
                    windyStats.startSession(System.currentTimeMillis(), connectivity.isConnected())
                } catch (ce: CancellationException) {
                } catch (e: Exception) {
                    Log.e("WindyStatsController", "$e")
                }
            }

        if (connectivity.isConnected())
            // Without a dispatcher argument this runs on Dispatchers.Default, not on the single
            // thread, so it can overlap the session start.
            GlobalScope.launch {
                try {
                    windyStats.sendRequests(System.currentTimeMillis())
                } catch (ce: CancellationException) {
                } catch (e: Exception) {
                    Log.e("WindyStatsController", "$e")
                }
            }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
