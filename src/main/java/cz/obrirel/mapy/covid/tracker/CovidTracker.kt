/*
 * Records the device's location for a sharing feature and passes it to a data collector. While
 * tracking, location fixes arrive through onChanged, are thinned to at most one per 15 seconds,
 * and are handed on the collector's dispatcher to processLocation, which fills gaps of a minute or
 * more with placeholder points before adding the real fix. A coroutine loop flushes the collector
 * every 15 minutes, and stopTracking flushes once more. When the combined app-running value is
 * false, a phase loop compares the newest fix with a stored center point, detaches from location
 * updates if the device stayed within 30 meters, and reattaches after a wait. Sharing time is
 * added up in the shared state on start, stop and each phase step.
 */
package cz.obrirel.mapy.covid.tracker

import android.content.Context
import android.util.Log

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.StandardRxSchedulers
import cz.obrirel.kommons.rx.subsOnUi
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.LocationService
import cz.obrirel.libmapy.location.LocationUpdateCriterion
import cz.obrirel.mapapp.tracker.NMotionActivity
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.app.IAppState
import cz.obrirel.mapy.batteryoptimization.BatterySaverNotification
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.kexts.constant
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.location.motion.MotionActivity
import cz.obrirel.mapy.location.motion.MotionActivityLiveData
import cz.obrirel.mapy.logger.FileLogger
import cz.obrirel.mapy.logger.ILogger
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.tracker.util.PowerSaveModeStateProvider

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the location Observer itself, so the same instance is added to and removed from the
 * location LiveData.
 */
