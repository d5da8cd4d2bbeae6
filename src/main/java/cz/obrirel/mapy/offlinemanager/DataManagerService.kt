/*
 * Runs offline map data updates as a foreground service that shows their status in the status bar.
 * A start intent with ACTION_START_UPDATE_NOTIFICATION acquires a wifi lock and a wake lock,
 * starts watching connectivity changes and calls startForeground with a fresh status-bar
 * notification. The service registers itself as a MapDataController callback in onCreate, so
 * progress callbacks re-acquire the locks and update the notification. When onUpdateEnd finds no
 * countries still updating, the service releases everything, posts the final result and leaves the
 * foreground. A pause intent, or a switch from unmetered to metered data when metered use is not
 * allowed, calls pauseAllUpdates on the controller.
 */
package cz.obrirel.mapy.offlinemanager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cz.obrirel.libmapy.connectivity.ConnectionType
import cz.obrirel.libmapy.connectivity.ConnectivityService
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.catalogue.data.NCatalogueState
import cz.obrirel.mapapp.mapdatacontroller.IMapDataControllerCallbacks
import cz.obrirel.mapapp.mapdatacontroller.MapDataController
import cz.obrirel.mapy.crashlytics.Crashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Foreground data updating possible with showing current status in the notification bar.
 */
@AndroidEntryPoint
class DataManagerService : Hilt_DataManagerService(), IMapDataControllerCallbacks {

    companion object {
        /** Log tag.  */
        private const val LOGTAG = "DataManagerService"

        /**
         * Action for start update notification
         */
        const val ACTION_START_UPDATE_NOTIFICATION = "startUpdateNotification"

        /**
         * Action for pause all updates.
         */
        const val ACTION_PAUSE_ALL_UPDATES = "stopAllUpdates"

        private const val EXTRA_METERED_ALLOWED = "meteredAllowed"

        /**
         * Uses startService rather than startForegroundService; the service moves itself to the
         * foreground in createNotification.
         */
        fun startUpdateNotification(context: Context, meteredAllowed: Boolean) {
            val intent = Intent(ACTION_START_UPDATE_NOTIFICATION)
                    .setClass(context, DataManagerService::class.java)
                    .putExtra(EXTRA_METERED_ALLOWED, meteredAllowed)

            context.startService(intent)
        }
    }

    /**
     * Created in onCreate and cleared in onDestroy; connectConnectivityService returns early while
     * it is null.
     */
    private var connectivityService: IConnectivityService? = null
    /**
     * Kept so that a repeated start cancels the previous collection before launching a new one,
     * which avoids duplicate pause triggers.
     */
    private var connectivityChangeJob: Job? = null

    /**
     * Overwritten on every onStartCommand, so an intent without the extra, such as a pause intent,
     * resets it to false.
     */
    var meteredConnectionAllowed: Boolean = false

    @Inject
    lateinit var mapDataController: MapDataController

    /** Curent downloading status notification  */
    private var notification: IDataManagerNotification? = null

    /** Lock to keep the wifi running.  */
    private var wifiLock: WifiManager.WifiLock? = null

    /** Lock to keep the cpu running.  */
    private var powerLock: PowerManager.WakeLock? = null

    override fun onCreate() {
        super.onCreate()
        connectivityService = ConnectivityService(applicationContext)

        // Without this registration, onUpdateProgressChanged and onUpdateEnd would never reach the
        // service; the callbacks are removed again in onDestroy.
        mapDataController.addCallbacks(this)

        Crashlytics.setString("lastCreatedService", "DataManagerService")
    }

    override fun onDestroy() {
        super.onDestroy()

        mapDataController.removeCallbacks(this)
        releaseWifiLock()
        releasePowerLock()
        connectivityService = null
    }

    private fun connectConnectivityService() {
        val flow = connectivityService?.connectivityChangeFlow ?: return
        connectivityChangeJob?.cancel()

        // Pauses updates when the connection switches from unmetered to metered
        connectivityChangeJob = flow
                .filter {
                    // With metered use not allowed, a change from Unmetered to Metered passes the
                    // filter. A change from Metered to Metered is filtered out, and when metered
                    // use is allowed every change is filtered out.
                    !meteredConnectionAllowed && it.connectionType == ConnectionType.Metered && it.lastActiveConnectionType == ConnectionType.Unmetered
                }
                .onEach {
                    // The user is told why the download stopped before the pause is requested.
                    notification?.notifyUpdateCanceledOnMobileData()
                    onPauseAllUpdates()
                }
                .launchIn(lifecycleScope)
    }

