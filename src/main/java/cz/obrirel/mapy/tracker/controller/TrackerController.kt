/*
 * Runs track recording by passing user commands to an NTrackerPresenter and turning the
 * presenter's callbacks into LiveData values for observers. Commands such as start, pause, reset
 * and export go to the presenter. The presenter answers through the ITrackerViewCallbacks methods,
 * which set the state, distance, duration, speed, elevation and export fields. The background
 * service is started when the presenter reports a started or autopaused state, and stopped
 * directly by pauseTracker. The app shortcut is switched between pause and start, and a
 * paused-for-long-time flag is set from loaded track info and cleared on reset.
 */
package cz.obrirel.mapy.tracker.controller

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.elevation.NElevationProfile
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.tracker.NMotionActivityVector
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapapp.tracker.NTrackerPresenter
import cz.obrirel.mapapp.tracker.NTrackerView
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.elevation.ProfileElevation
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.logger.ILogger
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.TrackerService
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.tracker.notification.ITrackerNotification
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit
import kotlin.math.abs

/**
 * Class that serves as tracking controller, controlling track recording, interfacing with tracker service.
 * And provider of information connected with the tracking service.
 */
class TrackerController(
        private val context: Context,
        private val mapApplication: NMapApplication,
        private val unitFormatter: IUnitFormats,
        private val trackerNotification: ITrackerNotification,
        private val logger: ILogger,
        private val mapStats: IMapStats,
        private val shortcutManager: IAppShortcutManager
) : ITrackerController, NTrackerView.ITrackerViewCallbacks {

    /**
     * Default service starting and stopping the background TrackerService.
     */
    val defaultTrackerService = object : ITrackerService {
        override fun startTracking() {
            TrackerService.startTracking(context)
        }

        override fun stopTracking() {
            TrackerService.stopTracking(context)
        }
    }

    /**
     * Both start and stop go through safe calls, so assigning null turns them into no-ops, and
     * assigning another ITrackerService replaces the default one.
     */
    var trackerService: ITrackerService? = defaultTrackerService

    /**
     * Native tracker presenter reporting back to this controller through callbacks.
     */
    private val trackerPresenter = NTrackerPresenter(context.filesDir.absolutePath).also { it.setCallbacks(this) }

    override val batterySaverActive = MutableLiveData<Boolean?>()

    override val distance = MutableLiveData<ValueUnit?>()

    override val duration = MutableLiveData<ValueUnit?>()

    override val speed = MutableLiveData<ValueUnit?>()

    override val initError = MutableLiveData<Boolean?>()

    /**
     * Set by onTrackInfoLoaded when a paused track is at least a day old, and cleared by
     * resetTracker.
     */
    private var isPausedForLongTime = false

    override fun isPausedForLongTime(): Boolean {
        return isPausedForLongTime
    }

    fun setPausedForLongTime(isPausedForLongTime: Boolean) {
        this.isPausedForLongTime = isPausedForLongTime
    }

    /**
     * Holds STOPPED until the presenter reports another state through one of the set*View
     * callbacks.
     */
    override val state = ExclusiveLiveData<TrackerState?>(TrackerState.STOPPED)

    /**
     * Altitude chart drawing in the presenter is switched on only while this LiveData has active
     * observers, and switched off when the last one goes inactive.
     */
    override val elevation = object : MutableLiveData<ElevationViewModel?>() {
        override fun onActive() {
            super.onActive()
            enableElevationDrawing()
        }

        override fun onInactive() {
            super.onInactive()
            disableElevationDrawing()
        }
    }

    override val exportedTrack = MutableLiveData<NTrackExport?>()

    override val exportedTrackEmpty = MutableLiveData<Boolean?>()

    override val updateInterval = MutableLiveData<Long?>()

    override val autopauseEnabled = ExclusiveLiveData(false)

    /**
     * Refresh starts at 1000 ms. showDuration raises it to 30000 ms after one hour of recording,
     * and the paused and stopped views set it back.
     */
    init {
        updateInterval.value = UPDATE_INTERVAL_SHORT
    }

    override fun reloadState() {
        trackerPresenter.requestTrackerState()
    }

    /**
     * The service is not started here; it starts when the presenter confirms through
     * setStartedView. The shortcut then offers pause.
     */
    override fun startTracker(timestamp: Long) {
        trackerPresenter.startTracker(timestamp)

        shortcutManager.addPauseTracker()
    }

    /**
     * Unlike start, pause stops the background service right away instead of waiting for the
     * presenter's callback, and the shortcut then offers start again.
     */
    override fun pauseTracker() {
        mapStats.logTrackerPauseClickEvent()

        trackerPresenter.pauseTracker()
        trackerService?.stopTracking()

        shortcutManager.addStartTracker()
    }

    override fun exportTrack() {
        trackerPresenter.exportTrack()
    }

    override fun resetTracker() {
        trackerPresenter.resetTrack()

        setPausedForLongTime(false)
    }

    /**
     * Pausing first stops the service and swaps the shortcut, so the reset that follows runs on a
     * track that is no longer recording.
     */
    override fun dismissTrack() {
        pauseTracker()
        resetTracker()
    }

    override fun enablePathDrawing() {
        trackerPresenter.enablePathDrawing()
    }

    override fun disablePathDrawing() {
        trackerPresenter.disablePathDrawing()
    }

    override fun enableElevationDrawing() {
        trackerPresenter.enableAltitudeChartDrawing()
    }

    override fun disableElevationDrawing() {
        trackerPresenter.disableAltitudeChartDrawing()
    }

    override fun addLocation(location: NLocation, altitude: Double, accuracy: Float, speed: Float, courseAngle: Float, timestamp: Long, monotonicTimestamp: Long) {
        trackerPresenter.addLocation(location, altitude, accuracy, speed, courseAngle, timestamp, monotonicTimestamp)
    }

    override fun addMotionActivity(activities: NMotionActivityVector, timestamp: Long, monotonicTimestamp: Long) {
        trackerPresenter.addMotionActivity(activities, timestamp, monotonicTimestamp)
    }

    override fun updateTrackerTime(monotonicTimestamp: Long) {
        trackerPresenter.updateTracker(monotonicTimestamp)
    }

    override fun setAutopauseEnabled(enabled: Boolean, timestamp: Long) {
        // The presenter takes the timestamp before the flag, the reverse of this method's
        // parameters.
        trackerPresenter.setAutopauseEnabled(timestamp, enabled)
    }

    /**
     * initError is cleared on every reported state, so an earlier init failure stops showing once
     * the presenter reports any state.
     */
    override fun setStartedView() {
        state.value = TrackerState.STARTED
        initError.value = false
        trackerService?.startTracking()
        logger.log("[state][${System.currentTimeMillis()}]started")
    }

    /**
     * Speed is shown as zero while paused. The service is left alone here because pauseTracker has
     * already stopped it.
     */
    override fun setPausedView() {
        state.value = TrackerState.PAUSED
        initError.value = false
        speed.value = unitFormatter.getSpeed(0.0)
        updateInterval.value = UPDATE_INTERVAL_SHORT
        logger.log("[state][${System.currentTimeMillis()}]paused")
    }

    /**
     * Unlike a manual pause, autopause keeps the background service running.
     */
    override fun setAutoPausedView() {
        state.value = TrackerState.AUTOPAUSED
        initError.value = false
        speed.value = unitFormatter.getSpeed(0.0)
        trackerService?.startTracking()
        logger.log("[state][${System.currentTimeMillis()}]autopaused")
    }

    /**
     * Clears any exported track and the notification, so a new recording starts without stale
     * export results.
     */
    override fun setStoppedView() {
        state.value = TrackerState.STOPPED
        initError.value = false
        exportedTrack.value = null
        exportedTrackEmpty.value = false
        updateInterval.value = UPDATE_INTERVAL_SHORT
        trackerNotification.clear()
        logger.log("[state][${System.currentTimeMillis()}]stopped")
    }

    /**
     * Reports STOPPED with the error flag set, without clearing export data as setStoppedView
     * does.
     */
    override fun showInitError() {
        state.value = TrackerState.STOPPED
        initError.value = true
    }

    override fun showDistance(distance: Double) {
        // The value is truncated, not rounded, before formatting; for example, 1234.9 becomes
        // 1234.
        this.distance.value = unitFormatter.getLength(distance.toLong())
    }

    override fun showDuration(duration: Int) {
        // Duration arrives in milliseconds and is cut to whole seconds; for example, 3661500
        // becomes 3661. Once it passes 3600000, the refresh interval switches to the long one, and
        // is only set once while it differs.
        this.duration.value = unitFormatter.getDuration((duration / 1000).toLong())
        if (duration > ONE_HOUR && updateInterval.value != UPDATE_INTERVAL_LONG) {
            updateInterval.value = UPDATE_INTERVAL_LONG
        }
    }

    override fun showSpeed(speed: Float) {
        // Multiplying by 3.6 turns metres per second into kilometres per hour; for example, 2.5
        // becomes 9.0. abs drops any negative sign.
        this.speed.value = unitFormatter.getSpeed(abs(speed * 3.6))
    }

    /**
     * A null export is ignored. With zero track parts, the empty flag is true and exportedTrack
     * becomes null. With three parts, the flag is false and the track is published.
     */
    override fun onTrackExported(track: NTrackExport?) {
        if (track == null) {
            return
        }
        val trackEmpty = track.trackPartCount == 0
        this.exportedTrackEmpty.value = trackEmpty
        this.exportedTrack.value = if (trackEmpty) null else track
    }

    /**
     * A null profile leaves the previous elevation value in place. Gain and loss are truncated to
     * whole numbers.
     */
    override fun showElevationProfile(profile: NElevationProfile?) {
        profile?.let {
            elevation.value = ElevationViewModel(
                ProfileElevation(
                    it.computedGain.toLong(), it.computedLoss.toLong(), it
                ),
                unitFormatter
            )
        }
    }

    /**
     * Checks whether tracker has been in paused state for at least one day.
     */
    override fun onTrackInfoLoaded(timestamp: Long, partCount: Int, trackState: Int, partSize: Int, partRemain: Int) {
        // If tracking is in paused mode
        if (trackState == 2) {
            // Any trackState other than 2 leaves the long-pause flag as it was.
            val ts = System.currentTimeMillis()
            val sp = MapApplication.getPreferences(context)
            // And it is paused for longer than a day
            if (ts - timestamp >= ONE_DAY) {
                // Set value that tracker is paused for long time
                setPausedForLongTime(true)

                // Both reads default to 0 when nothing has been saved yet.
                val trackTimestamp = sp.getLong(LAST_SAVED_PAUSED_TRACK, 0)
                val trackLoadedTimestamp = sp.getLong(LAST_SAVED_PAUSED_TRACK_TIME, 0)

                // If the track wasn't saved before or possibly updated
                if (trackTimestamp != timestamp || !IDateFormatter.isToday(trackLoadedTimestamp)) {
                    // Written only when the track timestamp changed or the last save was not
                    // today, so the same track is saved at most once per day.
                    sp.edit()
                        .putLong(LAST_SAVED_PAUSED_TRACK, timestamp)
                        .putLong(LAST_SAVED_PAUSED_TRACK_TIME, ts)
                        .apply()
                }
            } else {
                // A pause shorter than 86400000 ms clears the flag again.
                setPausedForLongTime(false)
            }
        }
    }

    override fun showAutopauseSettings(enabled: Boolean) {
        this.autopauseEnabled.value = enabled
    }

    companion object {

        /**
         * Keys in the app preferences for the paused track's timestamp and the time it was last
         * saved.
         */
        private const val LAST_SAVED_PAUSED_TRACK = "lastSavedPausedTrack"
        private const val LAST_SAVED_PAUSED_TRACK_TIME = "lastSavedPausedTrackTime"

        /**
         * One day in milliseconds, compared against the Long difference in onTrackInfoLoaded.
         */
        private const val ONE_DAY = 86400000

        /**
         * Refresh intervals in milliseconds, published through updateInterval.
         */
        private const val UPDATE_INTERVAL_SHORT = 1000L
        private const val UPDATE_INTERVAL_LONG = 30000L

        private const val ONE_HOUR = 3600 * 1000L
    }
}
