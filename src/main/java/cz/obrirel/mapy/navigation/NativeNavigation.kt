/*
 * Runs one turn-by-turn navigation session by connecting app services to a native navigation
 * presenter and passing the presenter's callbacks on to a notifier. The session starts in
 * startNavigation. It creates a session id and sets up stats, the UI theme, location input (real
 * or auto-drive), saved state, the voice player and a wake lock. It then builds and starts the
 * native presenter on a worker pool and finishes starting it on the main thread. Locations from
 * the location service, sendFakeGps or the auto-drive loop all pass through setNavigationLocation,
 * which feeds the data collector and the presenter. The presenter reports back through the
 * INavigationCallbacks methods, which post values to the notifier's LiveData. stopNavigation
 * releases everything in roughly the reverse order and destroys the presenter under the same lock
 * that guards its creation, so the two never overlap.
 */
package cz.obrirel.mapy.navigation

import android.content.Context
import android.location.Location
import android.os.PowerManager
import androidx.lifecycle.Observer
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.rx.isNotDisposed
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnComputation
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.SznMaps
import cz.obrirel.libmapy.core.jni.NSolarCalculator
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.navigation.DifferentNavigationRoute
import cz.obrirel.mapapp.navigation.NCommandData
import cz.obrirel.mapapp.navigation.NNavigationPresenter
import cz.obrirel.mapapp.navigation.NNavigationView
import cz.obrirel.mapapp.navigation.NavigationMapAnimator
import cz.obrirel.mapapp.navigation.RouteUpdateInfo
import cz.obrirel.mapapp.navigation.core.NGpsGrabberSetup
import cz.obrirel.mapapp.navigation.lane.NRoadLanes
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.tracker.NMotionActivity
import cz.obrirel.mapapp.traffic.TrafficInfoLines
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapapp.wraptools.livedata.asLiveData
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.coroutine.CustomDispatchers
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.getRouteType
import cz.obrirel.mapy.kexts.isGps
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.data.CommandIcon
import cz.obrirel.mapy.navigation.data.Lanes
import cz.obrirel.mapy.navigation.data.Mark
import cz.obrirel.mapy.navigation.data.MarkPosition
import cz.obrirel.mapy.navigation.notifier.IMutableNavigationNotifier
import cz.obrirel.mapy.navigation.notifier.NativeNavigationNotifier
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.time.INavigationTime
import cz.obrirel.mapy.navigation.utils.NavigationStats
import cz.obrirel.mapy.navigation.view.NavigationViewTools
import cz.obrirel.mapy.navigation.voice.IVoicePlayer
import cz.obrirel.mapy.navigation.voice.IVoicePlayerManager
import cz.obrirel.mapy.navigation.voice.MediaVoiceCommandPlayer
import cz.obrirel.mapy.navigation.voice.TTSVoiceCommandPlayer
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.ExtendedRoute
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Serves as both the app-facing INavigation and the callback target of the native view. Every
 * session-scoped job, observer and handle below is set during startNavigation and cleared during
 * stopNavigation.
 */