    private fun disconnectConnectivityService() {
        connectivityChangeJob?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or a missing extra both give false, for example after the system
        // redelivers a start with no intent.
        meteredConnectionAllowed = intent?.getBooleanExtra(EXTRA_METERED_ALLOWED, false) ?: false

        when (intent?.action) {
            ACTION_PAUSE_ALL_UPDATES -> {
                onPauseAllUpdates()
            }

            ACTION_START_UPDATE_NOTIFICATION -> {
                onStartUpdateNotification()
            }
        }

        // Tells the system not to recreate the service after it is killed unless start intents are
        // pending.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Removes the status notification when the user swipes the app's task away; the service
        // itself is not stopped here.
        notification?.hideNotification()
    }

    /**
     * Called when the service is started with the start update notification action.
     */
    private fun onStartUpdateNotification() {
        startForeground()
    }

    /**
     * Pauses all running updates.
     */
    private fun onPauseAllUpdates() {
        mapDataController.pauseAllUpdates()
    }

    private fun holdWifiLock() {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Created lazily once and reused, so repeated hold calls from progress callbacks do not
        // create new locks.
        if (wifiLock == null) {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, LOGTAG)
        }

        wifiLock?.apply {
            // Turning off reference counting means the many acquires from progress callbacks do
            // not stack, and one release frees the lock.
            setReferenceCounted(false)

            if (!isHeld) {
                acquire()
            }
        }
    }

    private fun releaseWifiLock() {
        if (wifiLock == null) {
            // Only logs; the following apply is skipped when the lock is null.
            Log.w(LOGTAG, "#releaseWifiLock wifiLock was not created previously")
        }

        wifiLock?.apply {
            if (isHeld) {
                release()
            }
        }
    }

    /**
     * Acquired without a timeout, so the wake lock stays held until releasePowerLock runs in
     * onUpdateEnd or onDestroy.
     */
    @SuppressLint("WakelockTimeout")
    private fun holdPowerLock() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager

        if (powerLock == null) {
            powerLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DataManager:UpdateServicePowerLock")
        }

        powerLock?.apply {
            setReferenceCounted(false)

            if (!isHeld) {
                acquire()
            }
        }
    }

    private fun releasePowerLock() {
        if (powerLock == null) {
            cz.obrirel.mapy.utils.Log.w("UpdateNotificationService", "#release lock powerLock was not created previously")
        }

        powerLock?.apply {
            if (isHeld) {
                release()
            }
        }
    }

    /**
     * StartForeground. Inits all locks and creates notification.
     */
    private fun startForeground() {
        // The locks are taken before the notification is created so the device stays awake and
        // connected from the moment the service becomes foreground.
        holdWifiLock()
        holdPowerLock()
        connectConnectivityService()
        createNotification()
    }

    /**
     * Creates notification that is show while downloading.
     */
    private fun createNotification() {
        val statusBarNotification: IDataManagerNotification = StatusBarDataManagerNotification(this)

        statusBarNotification.apply {
            //reset notification
            hideNotification()
            hideUpdateCanceledOnMobileData()
        }

        notification = statusBarNotification

        // The non-null assertions hold because notification was assigned on the previous line.
        startForeground(notification!!.id, notification!!.notification)
    }

    override fun onRegionsLoaded() {
        //Nothing to do
    }

    override fun onMapEssentialsStateChanged(loaded: Boolean) {
        //Nothing to do
    }

    override fun onCatalogueStateChanged(state: NCatalogueState) {
        //Nothing to do
    }

    override fun onUpdateAvailable(regionCode: Long) {
        //Nothing to do
    }

    /**
     * Locks are re-taken on every progress event; each hold is a no-op while the lock is already
     * held.
     */
    override fun onUpdateProgressChanged(regionCode: Long, packageType: Long) {
        holdWifiLock()
        holdPowerLock()
        notification?.notifyUpdateProgress(regionCode, packageType, false)
    }

    override fun onUpdateEnd(paused: Boolean, result: Int, errorMessage: String) {
        // Ends early while other countries are still updating, so the locks, connectivity watching
        // and notification stay in place until the last update finishes.
        if (mapDataController.hasUpdatingCountries()) {
            return
        }

        disconnectConnectivityService()
        releaseWifiLock()
        releasePowerLock()

        val notification = this.notification
        var stopForeground = false

        // For result 1 with paused true, stopForeground(true) removes the notification and no
        // success message is shown. For result 1 without a pause, the success notification stays
        // after the service leaves the foreground. Any other result shows an error with the code
        // and message.
        when (result) {
            // Update done
            1 -> {
                if (paused) {
                    stopForeground = true
                } else {
                    notification?.notifyUpdateSuccess()
                }
            }

            else -> {
                //Error or no update available
                notification?.notifyUpdateError(result, errorMessage)
            }
        }

        // Cleared so that callbacks arriving before the next start find no notification to update.
        this.notification = null
        stopForeground(stopForeground)
    }
}