class CovidTracker(
        private val context: Context,
        private val dataCollector: DataCollectorController,
        private val appSettings: IAppSettings,
        private val appState: IAppState,
        private val state: IMutableCovidTrackerState) : Observer<AnuLocation> {

    /**
     * flushInterval is 15 * 60 * 1000 = 900,000 ms. LOCATION_RADIUS is compared with >= in
     * checkGpsRadius, so a move of exactly 30 m counts as moved.
     */
    companion object {
        /** Frequency of sending collected data to backend */
        private const val flushInterval = 15 * 60 * 1000L

        /** Interval between gps radius checks */
        private val RADIUS_CHECK_INTERVAL_LONG = constant(2L * 60 * 1000, 5L * 60 * 1000)

        /** Interval of the first gps radius check after gps is resumed */
        private val RADIUS_CHECK_INTERVAL_SHORT = constant(2L * 60 * 1000, 2L * 60 * 1000)

        /** Interval between gps state checks when gps is suspended */
        private val SUSPEND_INTERVAL = constant(2L * 60 * 1000, 10L * 60 * 1000)

        /** Radius in meters, if user don't move more then this radius, gps will be suspended */
        private const val LOCATION_RADIUS = 30

        /**
         * Fixes are requested every 30,000 ms with no minimum distance. onLocationChanged drops
         * any fix that arrives within 15,000 ms of the last accepted one, and computeFakeLocations
         * spaces its placeholders at the same 30,000 ms.
         */
        val locationUpdateCriterion = object : LocationUpdateCriterion {
            override val minDistance: Float
                get() = 0f
            override val updateInterval: Long
                get() = 30000
            override val fastestInterval: Int
                get() = 30000
            // Balanced power accuracy
            override val updatePriority: Int
                get() = 102
        }

        /** Enables logging of the tracker events to a file */
        private const val FILE_LOG_ENABLED = true
    }

    private val locationService = LocationService(context)
    /**
     * Read once at construction. When true, fixes still update the state and the radius points but
     * never reach processLocation.
     */
    private val isEmulator = MapApplication.isEmulator()
    private val powerSaveModeProvider = PowerSaveModeStateProvider()

    private val motionActivity = MotionActivityLiveData(context, false)

    /**
     * Stores the raw value in the state and keeps an integer code that onLocationChanged snapshots
     * for each fix. Both null and Unknown map to 0, the same code that placeholder points use.
     */
    private val motionActivityObserver = Observer<MotionActivity> {
        state.deviceMotionActivity.value = it

        nativeMotionActivity = when (it) {
            null, MotionActivity.Unknown -> 0
            MotionActivity.Standing -> 1
            MotionActivity.Moving -> 2
        }
    }

    /**
     * Each phase carries its own delay. The phase loop waits that long before acting on the phase.
     */
    enum class GpsStatePhase(val interval: Long) {
        LongGpsCheck(RADIUS_CHECK_INTERVAL_LONG),
        ShortGpsCheck(RADIUS_CHECK_INTERVAL_SHORT),
        GpsSuspended(SUSPEND_INTERVAL)
    }

    /**
     * The value drives checkGpsComponents through gpsComponentObserver.
     */
    private val isGpsComponentRunning = LogicOrLiveData().apply {
        addSource(appState.isAppResumed)
        addSource(appState.isNavigationRunning)
        addSource(appState.isTrackerRunning)
    }

    /**
     * A null value counts as false, so it also starts the phase loop.
     */
    private val gpsComponentObserver = Observer<Boolean> { active -> checkGpsComponents(active == true) }

    private var locationSubscription: Disposable? = null
    private var powerSaveModeDisposable: Disposable? = null
    /**
     * startTimer returns early while this is non-null, so stopTimer must clear it before a later
     * start can work.
     */
    private var timer: Job? = null
    /**
     * Holds the single phase loop. It is cancelled before each replacement.
     */
    private var suspendTimerJob: Job? = null

    /**
     * Wall-clock time of the last accepted fix. The value 0 makes the next fix pass the 15-second
     * check.
     */
    private var lastLocationFix: Long = 0
    private var lastKnownLocation: AnuLocation? = null
    /**
     * Reference point for the radius check. It is taken from the first accepted fix and moved to
     * the latest fix whenever the device has moved.
     */
    private var lastCenterLocation: AnuLocation? = null

    private var nativeMotionActivity = 0

    private val logWriter = if (FILE_LOG_ENABLED) FileLogger(context, StandardRxSchedulers(), "covid") else null

    init {
        locationService.locationUpdateCriterion = locationUpdateCriterion

        if (isEmulator) {
            Log.w("CovidTracker", "Device is emulator, location saving is disabled!")
        }
    }

    /**
     * Clears the fix history so the first fix after a start is accepted, becomes the new center,
     * and gets no gap filling against an earlier session.
     */
    fun startTracking() {
        logWriter?.log("Starting covid tracker")

        lastLocationFix = 0L
        lastKnownLocation = null
        lastCenterLocation = null

        appSettings.savePreference("covidShareEnabled", true)

        subscribeLocationUpdates()
        startTimer()
        // If the combined value is already set, LiveData delivers it at once, so the phase loop
        // may start right here.
        isGpsComponentRunning.observeForever(gpsComponentObserver)
        subscribePowerSaveMode()
        motionActivity.observeForever(motionActivityObserver)

        setupStartTime()
    }

    /**
     * Detaches the observers first and cancels both loops, so the final flush runs after periodic
     * sending has been cancelled. This is suspending only because of sendData.
     */
    suspend fun stopTracking() {
        logWriter?.log("Stopping covid tracker")
        appSettings.savePreference("covidShareEnabled", false)
        isGpsComponentRunning.removeObserver(gpsComponentObserver)
        unsubscribePowerSaveMode()
        unsubscribeLocationUpdates()
        stopTimer()
        suspendTimerJob?.cancel()
        sendData()
        motionActivity.removeObserver(motionActivityObserver)

        setupStopTime()
    }

    private fun setupStartTime() {
        val timeNow = System.currentTimeMillis()
        state.startTime.value = timeNow

        // -1 marks that no start has been recorded, so only the very first start is kept.
        if (state.firstCovidStartTimestamp == -1L) {
            state.firstCovidStartTimestamp = timeNow
        }
    }

    /**
     * Example: startTime 1,000 and now 61,000 adds 60,000 ms and restarts the window at now. A
     * null startTime adds 0.
     */
    private fun saveTimeStats() {
        val timeNow = System.currentTimeMillis()
        val diff = timeNow - (state.startTime.value ?: timeNow)

        state.localSharingTimeMs += diff
        state.startTime.value = System.currentTimeMillis()
    }

    private fun setupStopTime() {
        saveTimeStats()
        // -1 marks that sharing is not running.
        state.startTime.value = -1L
    }

    /**
     * Called on start, on resume from the phase loop, and when the app becomes active again.
     */
    private fun subscribeLocationUpdates() {
        if (locationSubscription != null) {
            return
        }

        logWriter?.log("Subscribing location updates")
        locationService.location.observeForever(this)
    }

    private fun unsubscribeLocationUpdates() {
        logWriter?.log("Unsubscribing location updates")
        locationService.location.removeObserver(this)
    }

    private fun subscribePowerSaveMode() {
        // Subscribes and observes on the UI thread. doFinally clears the field when the stream
        // ends or is disposed, and errors go to the exception log. Each emitted state shows or
        // hides the battery saver notification.
        powerSaveModeDisposable = powerSaveModeProvider.obtainPowerSaveModeStateFlowable(context)
                .subsOnUi()
                .obsOnUI()
                .doFinally { powerSaveModeDisposable = null }
                .safeSubscribe(::onPowerSaveModeStateChanged, { Crashlytics.logException(it) })
    }

    private fun unsubscribePowerSaveMode() {
        powerSaveModeDisposable?.dispose()
    }

    /**
     * Example: fixes at 0 s, 10 s and 20 s. The fixes at 0 s and 20 s are accepted (20,000 >
     * 15,000) and the one at 10 s is dropped.
     */
    private fun onLocationChanged(location: AnuLocation) {
        val time = System.currentTimeMillis()

        if (time - lastLocationFix > 15000) {
            // The previous fix and the motion code are captured before the fields change, so the
            // background coroutine works with values from this moment.
            val prevLocation = lastKnownLocation
            val nativeMotionActivityForLog = nativeMotionActivity

            // postValue can be used from any thread.
            state.lastLocation.postValue(location)
            lastKnownLocation = location
            lastLocationFix = time

            if (lastCenterLocation == null) {
                lastCenterLocation = location
            }

            if (!isEmulator && !location.isFromMockProvider) {
                // Exceptions are caught and logged, so a failing fix does not end the coroutine
                // abnormally.
                GlobalScope.launch(dataCollector.dispatcher) {
                    try {
                        processLocation(prevLocation, location, nativeMotionActivityForLog)
                    } catch (e: Throwable) {
                        Crashlytics.logException(e)
                    }
                }
            } else {
                Log.w("CovidTracker", "Device is emulator or it is mocked location!")
            }
        }
    }

    @VisibleForTesting
    internal fun onPowerSaveModeStateChanged(enabled: Boolean) {
        if (enabled) {
            BatterySaverNotification(context).show()
        } else {
            BatterySaverNotification(context).hide()
        }
    }

    private fun startTimer() {
        if (timer != null) {
            return
        }

        logWriter?.log("Starting send timer")

        // The first flush comes one full interval after start. The loop ends only by cancellation.
        timer = GlobalScope.launch {
            delay(flushInterval)

            while (true) {
                sendData()
                delay(flushInterval)
            }
        }
    }

    private fun stopTimer() {
        logWriter?.log("Stopping send timer")
        timer?.cancel()
        timer = null
    }

    override fun onChanged(location: AnuLocation) {
        if (location != null) {
            onLocationChanged(location)
        }
    }

    @VisibleForTesting
    internal fun processLocation(prevLocation: AnuLocation?, location: AnuLocation, motionActivityForLog: Int) {
        // Uses the fixes' own timestamps, not the wall clock.
        val locationTimeDiff = if (prevLocation != null) location.time - prevLocation.time else 0

        val prevLocationTime = prevLocation?.time ?: 0

        if (prevLocation != null && locationTimeDiff >= 60000) {
            computeFakeLocations(prevLocation, prevLocationTime, location.time)
        }

        logWriter?.log("Real location: ${location.latitude} - ${location.longitude} - ${Date(location.time)}")

        // Adds the real fix with its motion code and confidence 1.0.
        dataCollector.addLocation(location.toNative(), location.altitude, location.bearing.toDouble(), location.speed.toDouble(), location.time, NMotionActivity(motionActivityForLog, 1.0), 3)
    }

    /**
     * Example: previous time 0 and current 95,000 gives count 3, with placeholders at 30,000,
     * 60,000 and 90,000. Each placeholder copies the previous position, has accuracy -2f, and has
     * motion 0 with confidence 0.0. One AnuLocation is reused and retimed on each pass.
     */
    private fun computeFakeLocations(previousLocation: AnuLocation, prevLocationTime: Long, currentTime: Long) {
        val timeDiff = currentTime - prevLocationTime

        if (timeDiff > 30000) {
            val count = timeDiff / 30000

            logWriter?.log("Adding fake locations $count")

            val fakeLocation = AnuLocation(previousLocation)
            fakeLocation.accuracy = -2f

            for (i in 1..count) {
                fakeLocation.time = previousLocation.time + i *30000

                logWriter?.log("Fake location: ${fakeLocation.latitude} - ${fakeLocation.longitude} - ${Date(fakeLocation.time)}")

                dataCollector.addLocation(fakeLocation.toNative(), fakeLocation.altitude, fakeLocation.bearing.toDouble(), fakeLocation.speed.toDouble(), fakeLocation.time, NMotionActivity(0, 0.0), 3)
            }
        } else {
            logWriter?.log("No need to add fake locations: $timeDiff")
        }
    }

    private suspend fun sendData() {
        // Runs the blocking flushSync on the IO dispatcher. Both the timer loop and stopTracking
        // call this.
        withContext(Dispatchers.IO) {
            logWriter?.log("Sending data")
            dataCollector.flushSync()
        }
    }

    private fun checkGpsComponents(trackerActive: Boolean) {
        logWriter?.log("Gps component running: $trackerActive")

        // When active, any pending phase loop is cancelled and updates are ensured. Otherwise the
        // phase loop is started.
        if (trackerActive) {
            suspendTimerJob?.cancel()
            subscribeLocationUpdates()
        } else {
            startGpsStateChecker()
        }
    }

    private fun startGpsStateChecker() {
        suspendTimerJob?.cancel()
        // Runs on Main so that observers are added and removed on the main thread, as LiveData
        // requires. The cycle is: wait the long interval, check the radius. If the device moved,
        // it checks again after the long interval. If it stayed, updates are removed, it waits
        // SUSPEND_INTERVAL, resubscribes, waits the short interval and checks again.
        suspendTimerJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                var phase = GpsStatePhase.LongGpsCheck

                while (true) {
                    logWriter?.log("Starting gps phase $phase")

                    delay(phase.interval)

                    // Returns quietly if the job was cancelled while the delay was resuming.
                    if (!isActive) {
                        return@launch
                    }

                    when (phase) {
                        GpsStatePhase.LongGpsCheck, GpsStatePhase.ShortGpsCheck -> {
                            phase = checkGpsRadius()

                            if (phase == GpsStatePhase.GpsSuspended) {
                                logWriter?.log("Suspending gps")
                                unsubscribeLocationUpdates()
                            }

                            saveTimeStats()
                        }

                        GpsStatePhase.GpsSuspended -> {
                            logWriter?.log("Resuming gps")
                            subscribeLocationUpdates()
                            phase = GpsStatePhase.ShortGpsCheck
                            saveTimeStats()
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation from delay ends the loop here.
                logWriter?.log("Gps state checker canceled")
            } catch (t: Throwable) {
                // Any other error starts a fresh loop from LongGpsCheck. That call also cancels
                // this job.
                startGpsStateChecker()
                logWriter?.log("$t")
                Crashlytics.logException(t)
            }
        }
    }

    /**
     * Example: a latest fix 45 m from the center moves the center to it and returns LongGpsCheck.
     * A latest fix 12 m away returns GpsSuspended. If either point is missing, it returns
     * LongGpsCheck and updates stay on.
     */
    private fun checkGpsRadius(): GpsStatePhase {
        logWriter?.log("Checking gps radius")

        val last = lastKnownLocation
        val center = lastCenterLocation

        if (last != null && center != null) {
            return if (last.distanceTo(center) >= LOCATION_RADIUS) {
                logWriter?.log("Radius check - radius is changed: ${last.distanceTo(center)}")
                lastCenterLocation = lastKnownLocation
                GpsStatePhase.LongGpsCheck
            } else {
                logWriter?.log("Radius check - radius is not changed: ${last.distanceTo(center)}")
                GpsStatePhase.GpsSuspended
            }
        } else {
            logWriter?.log("Radius check - last or center location is null, suspending")
            return GpsStatePhase.LongGpsCheck
        }
    }
}
