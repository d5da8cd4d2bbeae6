/*
 * Runs a foreground service that shows the progress of active navigation in a notification.
 * onStartCommand acts on the intent action. The start action puts the service in the foreground
 * and subscribes, with the service as lifecycle owner, to navigation's running flag and to the
 * notifier's LiveData streams. Each emitted value is forwarded to the notification. When the
 * running flag turns false, stopNotifications detaches the notifier observers, removes the
 * notification and stops the service. The stop action and removal of the app task only ask
 * navigation to stop.
 */
package cz.obrirel.mapy.navigation

import android.content.Context
import android.content.Intent
import cz.obrirel.kommons.kexts.startServiceInForeground
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.withAction
import cz.obrirel.mapy.navigation.notification.INavigationNotification
import cz.obrirel.mapy.navigation.notifier.INavigationNotifier
import cz.obrirel.mapy.stats.IMapStats
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationNotificationService : Hilt_NavigationNotificationService() {

    @Inject
    lateinit var notifications: INavigationNotification

    @Inject
    lateinit var navigation: INavigation

    @Inject
    lateinit var mapStats: IMapStats

    /**
     * Holds the notifier subscribed to in startNotifications, so stopNotifications can detach from
     * that same instance; stays null until the start action runs.
     */
    private var notifier: INavigationNotifier? = null

    override fun onCreate() {
        super.onCreate()
        Crashlytics.setString(
            "lastCreatedService",
            "NavigationNotificationService"
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent with any other action, or a null intent, is ignored.
        when (intent?.action) {
            ACTION_START_NOTIFICATION_SERVICE -> {
                startNotifications()
            }
            ACTION_STOP_NAVIGATION -> {
                mapStats.logButtonClicked("nav_notification_exit")
                stopNavigation()
            }
        }
        // If the system kills the service, it is not recreated automatically.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopNavigation()
    }

    private fun startNotifications() {
        val notification: INotification = notifications
        // Promotes the service to the foreground before any observers are attached, so the
        // notification is visible from the start.
        startForeground(notification.id, notification.notification)

        navigation.state.navigationRunning.observe(this) { running ->
            if (running == false) {
                stopNotifications()
            }
        }

        val notifier = navigation.notifier.also { this.notifier = it }
        notifier.overview.arrivalInfo.observeNonNull(this) {
            notifications.updateDurationInfo(it)
        }
        notifier.isRecomputing.observeNonNull(this) {
            // Only a true value changes the notification; false does not undo the recomputing
            // display.
            if (it) notifications.showRecomputingRoute()
        }
        notifier.currentCommand.observeNonNull(this) {
            notifications.updateNavigationCommand(it)
        }
        notifier.lanes.observeNonNull(this) {
            notifications.showLanes(it.lanes)
        }
        notifier.destinationReached.observeNonNull(this) {
            if (it) notifications.showDestinationReached()
        }
    }

    private fun stopNotifications() {
        notifier?.also {
            it.overview.arrivalInfo.removeObservers(this)
            it.isRecomputing.removeObservers(this)
            it.currentCommand.removeObservers(this)
            it.lanes.removeObservers(this)
        }
        notifications.destroyNotification()
        // Passing false drops foreground status without asking the system to remove the
        // notification itself.
        stopForeground(false)
        stopSelf()
    }

    private fun stopNavigation() {
        navigation.stopNavigation()
    }

    companion object {
        const val ACTION_START_NOTIFICATION_SERVICE = "startNotificationService"
        const val ACTION_STOP_NAVIGATION = "stopNavigation"
        const val PREF_VOICE_COMMANDS = "voiceCommands"

        /**
         * Builds an intent carrying the start action, so onStartCommand takes the
         * startNotifications branch.
         */
        fun startNavigationNotificationService(context: Context) {
            val serviceIntent = Intent(context, NavigationNotificationService::class.java).withAction(
                ACTION_START_NOTIFICATION_SERVICE
            )
            context.startServiceInForeground(serviceIntent)
        }
    }
}
