/*
 * Turns lifecycle, event, location and connectivity callbacks into requests built by
 * WARequestBuilder and queued on WARequestDispatcher. onStart cancels any pending stop, seeds the
 * dispatcher's connection flag, starts dispatching and monitoring, and opens a session if none is
 * open. onStop stops monitoring and schedules the session end 3000 ms later, so a quick
 * stop-then-start keeps one session. The listener registered in init keeps
 * requestDispatcher.isConnected current and, when logConnectivity is set, queues a request for
 * each change of connection type.
 */
package cz.obrirel.stats.wastatsclient

import android.content.Context
import android.location.Location
import cz.obrirel.stats.ActionError
import cz.obrirel.stats.ActionEvent
import cz.obrirel.stats.ActionImpress
import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.SznStats
import cz.obrirel.stats.connectivity.Connectivity
import cz.obrirel.stats.utils.Data
import cz.obrirel.stats.utils.RefCountedService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WAStatsClientImpl(
    context: Context,
    private val config: WAConfig,
    private val connectivity: Connectivity,
    private var requestDispatcher: WARequestDispatcher,
    private var requestBuilder: WARequestBuilder) : RefCountedService() {

    companion object {
        private const val KEY_DISPLAY_RESOLUTION = "screen"
        private const val KEY_FIRST_INSTALL = "first_install"
        private const val KEY_REFERRER = "install_referrer"
        private const val KEY_PARTNER_ID = "partner_id"
    }

    private val context = context.applicationContext

    /**
     * Single-thread executor on which the delayed stop waits; stopSession itself is then switched
     * to the main thread.
     */
    private var statsDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Guards startSession so repeated onStart calls within one session queue only one start
     * request; stopSession resets it.
     */
    private var isSessionStarted = false

    /**
     * Null until the first callback, so with logConnectivity on the first reported type always
     * counts as a change.
     */
    private var currentConnectionType: Connectivity.ConnectionType? = null

    /**
     * Only compared with null: a location request is queued on the move from no location to some
     * location.
     */
    private var lastLocation: Location? = null

    private var stopJob: Job? = null

    init {
        connectivity.addListener(object: Connectivity.IConnectionChangedListener {
            override fun onConnectionChanged(connectionType: Connectivity.ConnectionType) {
                // Any type other than None counts as connected, and this is updated even when
                // logConnectivity is off.
                requestDispatcher.isConnected = connectionType != Connectivity.ConnectionType.None
                if (config.logConnectivity) {
                    if (currentConnectionType != connectionType) {
                        if (config.debug) {
                            "Connection changed: $connectionType"
                        }
                        currentConnectionType = connectionType
                        addConnectionChange()
                    }
                }
            }
        })
    }

    override fun onStart() {
        if (config.debug) {
            "onStart"
        }
        // Cancelling first means an onStop followed within 3000 ms by onStart never ends the
        // session.
        cancelStopJob()
        // Seeds the flag from the current state before the dispatcher starts; later updates arrive
        // through the listener registered in init.
        requestDispatcher.isConnected = connectivity.isConnected()
        requestDispatcher.start()
        connectivity.start()
        startSession()
    }

    override fun onStop() {
        if (config.debug) {
            "onStop"
        }
        connectivity.stop()
        // The dispatcher keeps running until the delayed stopSession stops it.
        startStopJob()
    }

    fun logEvent(event: SznBaseEvent, immediate: Boolean) {
        if (config.debug) {
            "logEvent $event"
        }
        // Only ActionImpress, ActionEvent and ActionError produce a request; any other
        // SznBaseEvent subtype gives null and nothing is queued.
        val result = when(event) {
            is ActionImpress -> requestBuilder.createImpress(config, event, connectivity.getConnectionInfo())
            is ActionEvent -> requestBuilder.createEvent(config, event, connectivity.getConnectionInfo())
            is ActionError -> requestBuilder.createError(config, event, connectivity.getConnectionInfo())
            else -> null
        }

        if (result != null) {
            requestDispatcher.addRequest(result, immediate)
        }
    }

    fun logEventStart(event: SznBaseEvent) {
        if (config.debug) {
            "logEventStart $event"
        }
        // Start and end events are queued as ordinary non-immediate events.
        logEvent(event, false)
    }

    fun logEventEnd(event: SznBaseEvent) {
        if (config.debug) {
            "logEventEnd $event"
        }
        logEvent(event, false)
    }

    fun onLocationChanged(location: Location?) {
        // Example: null to A queues one request, A to B queues none, and B to null to C queues
        // another.
        if (lastLocation == null && location != null) {
            "logLocation $location"
            requestDispatcher.addRequest(requestBuilder.createLocationChange(config), true)
        }

        // Stored even when null, which re-arms the request for the next non-null location.
        lastLocation = location
    }

    // Ends the session only when no start follows within the delay.
    private fun startStopJob() {
        // Cancelling the earlier job keeps at most one pending stop.
        stopJob?.cancel()
        stopJob = GlobalScope.launch(statsDispatcher) {
            delay(3000)
            withContext(Dispatchers.Main) {
                if (isActive) {
                    stopSession()
                }
                else {
                    if (config.debug) {
                        "Stop cancelled"
                    }
                }
            }
        }
    }

    private fun cancelStopJob() {
        if (stopJob != null) {
            if (config.debug) {
                "cancelStopJob"
            }
            stopJob?.cancel()
            stopJob = null
        }
    }

    private fun startSession() {
        if (!isSessionStarted) {
            if (config.debug) {
                "startSession"
            }
            isSessionStarted = true

            val data = Data()

            val metrics = context.resources.displayMetrics
            // Example: a display 1080 wide and 1920 high yields "1080x1920".
            data.put(KEY_DISPLAY_RESOLUTION, metrics.widthPixels.toString() + "x" + metrics.heightPixels)

            val firstInstall = SznStats.appFirstInstallTime
            // Values of -1 or below are skipped, so the key is left out.
            if (firstInstall > -1) {
                data.put(KEY_FIRST_INSTALL, requestBuilder.formatTimestamp(firstInstall))
            }

            val referrer = SznStats.installReferrer
            if (referrer.isNotEmpty()) {
                data.put(KEY_REFERRER, referrer)
            }

            val partnerId = SznStats.partnerId
            // The partner id is sent as text only when it differs from SznStats.PARTNER_ID_EMPTY.
            if (partnerId != SznStats.PARTNER_ID_EMPTY) {
                data.put(KEY_PARTNER_ID, partnerId.toString())
            }

            requestDispatcher.addRequest(requestBuilder.createStartSession(config, data, connectivity.getConnectionInfo()), false)
        }
    }

    internal fun stopSession() {
        if (config.debug) {
            "stopSession"
        }
        // Clearing the flag lets the next onStart restart the dispatcher and queue a new start
        // request.
        isSessionStarted = false
        // The end request is queued before the dispatcher is stopped.
        requestDispatcher.addRequest(requestBuilder.createEndSession(config, connectivity.getConnectionInfo()), false)
        requestDispatcher.stop()
    }

    private fun addConnectionChange() {
        if (config.debug) {
            "addConnectionChange"
        }
        // Connection info is read from connectivity when the request is queued, not taken from the
        // type passed to the listener.
        requestDispatcher.addRequest(requestBuilder.createConnectionChange(config, connectivity.getConnectionInfo()), false)
    }
}
