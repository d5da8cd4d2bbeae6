/*
 * Runs location and motion tracking as a foreground Android service. Start and stop intents and a
 * repeating restore alarm drive onStartTracking and onStopTracking, which attach and release the
 * data sources, timer, wake lock and observers as a set. Location fixes are filtered by age, their
 * altitude corrected with a geoid offset from EarthGravitationalModel once it has loaded in the
 * background, and passed to ITrackerController; motion-activity results are converted to native
 * vectors and passed the same way. A periodic Rx timer pushes wall-clock time into the controller,
 * while the controller's interval, distance, duration and state LiveData feed back into the timer
 * and the tracker notification. serviceStarted guards against a double start, and a persisted
 * trackerRunning flag lets a sticky or alarm restart resume tracking.
 */
package cz.obrirel.mapy.tracker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager

import androidx.core.app.ServiceCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cz.obrirel.earthmodel.EarthGravitationalModel
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.startServiceInForeground
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnComputation
import cz.obrirel.kommons.rx.subsOnUi
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.LocationProviderState
import cz.obrirel.libmapy.location.LocationService
import cz.obrirel.libmapy.motionactivity.IMotionActivityService
import cz.obrirel.libmapy.motionactivity.MotionActivityService
import cz.obrirel.libmapy.motionactivity.provider.MotionActivityRecognitionResult
import cz.obrirel.libmapy.motionactivity.provider.MotionType
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.tracker.NMotionActivity
import cz.obrirel.mapapp.tracker.NMotionActivityVector
import cz.obrirel.mapy.apitools.version
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.batteryoptimization.IBatterySaverNotification
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.logger.ILogger
import cz.obrirel.mapy.navigation.time.INavigationTime
import cz.obrirel.mapy.permission.Permission
import cz.obrirel.mapy.permission.PermissionController
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.tracker.debugger.util.TrackerDebugLogUtils
import cz.obrirel.mapy.tracker.notification.ITrackerNotification
import cz.obrirel.mapy.tracker.util.PowerSaveModeStateProvider
import cz.obrirel.mapy.tracker.util.TrackerServicePreferences
import cz.obrirel.mapy.utils.unit.ValueUnit
import cz.obrirel.stats.SznStats

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TrackerService : Hilt_TrackerService() {

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var trackerController: ITrackerController

    @Inject
    lateinit var batterySaverNotification: IBatterySaverNotification

    @Inject
    lateinit var trackerNotification: ITrackerNotification

    @Inject
    lateinit var navigationTime: INavigationTime

    @Inject
    lateinit var appState: AppState

    /**
     * Logs screen on and off so the tracker log shows when the display changed; intents without an
     * action are ignored. It is registered only while tracking runs.
     */
    private val screenBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

            val action = intent?.action ?: return

            when (action) {
                Intent.ACTION_SCREEN_ON -> logger.log("[com]Screen ON")
                Intent.ACTION_SCREEN_OFF -> logger.log("[com]Screen OFF")
            }
        }
    }

    /**
     * Runs for each fix the location LiveData emits while tracking; the fix is logged before any
     * filter, so rejected fixes still appear in the log.
     */
    private val locationObserver = Observer<AnuLocation> { location ->

        logLocation(location, navigationTime)

        val useGpsFilter = isGpsFilterEnabled()

        // When filtering is on, only fixes from the "gps" provider pass.
        if (useGpsFilter && location.provider != "gps") {
            return@Observer
        }

        // Fixes without speed are dropped here, so location.hasSpeed() holds for every fix that
        // reaches addLocation from this observer.
        if (!location.hasSpeed()) {
            return@Observer
        }

        // Both the clock and the fix time come from navigationTime, so they share one time base;
        // e.g. current 100000 and fix time 85000 give an age of 15000, under 20000, so the fix is
        // kept, while a fix 25000 ms old is skipped silently.
        val locationAge = navigationTime.getCurrentTimeInMs() - navigationTime.getLocationTime(location)

        if (locationAge < LOCATION_AGE_THRESHOLD) {
            addLocation(location)
        }
    }

    private val locationProviderObserver = Observer<LocationProviderState> {
        logLocationCapabilities()
    }


    /**
     * A new wrapper is built on each access, so trackerRunning is whatever the wrapper stores, not
     * a field of this service.
     */
    private val trackerServicePreferences: TrackerServicePreferences
        get() = TrackerServicePreferences(this)
    private var powerSaveModeStateProvider: PowerSaveModeStateProvider? = null

    private var enableEmulatorMode = false
    private val emulatorMode = false

    /**
     * True between onStartTracking and onStopTracking; it turns repeated start intents into no-ops
     * and gates restore alarms and permission changes.
     */
    private var serviceStarted = false

    private var locationService: ILocationService? = null
    private var locationProviderChangeJob: Job? = null
    private var motionActivityService: IMotionActivityService? = null
    private var motionActivityJob: Job? = null

    private var earthModelDisposable: Disposable? = null
    private var powerSaveModeStateDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    private var timerInterval: Long = 0L
    /**
     * Set once the background load finishes, successfully or not; addLocation drops fixes until
     * then.
     */
    private var earthModelInitialized = false
    private var earthModel: EarthGravitationalModel? = null

    /**
     * Partial wake lock held from onStartTracking until clearCpuWakeLock, keeping the CPU awake
     * with the screen off.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    companion object {

        /**
         * Actions carried by intents to onStartCommand; restoreService is sent by the repeating
         * alarm.
         */
        private const val ACTION_START_TRACKING = "startTracking"
        private const val ACTION_STOP_TRACKING = "stopTracking"
        private const val ACTION_RESTORE_SERVICE = "restoreService"

        /**
         * Maximum fix age in milliseconds (20 s) that locationObserver accepts.
         */
        private const val LOCATION_AGE_THRESHOLD = 20000

        private const val WAKELOCK = "trackerWakelock:"

        /**
         * Sends the start action through startServiceInForeground; onStartCommand then calls
         * onStartTracking.
         */
        fun startTracking(context: Context) {
            val intent = Intent(ACTION_START_TRACKING)
            intent.setClass(context, TrackerService::class.java)
            context.startServiceInForeground(intent)
        }

        /**
         * Stop is sent as a start command carrying the stop action; onStartCommand routes it to
         * onStopTracking, which ends the service.
         */
        fun stopTracking(context: Context) {
            val intent = Intent(ACTION_STOP_TRACKING)
            intent.setClass(context, TrackerService::class.java)
            context.startService(intent)
        }

        // Maps the motion type to the native activity type code.
        private fun mapMotionTypeToNativeType(type: MotionType): Int = when (type) {

            MotionType.Running -> 3
            MotionType.Walking -> 2
            MotionType.Stationary -> 1
            MotionType.InVehicle -> 5
            MotionType.Cycling -> 4
            MotionType.Unknown -> 0

        }

        /**
         * Converts each recognised activity to an NMotionActivity with its confidence as a Double,
         * keeping the order, and pairs the vector with the recognition timestamp; an empty result
         * yields an empty vector.
         */
        private fun mapMotionActivityToNativeVector(motionActivity: MotionActivityRecognitionResult):
                Pair<NMotionActivityVector, Long> {

            val result = NMotionActivityVector()
            motionActivity.activities.map { NMotionActivity(
                mapMotionTypeToNativeType(it.type), it.confidence.toDouble())
            }.forEach {result.add(it)}

            return Pair(result, motionActivity.recognitionTimestamp)

        }
    }


    /**
     * Creates the location, motion and power-save providers once per service instance; the
     * subscribe methods return early if these are null, as they are after onDestroy.
     */
    override fun onCreate() {
        super.onCreate()

        locationService = LocationService(applicationContext)
        motionActivityService = MotionActivityService(applicationContext)
        powerSaveModeStateProvider = PowerSaveModeStateProvider()

        Crashlytics.setString("lastCreatedService", "TrackerService")
    }

    /**
     * Releases the same resources as onStopTracking but leaves the alarm and the trackerRunning
     * flag untouched, so a later restore alarm or sticky restart can resume tracking.
     */
    override fun onDestroy() {

        super.onDestroy()

        removeDataObservers()
        unregisterScreenListener()
        clearCpuWakeLock()
        timerDisposable?.dispose()
        timerDisposable = null

        locationService?.location?.removeObserver(locationObserver)
        locationProviderChangeJob?.cancel()
        locationService = null

        motionActivityJob?.cancel()
        motionActivityService = null

        earthModelDisposable?.dispose()
        powerSaveModeStateDisposable?.dispose()
        powerSaveModeStateProvider = null
    }

    /**
     * A null interval keeps the current timer. Otherwise the old timer is disposed first so only
     * one ticks; the first tick comes one interval after the call, e.g. 5000 gives ticks at 5 s,
     * 10 s and so on, on the main thread, and onBackpressureLatest drops ticks the main thread
     * can't keep up with.
     */
    private fun setUpdateTimer(interval: Long?) {

        if (interval == null) {
            return
        }

        this.timerInterval = interval

        timerDisposable?.dispose()
        timerDisposable = Flowable.interval(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest()
                .safeSubscribe(
                        onNext = {
                            this.updateTracker()
                        },
                        onError = {

                        },
                        onComplete = {

                        }
                )
    }

    /**
     * START_STICKY is returned on every path, so the system may recreate the service after killing
     * it and call this again with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        super.onStartCommand(intent, flags, startId)

        // A null intent means a system restart: tracking resumes only if the persisted flag says
        // it was running; otherwise the stop path cleans up and ends the service.
        if (intent == null) {

            if (trackerServicePreferences.trackerRunning) {
                Crashlytics.logException(Throwable("Tracker Service was restarted: null intent"))
                onStartTracking()
            } else {
                onStopTracking()
            }

            return START_STICKY
        }

        if (intent.action == ACTION_START_TRACKING) {
            onStartTracking()
        } else if (intent.action == ACTION_STOP_TRACKING) {
            onStopTracking()
        } else if (intent.action == ACTION_RESTORE_SERVICE && !serviceStarted) {

            // Reached from the alarm only when this instance isn't tracking; a flag still set to
            // true means tracking state was lost, so it is started again.
            if (trackerServicePreferences.trackerRunning) {
                Crashlytics.logException(Throwable("Tracker Service was restarted using alarm."))
                logger.log("[com]Restarted [2]")
                onStartTracking()
            } else {
                // On API 26 and up the alarm starts the service through getForegroundService,
                // which requires startForeground to be called promptly, so it goes foreground
                // before stopping.
                moveServiceToForegroundState()
                onStopTracking()
            }
        }

        return START_STICKY
    }

    /**
     * Uses the tracker notification's id, so later calls re-post the same notification instead of
     * adding another.
     */
    private fun moveServiceToForegroundState() {
        startForeground(trackerNotification.id, trackerNotification.notification)
    }

    /**
     * Returns at once if already started. Sources are attached before going foreground; then the
     * current controller state and the interval, distance, duration and state LiveData are wired
     * to the timer and the notification.
     */
    private fun onStartTracking() {

        if (serviceStarted) {
            return
        }

        serviceStarted = true

        startAlarm()

        registerScreenListener()
        initEarthModel()
        subscribeLocationUpdates()
        subscribeProviderChanges()
        subscribeMotionActivityUpdates()
        subscribePowerSaveModeStateUpdates()
        setupCpuWakeLock()

        moveServiceToForegroundState()

        trackerNotification.setState(trackerController.state.value as TrackerState)

        trackerServicePreferences.trackerRunning = true

        // Applies the current interval at once; the observer below replaces the timer whenever the
        // interval changes.
        setUpdateTimer(trackerController.updateInterval.value)

        val intervalLiveData = trackerController.updateInterval
        intervalLiveData.observe(this, this::setUpdateTimer)

        val distanceLiveData = trackerController.distance
        distanceLiveData.observe(this, Observer<ValueUnit?> {
            trackerNotification.showTrackDistance(it)
        })

        val durationLiveData = trackerController.duration
        durationLiveData.observe(this, Observer<ValueUnit?> {
            trackerNotification.showTrackDuration(it)
        })

        val stateLiveData = trackerController.state
        stateLiveData.observe(this, Observer<TrackerState?> {
            trackerNotification.setState(it)
        })

        logBaseInfo()
        logLocationCapabilities()

        // Lets a later grant of activity recognition start motion updates while tracking runs.
        PermissionController.addPermissionObserver(this::onPermissionChanged)

        // Published so other parts of the app can see that tracking is active.
        appState.isTrackerRunning.value = true
    }

    /**
     * Not guarded like onStartTracking: it also runs when nothing was started, e.g. on a
     * null-intent restart with tracking off, so the release calls here are null-safe or guarded.
     */
    private fun onStopTracking() {

        serviceStarted = false

        cancelAlarm()

        unregisterScreenListener()
        removeDataObservers()
        deallocateEarthModel()
        clearCpuWakeLock()

        locationService?.location?.removeObserver(locationObserver)
        locationProviderChangeJob?.cancel()

        motionActivityJob?.cancel()

        timerDisposable?.dispose()
        timerDisposable = null

        powerSaveModeStateDisposable?.dispose()

        // Cleared before stopSelf so a later null-intent restart or restore alarm doesn't resume
        // tracking.
        trackerServicePreferences.trackerRunning = false

        PermissionController.removePermissionObserver(this::onPermissionChanged)

        // A paused recording keeps its notification, detached so that it outlives the service, whose Resume action resumes
        // it; otherwise it goes too.
        ServiceCompat.stopForeground(this, if (trackerController.state.value == TrackerState.PAUSED)
            ServiceCompat.STOP_FOREGROUND_DETACH else ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()

        appState.isTrackerRunning.value = false
    }

    /**
     * Removes only the observers registered with this service as lifecycle owner.
     */
    private fun removeDataObservers() {
        trackerController.updateInterval.removeObservers(this)
        trackerController.distance.removeObservers(this)
        trackerController.duration.removeObservers(this)
        trackerController.state.removeObservers(this)
    }

    private fun subscribeLocationUpdates() {

        val locationService = this.locationService ?: return

        val locationLiveData = locationService.location
        // observeForever isn't bound to a lifecycle, so the observer has to be removed explicitly,
        // as onStopTracking and onDestroy do.
        locationLiveData.observeForever(locationObserver)
    }

    private fun subscribeProviderChanges() {

        // Cancelling first keeps a single collector when this is called again.
        locationProviderChangeJob?.cancel()

        val locationService = locationService ?: return

        // Each provider state change only logs the capabilities; the job also ends with
        // lifecycleScope.
        locationProviderChangeJob = locationService.providerStateFlow
            .onEach { logLocationCapabilities() }
            .launchIn(lifecycleScope)
    }

    private fun subscribePowerSaveModeStateUpdates() {

        powerSaveModeStateDisposable?.dispose()
        val powerSaveModeStateProvider = this.powerSaveModeStateProvider ?: return

        // Each state is logged as 1 or 0 with wall-clock time; doFinally clears the field when the
        // stream ends or is disposed, and errors go to Crashlytics.
        powerSaveModeStateDisposable = powerSaveModeStateProvider
                .obtainPowerSaveModeStateFlowable(applicationContext)
                .subsOnUi()
                .obsOnUI()
                .doOnNext { logger.log("[bs][${System.currentTimeMillis()}]${it.mapToInt()}") }
                .doFinally { powerSaveModeStateDisposable = null }
                .safeSubscribe(onNext = this::onPowerSaveModeStateChanged,
                        onError = { Crashlytics.logException(it) })
    }

    /**
     * Publishes the state to the controller; the battery saver notification is shown only when
     * nothing actively observes batterySaverActive, and it is hidden whenever saver mode turns
     * off.
     */
    private fun onPowerSaveModeStateChanged(isBatterySaverActive: Boolean) {

        trackerController.batterySaverActive.value = isBatterySaverActive

        if (isBatterySaverActive) {
            if (!trackerController.batterySaverActive.hasActiveObservers()) {
                batterySaverNotification.show()
            }
        } else {
            batterySaverNotification.hide()
        }
    }

    /**
     * Needs the activity recognition permission and an available service, otherwise it returns
     * without subscribing. It is called again from onPermissionChanged, so the previous job is
     * cancelled first.
     */
    private fun subscribeMotionActivityUpdates() {

        val isPermissionGranted =
            PermissionController.isGranted(this, Permission.ActivityRecognition)
        if (!isPermissionGranted) {
            return
        }

        motionActivityJob?.cancel()

        val motionActivityService = this.motionActivityService ?: return

        if(!motionActivityService.isAvailable()) {
            return
        }

        // Each result is logged raw, converted, then handed to the controller; catch sits last, so
        // an exception from any stage is logged and ends collection.
        motionActivityJob =
            motionActivityService.motionActivityFlow
                .onEach {
                    logger.log(
                        "[act]${System.currentTimeMillis()};${it.recognitionTimestamp};" +
                                TrackerDebugLogUtils.mapMotionActivityToLog(it)
                    )
                }
                .map { mapMotionActivityToNativeVector(it) }
                .onEach { addMotionActivity(it) }
                .catch { exception -> Crashlytics.logException(exception) }
                .launchIn(lifecycleScope)
    }

    /**
     * Forwards the vector, the recognition timestamp and the current wall-clock time to the
     * controller.
     */
    private fun addMotionActivity(motionActivity: Pair<NMotionActivityVector, Long>) {
        if (emulatorMode) {
            return
        }

        trackerController.addMotionActivity(
            motionActivity.first,
            motionActivity.second,
            System.currentTimeMillis())
    }

    /**
     * Fixes arriving before the earth model load finishes are logged as eMI=0 and dropped.
     */
    private fun addLocation(location: AnuLocation) {

        if (!earthModelInitialized) {
            logger.log("[com]eMI=0")
            return
        }

        val nLocation = NLocation.fromWgs(location.longitude, location.latitude, location.accuracy.toDouble())

        // The altitude is corrected by subtracting the geoid offset, e.g. 300 m with an offset of
        // 45 m gives 255 m; a NaN offset keeps the raw altitude. A fix without altitude gets NaN
        // and is not passed on at all.
        val altitude = if (location.hasAltitude()) {
            val offset = getEarthModelOffset(location)
            val altitude = location.altitude
            if (!offset.isNaN()) altitude - offset else altitude
        } else {
            Double.NaN
        }

        val speed = when {
            emulatorMode -> 10F
            location.hasSpeed() -> location.speed
            else -> -1F
        }

        if (!altitude.isNaN()) {
            trackerController.addLocation(
                nLocation,
                altitude,
                location.accuracy,
                speed,
                location.bearing,
                location.time,
                System.currentTimeMillis())
        }
    }

    /**
     * Called on every timer tick with wall-clock time.
     */
    private fun updateTracker() {
        trackerController.updateTrackerTime(System.currentTimeMillis())
    }

    /**
     * Loads the model only when none is held; the load runs on the computation scheduler and the
     * result is stored on the UI thread.
     */
    private fun initEarthModel() {

        if (earthModel == null) {

            earthModelDisposable?.dispose()

            earthModelDisposable = Single.fromCallable {
                val earthModel = EarthGravitationalModel()
                earthModel.load(baseContext)
                earthModel
            }
                .subsOnComputation()
                .obsOnUI()
                .doFinally {
                    earthModelDisposable = null
                }
                .doAfterTerminate {
                    // doAfterTerminate runs after success or error but not on dispose, so a failed
                    // load still unblocks addLocation (with NaN offsets), while a load cancelled
                    // by deallocateEarthModel leaves the flag false.
                    earthModelInitialized = true
                }
                .safeSubscribe(onSuccess = {
                    earthModel = it
                }, onError = {
                    Crashlytics.logException(it)
                })
        }
    }

    /**
     * Disposes any load in flight before clearing the model, so a late result can't refill it
     * after stopping.
     */
    private fun deallocateEarthModel() {

        earthModelDisposable?.dispose()
        earthModel = null
        earthModelInitialized = false
    }

    /**
     * Returns NaN when the model is missing or heightOffset throws, which addLocation treats as no
     * correction.
     */
    private fun getEarthModelOffset(location: AnuLocation): Double {

        var result = Double.NaN

        try {
            earthModel?.let {
                result = it.heightOffset(location.longitude, location.latitude, location.altitude)
            }
        } catch (e: Exception) {
            // empty
        }

        return result
    }

    /**
     * Each call uses the same action, class and request code, so the PendingIntent built in
     * cancelAlarm matches the one scheduled by startAlarm; FLAG_CANCEL_CURRENT replaces any
     * existing one.
     */
    private fun getAlarmIntent(): PendingIntent {

        val alarmIntent = Intent(ACTION_RESTORE_SERVICE)
        alarmIntent.setClass(this, TrackerService::class.java)


        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                this,
                0,
                alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getService(
                this,
                0,
                alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * Wakes the device once a minute, starting one minute from now; each firing sends
     * restoreService, which onStartCommand ignores while serviceStarted is true.
     */
    private fun startAlarm() {

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val now = System.currentTimeMillis()
        val oneMinuteMillis  = 60000
        val alarmTime = now + oneMinuteMillis
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, oneMinuteMillis.toLong(), getAlarmIntent())
    }

    private fun cancelAlarm() {

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getAlarmIntent())
    }

    /**
     * Builds one semicolon-separated line per fix: wall clock, navigation time, raw and adjusted
     * fix times, latitude and longitude formatted with Locale.US so the decimal separator is a
     * dot, accuracy, then a 1/0 flag and value for speed, altitude and bearing, and finally the
     * provider.
     */
    private fun logLocation(location: AnuLocation, time: INavigationTime) {

        var log = "[loc]"

        log += "${System.currentTimeMillis()};"
        log += "${time.getCurrentTimeInMs()};"
        log += "${location.time};"
        log += "${time.getLocationTime(location)};"

        log += "${String.format(Locale.US, "%f", location.latitude)};"
        log += "${String.format(Locale.US, "%f", location.longitude)};"
        log += "${location.accuracy};"

        log += "${location.hasSpeed().mapToInt()};"
        log += "${location.speed};"
        log += "${location.hasAltitude().mapToInt()};"
        log += "${location.altitude};"
        log += "${location.hasBearing().mapToInt()};"
        log += "${location.bearing};"

        log += location.provider

        logger.log(log)
    }

    /**
     * Logs the package name, version, device model and OS version once per start.
     */
    private fun logBaseInfo() {

        val packageInfo = packageManager.getPackageInfo(packageName, 0)

        logger.log("[com]App: ${packageInfo.packageName}, ver:${packageInfo.version}")
        logger.log("[com]Model: ${SznStats.deviceInfo.deviceModel}, ${SznStats.deviceInfo.osVersion}")
    }

    /**
     * Logs whether GPS, network and overall location are capable and enabled; it runs at start and
     * on each provider state change.
     */
    private fun logLocationCapabilities() {

        val locationService = locationService ?: run {
            logger.log("[com]Location service unavailable.")
            return
        }

        logger.log("[com]GPS capable: ${locationService.isGpsLocationCapable}, "
            + "enabled: ${locationService.isGpsProviderEnabled}")

        logger.log("[com]Network capable: ${locationService.isNetworkLocationCapable}, "
            + "enabled: ${locationService.isNetworkProviderEnabled}")

        logger.log("[com]Location capable: ${locationService.isLocationProvidingCapable}, "
            + "enabled: ${locationService.isLocationProvidingEnabled}")
    }

    private fun registerScreenListener() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        this.registerReceiver(screenBroadcastReceiver, filter)
    }

    /**
     * unregisterReceiver throws if the receiver isn't registered, e.g. in onDestroy after
     * onStopTracking; that exception is swallowed.
     */
    private fun unregisterScreenListener() {
        try {
            unregisterReceiver(screenBroadcastReceiver)
        } catch (e: Exception) {
            // empty
        }
    }

    /**
     * Only activity recognition changes matter, and only while tracking.
     */
    private fun onPermissionChanged(result: Permission) {

        if (result == Permission.ActivityRecognition && serviceStarted) {
            subscribeMotionActivityUpdates()
        }
    }

    private fun isGpsFilterEnabled(): Boolean {
        return false
    }

    /**
     * Gives compact 1/0 flags in log lines.
     */
    private fun Boolean.mapToInt(): Int {
        return if (this) 1 else 0
    }

    /**
     * Synchronized with clearCpuWakeLock; the lock is acquired without a timeout, so it stays held
     * until clearCpuWakeLock releases it.
     */
    @Synchronized private fun setupCpuWakeLock() {
        logD("Setting up navigation wake lock")
        (getSystemService(Context.POWER_SERVICE) as PowerManager).apply {
            wakeLock = newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK).apply {
                acquire()
            }
        }
    }

    @Synchronized private fun clearCpuWakeLock() {
        logD("Clearing navigation wake lock")

        // The field is cleared only after an actual release.
        wakeLock?.apply {
            if (isHeld) {
                release()
                wakeLock = null
            }
        }
    }
}