class NativeNavigation(
        private val coroutineScope: CoroutineScope,
        private val context: Context,
        private val nativeApp: NMapApplication,
        override val state: IMutableNavigationState,
        override val locationService: ILocationService,
        private val navigationTime: INavigationTime,
        override val preferences: INavigationPreferences,
        private val voicePlayerManager: IVoicePlayerManager,
        private val navigationStats: NavigationStats,
        private val appSettings: IAppSettings,
        private val dataCollectorController: DataCollectorController,
        private val appState: AppState,
        private val unitFormats: IUnitFormats
) : INavigation, NNavigationView.INavigationCallbacks {

    /**
     * Created once on first access and reused across sessions. stopNavigation destroys the native
     * side, and the next startNavigation calls create(nativeApp) again on the same instance.
     */
    internal val navigationPresenter by lazy { createPresenter() }

    /**
     * In Notification mode a 50 ms timer drives presenter updates. In Visual mode the timer is
     * stopped, so the presenter only advances when updateState is called.
     */
    override var navigationMode: INavigation.NavigationMode = INavigation.NavigationMode.Visual
        set(value) {
            field = value

            if (value == INavigation.NavigationMode.Notification) {
                startNavigationTimer()
            } else {
                stopNavigationTimer()
            }
        }
    /**
     * These two flags start from preferences, are read again at every startNavigation, and are
     * refreshed on each preference change while a session runs.
     */
    override var voiceCommandsEnabled = preferences.voiceEnabled

    private var alertSoundEnabled = preferences.notificationSoundsEnabled

    /**
     * Wraps the presenter, so accessing the notifier also creates the presenter.
     */
    override val notifier: IMutableNavigationNotifier by lazy {
        NativeNavigationNotifier(navigationPresenter, context, unitFormats)
    }
    /**
     * Receives the audio stream type of the current voice player each time a player is set up or a
     * voice command plays. It receives null when no player exists.
     */
    override val volumeControlStream = ExclusiveLiveData<Int>()

    /**
     * Lock that should be used for all operations that require strict ordering - e.g. setting up/destroying native navigation
     */
    private val navigationSetupLock = Any()

    /**
     * Tunnel state comes from the native view model and is read lazily. A null value counts as
     * "not in a tunnel" wherever it is read.
     */
    private val isInsideTunnel by lazy { navigationPresenter.navigationViewModel.InsideTunnel().asLiveData() }
    /**
     * Registered only between setupDayNightObservers and clearDayNightObservers. Each tunnel
     * change re-checks the automatic dark theme.
     */
    private val tunnelObserver = Observer<Boolean> { checkAutoUiTheme() }
    /**
     * Assumed true until checkIfDayOrNight has a location to compute from.
     */
    private var isDayLight = true

    /**
     * Only real fixes that carry a speed are accepted. While fakeGps is on, real fixes are ignored
     * so they cannot interleave with injected ones.
     */
    private val locationObserver = Observer<AnuLocation?> { location ->
        if (!fakeGps && location != null && location.hasSpeed()) {
            setNavigationLocation(location)
        }
    }

    private var autoDriveSpeed = AUTO_DRIVE_SPEED
    /**
     * Follows the raw speed limit while auto-driving. A null, NaN, zero or negative limit falls
     * back to 50 km/h. Fractions are truncated, so 90.7 becomes 90.
     */
    private val autoDriveSpeedObserver = Observer<Double?> {
        autoDriveSpeed = if (it != null && !it.isNaN() && it > 0) it.toInt() else AUTO_DRIVE_SPEED
    }

    private var timerSubscription: Disposable? = null
    private var voicePlayer: IVoicePlayer? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var autoDriveJob: Job? = null
    private var preferenceObserverJob: Job? = null
    private var routeSetupJob: Job? = null

    /**
     * Replaced whenever the native side reports a new route. It supplies the route type for the
     * overview and the route for point-reached stats, and is null outside a session.
     */
    private var currentRoute: ExtendedRoute? = null
    /**
     * Holds the latest fix of any kind. It is replayed into the presenter once native setup
     * finishes, and is the reference point for NaN bearing and speed in sendFakeGps.
     */
    private var currentLocation: AnuLocation? = null

    /**
     * While auto-drive is enabled, the stored value is forced to false whatever is assigned. The
     * notifier flag mirrors the stored value.
     */
    override var fakeGps = false
        set(value) {
            field = value && !appSettings.isAutoDriveEnabled
            notifier.isFakeGpsMode.value = field && !appSettings.isAutoDriveEnabled
        }

    /**
     * Taken from the route type at start and passed to the data collector with each GPS fix.
     */
    private var motionActivity = 0

    override var isAndroidAuto: Boolean = false
        set(value) {
            field = value
            navigationStats.isAndroidAuto = value
        }

    private fun getVoice(): String = preferences.voiceLanguage

    private fun setVoice(voice: String) {
        setupNavigationVoice(voice)
    }

    /**
     * Switches the shared location service to its navigation update mode as soon as this object
     * exists.
     */
    init {
        locationService.locationUpdateCriterion = ILocationService.LocationMode.Navigation
    }

    private fun createPresenter() = NNavigationPresenter(NGpsGrabberSetup("", ""))

    /**
     * Calling this again has no effect while a live subscription exists, and it does nothing
     * unless a session is running. onBackpressureLatest drops ticks that arrive while an update is
     * still pending. The empty handlers mean errors and completion are silently ignored.
     */
    internal fun startNavigationTimer() {
        if (state.isNavigationRunning && timerSubscription?.isNotDisposed() != true) {
            logD("Starting navigation timer")
            val interval = Flowable.interval(50L, TimeUnit.MILLISECONDS).onBackpressureLatest()
            timerSubscription = interval.subsOnComputation().safeSubscribe({
                navigationPresenter.update(navigationTime.getCurrentTimeInMs())
            }, {}, {})
        }
    }

    /**
     * Only acts in the automatic theme. It chooses dark at night or inside a tunnel, so a daytime
     * tunnel gives dark. It writes the setting only when the value differs from the current one.
     */
    private fun checkAutoUiTheme() {
        if (preferences.uiTheme != INavigationPreferences.UI_THEME_AUTO) return
        val value = !isDayLight || isInsideTunnel.value == true
        if (value != appSettings.isDarkThemeActive()) {
            appSettings.setDarkThemeActive(value)
        }
    }

    override fun startNavigation(route: MultiRoute, recomputingEnabled: Boolean) {
        logD("Starting navigation: ${appSettings.isAutoDriveEnabled}")

        // One fresh id ties together this session's data-collector records and its stats.
        val sessionId = UUID.randomUUID().toString()
        // Data-collector calls run on the collector's own dispatcher. Any failure is only logged,
        // so it cannot disturb navigation start.
        GlobalScope.launch(dataCollectorController.dispatcher) {
            try {
                dataCollectorController.setNavigationSessionId(sessionId)
            } catch (t: Throwable) {
                Crashlytics.logException(t)
            }
        }

        // The route starts without traffic info. Later routes from onRouteChanged carry whatever
        // traffic info the native side reports.
        currentRoute = ExtendedRoute(route)
        motionActivity = route.getRouteType().motionActivity

        navigationStats.onNavigationStart(sessionId, route)
        // Callbacks are registered before the native presenter is created, so no early native
        // event is missed.
        navigationPresenter.view.addCallbacks(this)
        setupUiTheme()
        // Auto-drive and real location updates are mutually exclusive. Auto-drive feeds fake
        // locations, and real ones are never subscribed.
        if (appSettings.isAutoDriveEnabled) {
            startAutoDrive(route)
        } else {
            subscribeLocationUpdates()
        }

        saveState(route, recomputingEnabled)

        setupNavigationVoice(getVoice())
        // A partial wake lock keeps the CPU running for the rest of the session.
        setupNavigationWakeLock()
        appState.isNavigationRunning.value = true
        // Both running flags are set before native setup. A location arriving in the meantime is
        // stored in currentLocation, and startNavigationTimer already sees a running session.
        state.navigationRunning.value = true

        NavigationNotificationService.startNavigationNotificationService(context)
        notifier.route.value = currentRoute
        // The heavy native setup runs on a worker pool. The same lock is held by stopNavigation
        // while it destroys the presenter, so creation and destruction are never interleaved.
        routeSetupJob = coroutineScope.launch(CustomDispatchers.defaultPool) {
            try {
                synchronized(navigationSetupLock) {
                    logD("Creating native navigation")
                    navigationPresenter.create(nativeApp)
                    navigationPresenter.start()
                    // The route is added with an empty traffic set. Traffic-aware routes arrive
                    // later through onRouteChanged.
                    navigationPresenter.addRoute(route, TrafficInfoLines.empty())
                }
                // The second phase runs on the main thread, as do setNavigationLocation and the
                // timer start it triggers.
                withContext(CustomDispatchers.mainThread) {
                    logD("Starting native navigation")
                    navigationPresenter.startNavigation(navigationTime.getCurrentTimeInMs(), recomputingEnabled)
                    // If there was already some gps position we must set it to the native side
                    currentLocation?.let { setNavigationLocation(it) }

                    // A Notification mode set before this session could not start the timer,
                    // because the timer requires a running session, so it is started here once the
                    // presenter is live.
                    if (navigationMode == INavigation.NavigationMode.Notification) {
                        startNavigationTimer()
                    }
                }
            } catch (ce: CancellationException) {
                logD("Navigation setup cancelled.")
            } catch (e: Exception) {
                Crashlytics.logException(e)
            } finally {
                routeSetupJob = null
            }
        }

        // Re-reads these preferences so a new session does not reuse values from an earlier one.
        voiceCommandsEnabled = preferences.voiceEnabled
        alertSoundEnabled = preferences.notificationSoundsEnabled

        setupPreferenceObserver()
        setupDayNightObservers()

        // Automatic sending by the data collector is switched on only for the session's lifetime.
        // stopNavigation switches it off and flushes.
        GlobalScope.launch(dataCollectorController.dispatcher) {
            try {
                dataCollectorController.setAutoSendAllowed(true)
            } catch (t: Throwable) {
                Crashlytics.logException(t)
            }
        }
    }

    /**
     * Records the fix for stats, keeps it as the latest location, and chooses a timestamp.
     * Injected fixes use the navigation clock, and real ones are converted with getLocationTime.
     */
    internal fun setNavigationLocation(currentLocation: AnuLocation) {
        navigationStats.onNewLocation(currentLocation)
        this.currentLocation = currentLocation
        val currentTimeInMs = if (FAKE_GPS_LOCATION == currentLocation.getProvider()) {
            // Fake locations are timed by the navigation clock
            navigationTime.getCurrentTimeInMs()
        } else {
            navigationTime.getLocationTime(currentLocation)
        }

        // Only GPS fixes taken during a running session go into the collector. The pairing of
        // location time and navigation time is updated for every fix.
        GlobalScope.launch(dataCollectorController.dispatcher) {
            try {
                if (state.isNavigationRunning && currentLocation.isGps()) {
                    dataCollectorController.addLocation(
                            currentLocation.toNative(),
                            currentLocation.altitude,
                            currentLocation.bearing.toDouble(),
                            currentLocation.speed.toDouble(),
                            currentLocation.time,
                            NMotionActivity(motionActivity, 0.0),
                            0
                    )
                }

                dataCollectorController.updateNavigationTime(currentLocation.time, currentTimeInMs)
            } catch (t: Throwable) {
                Crashlytics.logException(t)
            }
        }

        // If we cannot read the property assume we are not inside
        val tunnel = isInsideTunnel.value == true
        // A null resumed state counts as "in background".
        val appInForeground = appState.isAppResumed.value == true

        // GPS fixes are always forwarded. Any other fix is forwarded only outside a tunnel while
        // the app is in the background, in fake mode outside a tunnel, or under auto-drive. For
        // example, a non-GPS fix outside a tunnel with the app in the foreground and fakeGps off
        // is not sent to the presenter.
        if (currentLocation.isGps() || (!tunnel && !appInForeground) || (fakeGps && !tunnel) ||
                appSettings.isAutoDriveEnabled) {
            navigationPresenter.updateGpsState(
                    Vector2d(currentLocation.longitude, currentLocation.latitude), currentTimeInMs, currentLocation.accuracy.toDouble(),
                    currentLocation.speed.toDouble(), currentLocation.bearing.toDouble())
        }

        // Asks the map to render after every fix, even one the presenter did not receive.
        SznMaps.EVENT_BUS.post(MapContext.StartRenderEvent())
    }

    /**
     * Events without a type or position are dropped before reaching the data collector.
     */
    override fun onTrafficEvent(time: Long, type: String?, position: Vector2d?, speed: Double, delay: Double) {
        if (type == null) return
        if (position == null) return

        GlobalScope.launch(dataCollectorController.dispatcher) {
            try {
                dataCollectorController.addTrafficEvent(time, type, position, speed, delay)
            } catch (t: Throwable) {
                Crashlytics.logException(t)
            }
        }
    }

    override fun stopNavigation(keepState: Boolean) {
        // Returns at once unless a session is running, so a second call does nothing. Inputs,
        // timers, the wake lock, observers and voice are stopped before the running flags are
        // cleared.
        if (state.navigationRunning.value != true) return
        navigationStats.onNavigationEnd()

        logD("Stopping navigation")
        stopAutoDrive()
        unsubscribeLocationUpdates()
        stopNavigationTimer()
        clearNavigationWakeLock()
        clearPreferenceObserver()
        clearDayNightObservers()
        clearVoicePlayer()
        // When keepState is true, the saved route is left in the state store.
        if (!keepState)
            clearState()

        logD("Navigation service callbacks cleared 1")

        state.navigationRunning.value = false
        appState.isNavigationRunning.value = false

        logD("Navigation service callbacks cleared 2")

        // Cancels native setup if it is still pending. If setup is inside its locked block, the
        // synchronized block below waits for it to finish before destroying.
        routeSetupJob?.cancel()

        GlobalScope.launch(dataCollectorController.dispatcher) {
            try {
                dataCollectorController.setAutoSendAllowed(false)
                dataCollectorController.flush()
            } catch (t: Throwable) {
                Crashlytics.logException(t)
            }
        }

        logD("Navigation service callbacks cleared 3")

        synchronized(navigationSetupLock) {
            logD("Destroying native navigation")
            // Removes callbacks first so no native event reaches this object during teardown, then
            // stops, clears, stops and destroys in that order.
            navigationPresenter.apply {
                view?.removeCallbacks(this@NativeNavigation)
                stopNavigation()
                clearNavigation()
                stop()
                destroy()
            }
        }
        // Resets fake mode, the route and the notifier only after the native side is gone, so no
        // callback can post into the notifier after its reset.
        fakeGps = false
        currentRoute = null
        notifier.reset()

        resetUiTheme()
    }

    /**
     * Runs asynchronously in the owning scope and stamps the save with wall-clock time, not the
     * navigation clock.
     */
    private fun saveState(route: MultiRoute, isRecomputingEnabled: Boolean) {
        coroutineScope.launch {
            state.saveState(route, isRecomputingEnabled, System.currentTimeMillis())
        }
    }

    private fun clearState() {
        coroutineScope.launch { state.clearState() }
    }

    /**
     * Advances the presenter, then re-checks daylight at most once per minute of navigation-clock
     * time. lastDayLightCheck only advances when the check succeeds, so before the first fix the
     * check is retried on every call.
     */
    override fun updateState() {
        val currentTimeInMs = navigationTime.getCurrentTimeInMs()
        navigationPresenter.update(currentTimeInMs)

        if (currentTimeInMs - lastDayLightCheck >= 60_000) {
            if (checkIfDayOrNight()) {
                lastDayLightCheck = currentTimeInMs
            }
        }
    }

    override fun navigateToPoi(poi: PoiDescription) {
        navigationPresenter.navigateToPoi(poi.toNativePoi())
    }

    override fun addPassPoi(poi: PoiDescription) {
        navigationPresenter.addPassPoi(poi.toNativePoi())
    }

    /**
     * postValue lets native callbacks arrive on any thread. LiveData delivers the values to
     * observers on the main thread.
     */
    override fun onGpsSignalChanged(gpsAvailable: Boolean) {
        notifier.isGpsAvailable.postValue(gpsAvailable)
        notifier.overview.hasGpsSignal.postValue(gpsAvailable)
    }

    /**
     * Falls back to the Car route type when no route is set.
     */
    override fun onRemainingInfoChanged(remainingDistance: Int, remainingTime: Int, remainingCount: Int) {
        notifier.overview.set(remainingDistance, remainingTime, remainingCount,
                currentRoute?.route?.getRouteType() ?: RouteType.Car)
    }

    override fun onMarkPositionChanged(latitude: Double, longitude: Double, angle: Double) {
        notifier.markPosition.postValue(MarkPosition(latitude, longitude, angle))
    }

    /**
     * Flattens the native command into app data. The distance is formatted through unitFormats,
     * and the raw meters are kept alongside.
     */
    override fun onCurrentCommandChanged(commandData: NCommandData) {
        notifier.currentCommand.postValue(Command(
                icon = CommandIcon(
                        commandData.Icon(),
                        NavigationViewTools.resolveCommandIcon(commandData.Icon(), commandData.IconText()),
                        commandData.IconText()),
                distance = unitFormats.getLength(commandData.DistanceInMeters().toLong()),
                distanceInMeters = commandData.DistanceInMeters(),
                direction = commandData.CommandDirection(),
                directionType = commandData.CommandDirectionType(),
                commandSentence = commandData.CommandSentence(),
                commandDesc = commandData.CommandTextDescription(),
                progress = commandData.Progress()
        ))
    }

    override fun onNextCommandChanged(commandImageId: Int, commandIconText: String) {
        notifier.nextCommand.postValue(CommandIcon(
                commandImageId, NavigationViewTools.resolveCommandIcon(commandImageId, commandIconText), commandIconText))
    }

    override fun onMarkChanged(markIndex: Int, markChanged: Boolean) {
        notifier.mark.postValue(Mark(markIndex, markChanged))
    }

    override fun onReplanningStateChanged(isRecomputing: Boolean) {
        notifier.isRecomputing.postValue(isRecomputing)
        notifier.overview.isRecomputingRoute.postValue(isRecomputing)
    }

    /**
     * Point-reached stats are recorded only when a route is known.
     */
    override fun onNavigationPointReached(index: Int) {
        currentRoute?.also { navigationStats.onNavigationPointReached(index, it.route) }
    }

    /**
     * A route from the native side replaces the current one and is saved with recomputing enabled,
     * whatever the session started with.
     */
    override fun onRouteChanged(route: MultiRoute, trafficInfo: TrafficInfoLines?) {
        currentRoute = ExtendedRoute(route, trafficInfo)
        notifier.route.postValue(currentRoute)
        saveState(route, true)
    }

    override fun onRouteUpdated(updateInfo: RouteUpdateInfo) {
        notifier.routeUpdateInfo.postValue(updateInfo)

        // Plays the recompute sound only when the route was recomputed (origin 1)
        if (updateInfo.origin == 1 && alertSoundEnabled) {
            voicePlayer?.playRecomputeAlert()
        }

        // Origin 0 is a traffic update, origin 1 a recompute
        when (updateInfo.origin) {
            // Any other origin value changes neither counter.
            0 -> navigationStats.increaseTrafficReplanCount()
            1 -> navigationStats.increaseReplanCount()
        }
    }

    override fun onRoadLanesChanges(lanes: NRoadLanes) {
        notifier.lanes.postValue(Lanes(lanes.arePassthroughLanes(), lanes.getRoadLanes().getItems()))
    }

    override fun onUpdateRoutePosition(routePosition: Int, distance: Double) {
    }

    /**
     * Posts the player's stream type each time a command plays, so observers follow the stream
     * actually in use. When no player exists, nothing plays and null is posted.
     */
    override fun playVoiceCommand(commandText: String) {
        if (voiceCommandsEnabled) {
            voicePlayer?.play(commandText)
            volumeControlStream.postValue(voicePlayer?.audioStreamType)
        }
    }

    override fun playSoundAlert() {
    }

    override fun playOverSpeedLimitAlert() {
        if (alertSoundEnabled) voicePlayer?.playOverSpeedLimitAlert()
    }

    override fun onDestinationReached(finalDestinationReached: Boolean) {
    }

    override fun onDifferentRouteAvailable(route: DifferentNavigationRoute?) {
    }

    /**
     * Builds a location from WGS coordinates, stamped with the navigation clock. A NaN bearing is
     * taken from the last location, or stays NaN if there is none. A NaN speed is distance over
     * elapsed seconds, so 100 m covered in 2000 ms gives 50 m/s, and with no earlier location it
     * is 0.
     */
    override fun sendFakeGps(latitude: Double, longitude: Double, altitude: Int, bearing: Float, speed: Float) {
        val fakeLocation = AnuLocation.createLocationFromWGS(latitude, longitude, altitude.toFloat())

        fakeLocation.time = navigationTime.getCurrentTimeInMs()
        fakeLocation.bearing = if (bearing.isNaN()) currentLocation?.bearingTo(fakeLocation) ?: bearing else bearing
        fakeLocation.speed = if (speed.isNaN()) currentLocation?.let {
            it.distanceTo(fakeLocation) / ((fakeLocation.time - it.time) / 1_000f)
        } ?: 0f else speed
        // This provider tag makes setNavigationLocation time the fix with the navigation clock.
        fakeLocation.provider = FAKE_GPS_LOCATION

        setNavigationLocation(fakeLocation)
    }

    override fun connectAnimator(animator: NavigationMapAnimator) {
        navigationPresenter.setMapAnimator(animator)
    }

    override fun disconnectAnimator() {
        navigationPresenter.setMapAnimator(null)
    }

    override fun showRoutePreview() {
        navigationPresenter.showRoutePreview()
    }

    override fun forceRecompute(routeIndex: Int) {
        navigationPresenter.requestForcedRecompute(routeIndex, 600, 100)
    }

    /**
     * observeForever is not tied to a lifecycle, so only unsubscribeLocationUpdates removes this
     * observer.
     */
    private fun subscribeLocationUpdates() {
        locationService.location.observeForever(locationObserver)
    }

    private fun unsubscribeLocationUpdates() {
        locationService.location.removeObserver(locationObserver)
    }

    private fun stopNavigationTimer() {
        logD("Stopping navigation timer")
        timerSubscription?.dispose()
        timerSubscription = null
    }

    /**
     * The new player is installed before the old one is destroyed, so voicePlayer is never briefly
     * null mid-swap. Bluetooth mode is re-applied to the new player. isFallback stops a fallback
     * media voice from replacing the recorded voice language in stats.
     */
    private fun setupNavigationVoice(language: String, isFallback: Boolean = false) {
        logD("Setting up voice: $language")
        val previousPlayer = voicePlayer
        val newPlayer = voicePlayerManager.getVoicePlayer(language)
        voicePlayer = newPlayer
        newPlayer?.also {
            when (it) {
                is TTSVoiceCommandPlayer -> setupTTSVoicePlayer(it)
                is MediaVoiceCommandPlayer -> setupMediaVoicePlayer(it)
                else -> it.logE("Wtf is this?")
            }

            if (it is MediaVoiceCommandPlayer && !isFallback)
                navigationStats.voiceLanguage = it.id

            volumeControlStream.postValue(it.audioStreamType)
        }

        setupBluetoothMode(preferences.bluetoothMode)
        previousPlayer?.onDestroy()
    }

    /**
     * Falling back to another TTS language only switches the presenter's TTS voice. An unavailable
     * language instead re-enters setupNavigationVoice with a media voice, which replaces and
     * destroys this TTS player.
     */
    private fun setupTTSVoicePlayer(player: TTSVoiceCommandPlayer) {
        navigationPresenter.setTTSVoice(player.selectedLanguage)
        navigationStats.voiceLanguage = player.selectedLanguage
        navigationStats.fallbackLanguage = ""

        player.onFallbackLanguageSelected = { fallback: String ->
            logD("Setting up tts fallback voice: $fallback")
            navigationStats.fallbackLanguage = fallback
            navigationPresenter.setTTSVoice(fallback)
        }

        player.onLanguageNotAvailable = { mediaVoice ->
            logD("Setting up media fallback voice: $mediaVoice")
            val correctedMediaVoice = getMediaVoiceFallback(mediaVoice)
            setupNavigationVoice(correctedMediaVoice, true)
            navigationStats.fallbackLanguage = correctedMediaVoice
        }
        player.onCreate()
    }

    private fun setupMediaVoicePlayer(player: MediaVoiceCommandPlayer) {
        // The player is created before its command generator is handed to the presenter.
        player.onCreate()
        navigationPresenter.setVoiceCommandGenerator(player.voiceCommandGenerator)
    }

    /**
     * Maps "cs" and "sk" to one media voice id and every other language to another.
     */
    private fun getMediaVoiceFallback(mediaVoice: String): String =
            if (mediaVoice == "cs" || mediaVoice == "sk") "janek" else "janeken"

    /**
     * Synchronized with clearNavigationWakeLock, so acquiring and releasing the lock never
     * overlap.
     */
    @Synchronized
    private fun setupNavigationWakeLock() {
        logD("Setting up navigation wake lock")
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, NAVIGATION_WAKELOCK).apply { acquire() }
                .let { wakeLock = it }
    }

    @Synchronized
    private fun clearNavigationWakeLock() {
        logD("Clearing navigation wake lock")
        val wakeLock = wakeLock
        if (wakeLock == null || !wakeLock.isHeld) {
            return
        }
        wakeLock.release()
        this.wakeLock = null
    }

    /**
     * Explicit day and night themes set the value directly. Any other value, including auto, goes
     * through checkIfDayOrNight, which does nothing until a location is known.
     */
    private fun setupUiTheme() {
        when (preferences.uiTheme) {
            INavigationPreferences.UI_THEME_DAY -> appSettings.setDarkThemeActive(false)
            INavigationPreferences.UI_THEME_NIGHT -> appSettings.setDarkThemeActive(true)
            else -> checkIfDayOrNight()
        }
    }

    /**
     * A null or unrecognised mode maps to Default.
     */
    private fun setupBluetoothMode(mode: String?) {
        voicePlayer?.setBluetoothMode(when (mode) {
            INavigationPreferences.BLUETOOTH_MODE_SPEAKER -> IVoicePlayer.BluetoothMode.Speaker
            INavigationPreferences.BLUETOOTH_MODE_PHONECALL -> IVoicePlayer.BluetoothMode.PhoneCall
            else -> IVoicePlayer.BluetoothMode.Default
        })
    }

    /**
     * Leaving navigation always returns to the light theme, whatever the theme preference.
     */
    private fun resetUiTheme() {
        appSettings.setDarkThemeActive(false)
    }

    /**
     * Measured in navigation-clock milliseconds. The initial 0 lets the first updateState check
     * right away once the clock reads at least 60000.
     */
    private var lastDayLightCheck: Long = 0

    /**
     * Every preference emission re-applies all settings. The voice is rebuilt only when the chosen
     * language differs from the current player's id. Collection runs on the main dispatcher until
     * clearPreferenceObserver cancels it.
     */
    private fun setupPreferenceObserver() {
        preferenceObserverJob = preferences.observable.onEach {
            if (getVoice() != voicePlayer?.id) setVoice(getVoice())
            voiceCommandsEnabled = preferences.voiceEnabled
            alertSoundEnabled = preferences.notificationSoundsEnabled
            setupUiTheme()
            setupBluetoothMode(preferences.bluetoothMode)
        }.launchIn(coroutineScope + Dispatchers.Main)
    }

    private fun clearPreferenceObserver() {
        preferenceObserverJob?.cancel()
        preferenceObserverJob = null
    }

    private fun setupDayNightObservers() {
        isInsideTunnel.observeForever(tunnelObserver)
    }

    private fun clearDayNightObservers() {
        isInsideTunnel.removeObserver(tunnelObserver)
    }

    /**
     * Uses the current wall-clock time in seconds and the zone offset in hours. A +2 h zone gives
     * 7200000 / 3600000 = 2.0. It returns false when there is no location, so callers can retry
     * later.
     */
    private fun checkIfDayOrNight(): Boolean {
        return if (currentLocation != null) {
            val calendar = Calendar.getInstance()
            val times = calendar.timeInMillis
            val offset = calendar.timeZone.getOffset(times) / (1000.0 * 3600.0)
            isDayLight = NSolarCalculator.isDayLight(currentLocation!!.longitude, currentLocation!!.latitude, times / 1000, offset)
            checkAutoUiTheme()
            true
        } else false
    }

    /**
     * Destroys the player and drops it, so later commands and alerts are silently skipped.
     */
    private fun clearVoicePlayer() {
        voicePlayer?.onDestroy()
        voicePlayer = null
    }

    /**
     * Decodes the encoded line of every route part into one point list and then replays it as fake
     * locations. Parts with an empty line are skipped. The observer keeps autoDriveSpeed updated
     * from the speed limit while the job runs.
     */
    private fun startAutoDrive(route: MultiRoute) {
        notifier.speed.rawSpeedLimit.observeForever(autoDriveSpeedObserver)
        autoDriveJob = coroutineScope.launch {
            val lineDecoder = LineDecoder()
            val points = mutableListOf<Point>()
            for (i in 0 until route.getRouteParts().size()) {
                val routePart = route.getRouteParts().at(i)
                val line = routePart.getRouteLine().getLineString()
                if (line.length > 0) {
                    lineDecoder.decodeLine(line)
                    points.addAll(lineDecoder.getDecodedLine())
                }
            }

            var lastSetupLocation: Location? = null
            // The first point is sent as-is with speed 0. Each following segment is split into 33
            // ms steps, and consecutive identical points are skipped.
            for (point in points) {
                val location = AnuLocation.createLocationFromWGS(point.lat, point.lon, 0f)
                if (lastSetupLocation != null) {
                    val distance = lastSetupLocation.distanceTo(location)
                    if (distance == 0f) continue
                    // Speed is in km/h, 16.6666667 converts it to m/min
                    val timeInMinutes = distance / (autoDriveSpeed * 16.6666667)
                    val timeInMs = timeInMinutes * 60_000

                    // The step size matches the 33 ms delay, so playback follows the computed
                    // duration. A speed-limit change only takes effect at the next segment.
                    cutLocationVector(lastSetupLocation, location, timeInMs.toLong(), 33)
                            .forEach {
                                delay(33)
                                sendFakeGps(it.latitude, it.longitude, 0, 0f, (distance / (timeInMs / 1_000)).toFloat())
                            }
                } else {
                    sendFakeGps(point.lat, point.lon, 0, 0f, 0f)
                }
                lastSetupLocation = location
            }
        }
    }

    private fun stopAutoDrive() {
        // Removes the speed-limit observer and cancels the replay, which stops at its next delay.
        notifier.speed.rawSpeedLimit.removeObserver(autoDriveSpeedObserver)
        autoDriveJob?.cancel()
    }

    /**
     * Returns list of locations of points on line between [from] and [to] with step from [from] to [to] being [stepSize]ms
     */
    internal fun cutLocationVector(from: Location, to: Location, total: Long, stepSize: Long): List<Location> {
        // Produces points at 0, stepSize, 2·stepSize and so on up to total. Each point is
        // interpolated linearly in latitude and longitude, and the given to object is appended at
        // the end. For total 100 and step 33 the multipliers are 0, 0.33, 0.66 and 0.99, then to.
        // When total is 0, the result is from's position followed by to.
        require(stepSize > 0) { "Step must be positive, was: $stepSize." }

        val latitudeVector = to.latitude - from.latitude
        val longitudeVector = to.longitude - from.longitude

        val result = mutableListOf<Location>()

        var i = 0L
        while (i <= total) {
            // The guard keeps a zero total from dividing by zero.
            val multiplier = if (total > 0) i.toDouble() / total.toDouble() else 0.0
            result += AnuLocation.createLocationFromWGS(
                    from.latitude + latitudeVector * multiplier,
                    from.longitude + longitudeVector * multiplier,
                    0f
            )
            i += stepSize
        }
        result += to
        return result
    }

    companion object {
        /**
         * The provider tag is compared in setNavigationLocation. The auto-drive default speed is
         * in km/h. The last constant is the wake-lock tag.
         */
        private const val FAKE_GPS_LOCATION = "fakeGpsLocation"
        const val AUTO_DRIVE_SPEED = 50 // km/hour

        private const val NAVIGATION_WAKELOCK = "navigationWakelock:"
    }
}
