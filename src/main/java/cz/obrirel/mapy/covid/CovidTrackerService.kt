/*
 * Foreground Android service that keeps covid tracking running while the app setting allows it.
 * Callers use the companion's startTracking and stopTracking, which send an intent whose action
 * onStartCommand reads. Every command first makes the service foreground with its ongoing
 * notification, then starts or stops the run through the base class. When a run starts, tracking
 * begins, the shared state is marked running and the enabled setting is observed; turning that
 * setting off stops the run, which undoes these steps in reverse order.
 */
package cz.obrirel.mapy.covid

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer

import cz.obrirel.kommons.kexts.startServiceInForeground
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.covid.tracker.CovidTracker
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.service.BaseLongRunningService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CovidTrackerService : Hilt_CovidTrackerService() {

    companion object {
        private const val ACTION_START_TRACKING = "startCovidTracking"
        private const val ACTION_STOP_TRACKING = "stopCovidTracking"

        fun startTracking(context: Context) {
            val intent = Intent(ACTION_START_TRACKING)
            intent.setClass(context, CovidTrackerService::class.java)
            context.startServiceInForeground(intent)
        }

        /**
         * Stopping goes through startService so that onStartCommand receives the stop action and
         * runs the same shutdown path as a start.
         */
        fun stopTracking(context: Context) {
            val intent = Intent(ACTION_STOP_TRACKING)
            intent.setClass(context, CovidTrackerService::class.java)
            context.startService(intent)
        }

    }

    @Inject
    lateinit var covidTrackerState: IMutableCovidTrackerState

    @Inject
    override lateinit var serviceController: CovidTrackerController

    @Inject
    lateinit var covidTracker: CovidTracker

    /**
     * Guards against calling startForeground again within one run; onServiceStopped resets it so
     * the next command promotes the service again.
     */
    private var isForeground = false

    override val notificationId: Int = INotification.ID_COVID_SERVICE
    override fun getTag(): String = "CovidTrackerService"

    /**
     * Only an explicit false stops the service; a null or true value leaves it running.
     */
    private val covidObserver = Observer<Boolean?> {
        if (it == false) {
            stopForegroundService()
        }
    }

    /**
     * Built once and reused, so each read of the notification property reconfigures and rebuilds
     * this same builder.
     */
    private val notificationBuilder by lazy {
        NotificationCompat.Builder(
            baseContext,
            NotificationChannelType.CHANNEL_COVID_SERVICE.getRegisteredChannelId(baseContext)
        )
    }

    override val notification: Notification get() {
        notificationBuilder
            .setContentTitle(getText(R.string.covid_tracker_running_notification))
            .setSmallIcon(R.drawable.ic_notification_covid_tracker)
            .setAutoCancel(false)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(resources.getColorCompat(R.color.color_mapy_accent))
            .setOngoing(true)

        var intent = Intent(baseContext, MapActivity::class.java)
        intent.action = "showCovidTracker"
        notificationBuilder.setContentIntent(PendingIntent.getActivity(baseContext, 0, intent, PendingIntent.FLAG_IMMUTABLE))
        var notification = notificationBuilder.build()
        // FLAG_NO_CLEAR keeps the notification from being dismissed by the user's clear-all action
        // while tracking runs.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }

    override fun onCreate() {
        super.onCreate()
        Crashlytics.setString("lastCreatedService", "CovidTrackerService")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Runs before the action is checked, so even a stop command promotes the service to
        // foreground first.
        if (!isForeground) makeForeground()

        if (intent?.action == ACTION_START_TRACKING) {
            startForegroundService()
        } else if (intent?.action == ACTION_STOP_TRACKING) {
            stopForegroundService()
        }

        // START_STICKY lets the system restart the service with a null intent; then neither branch
        // matches and the service only becomes foreground.
        return Service.START_STICKY
    }

    override fun onServiceStarted() {
        covidTracker.startTracking()
        covidTrackerState.isRunning.value = true
        // If the setting already holds false when the observer is registered, LiveData delivers
        // that value at once and the run stops immediately.
        appSettings.isCovidTrackerEnabled.observeForever(covidObserver)
    }

    /**
     * Removes the observer first so the shutdown cannot trigger another stop, then clears the
     * running state before tracking stops.
     */
    override suspend fun onServiceStopped() {
        appSettings.isCovidTrackerEnabled.removeObserver(covidObserver)
        covidTrackerState.isRunning.value = false
        covidTracker.stopTracking()
        isForeground = false
    }

    private fun makeForeground() {
        isForeground = true
        startForeground(notificationId, notification)
    }


}
