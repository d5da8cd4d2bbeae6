/*
 * Exposes covid statistics and sharing time as LiveData for the UI, and is itself a LiveData whose
 * value is the view model. While it has active observers it watches the tracker's last location
 * and start time. The first valid location triggers one stats request to RemoteCovidServer, and
 * each start time triggers a sharing-time sum whose remote part is fetched once and then cached in
 * the tracker state. Loaded stats drive a timer that interpolates meeting counts, and the sharing
 * total drives a per-minute counter. Going inactive cancels every coroutine in the scope and
 * detaches the observers.
 */
package cz.obrirel.mapy.covid.viewmodel

import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.covid.server.RemoteCovidServer
import cz.obrirel.mapy.covid.server.data.CovidStats
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.livedata.ExclusiveLiveData

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Class implements logic loading, aggregating and displaying covid statistics
 */
class CovidStatsViewModel(private val trackerState: IMutableCovidTrackerState, private val instanceId: InstanceId) : LiveData<ICovidStatsViewModel>(), ICovidStatsViewModel, CoroutineScope {

    /**
     * Null until the first successful stats load. While set, it stops further loads from the
     * location observer, and onActive uses it to restart the interaction timer.
     */
    private var covidStats: CovidStats? = null
    /**
     * Handles to the running coroutines, so each one can be replaced or checked before a new
     * launch. All of them are children of supervisorJob.
     */
    private var interactionTimerJob: Job? = null
    private var loadStatsJob: Job? = null
    private var sharingTimerJob: Job? = null

    /**
     * Shows whole minutes. loadLocalSharingTime sets the first value and the counter then raises
     * it each minute.
     */
    override val sharingTime = MutableLiveData<String>("0")
    override val regionName = MutableLiveData<String>("")

    override val infectedCount = MutableLiveData<String>("0")
    /**
     * Set to null when the server reports a count of -1 or less; healedCount below works the same
     * way.
     */
    override val deadCount = MutableLiveData<String?>("0")
    override val healedCount = MutableLiveData<String?>("0")

    override val interactionCount = MutableLiveData<String>("")
    override val riskInteractionCount = MutableLiveData<String>("")

    override val isStatsLoaded = ExclusiveLiveData<Boolean>(false)
    override val isSharingTimeLoaded = ExclusiveLiveData<Boolean>(false)

    private val supervisorJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. The Main dispatcher
     * keeps the LiveData value assignments on the main thread.
     */
    override val coroutineContext: CoroutineContext = supervisorJob + Dispatchers.Main

    /**
     * Uses the device locale, so 12345 becomes "12,345" in an English locale.
     */
    val formatter: NumberFormat = NumberFormat.getInstance(Locale.getDefault())

    /**
     * Load stats on user location update until they are loaded
     */
    private val locationObserver = Observer<AnuLocation?> {
        // Once stats are cached, later locations are ignored. loadStats also skips while a request
        // is still running, so rapid location updates produce only one request.
        if (covidStats == null && it != null && it.isValid) {
            loadStats(it)
        }
    }

    private val startTimeObserver = Observer<Long> {
        loadSharingTime(it)
    }

    init {
        // Observers receive the view model itself and then read its inner LiveData fields.
        value = this
    }

    override fun onActive() {
        super.onActive()
        // These observeForever registrations must be paired with the removeObserver calls in
        // onInactive.
        trackerState.lastLocation.observeForever(locationObserver)
        trackerState.startTime.observeForever(startTimeObserver)

        // The interaction timer was cancelled by onInactive, so it is restarted here from the
        // cached stats.
        covidStats?.also {
            startInteractionTimer(it)
        }
    }

    override fun onInactive() {
        super.onInactive()
        // A stats load cancelled here leaves covidStats null, and the job is no longer active, so
        // the next valid location retries the load.
        supervisorJob.cancelChildren()

        trackerState.lastLocation.removeObserver(locationObserver)
        trackerState.startTime.removeObserver(startTimeObserver)
    }

    /**
     * Load sharing time.
     * Local sharing time + remote sharing time (from actual session)
     * Remote sharing time only loads once, then it is stored in the "trackerState".
     */
    private fun loadSharingTime(trackStartTime: Long) {
        val remoteSharingTimeMs = trackerState.remoteSharingTimeMs
        val remoteSharingTimestamp = trackerState.remoteSharingTimestamp
        // A value of -1 means the remote sharing time has not been fetched yet.
        if (remoteSharingTimeMs == -1L) {
            launch {
                try {
                    val server = RemoteCovidServer()
                    val response = server.loadSharingTime(instanceId.id)
                    // Stored before summing so later start-time changes skip the network; for
                    // example, 90 active seconds are stored as 90000 ms.
                    trackerState.remoteSharingTimeMs = response.activeSeconds * 1000
                    trackerState.remoteSharingTimestamp = response.timestamp
                    loadLocalSharingTime(trackStartTime, response.activeSeconds * 1000, response.timestamp)
                } catch (e: CancellationException) {
                    // cancelled together with the scope
                } catch (e: Exception) {
                    Log.e("CovidStats", e.toString())
                }
            }

        } else {
            loadLocalSharingTime(trackStartTime, remoteSharingTimeMs, remoteSharingTimestamp)
        }

    }

    /**
     * Sums remote, local and current track sharing time, shows it and starts the counter.
     */
    private fun loadLocalSharingTime(trackStartTime: Long, remoteSharingTimeMs: Long, remoteSharingTimestamp: Long) {

        // A timestamp of 0 or less adds nothing. Otherwise the gap is added, e.g. a first start of
        // 1000000 and a remote timestamp of 400000 give 600000.
        val remoteSharingTimeDeltaMs = if (remoteSharingTimestamp > 0) (trackerState.firstCovidStartTimestamp - remoteSharingTimestamp) else 0
        val localSharingTimeMs = trackerState.localSharingTimeMs
        val trackTimeMs = System.currentTimeMillis() - trackStartTime
        // Example: remote 60000 + delta 0 + local 120000 + track 30000 = 210000 ms.
        val sharingTimeMs = remoteSharingTimeMs + remoteSharingTimeDeltaMs + localSharingTimeMs + trackTimeMs

        // Integer division truncates, so 210000 ms shows as 3.
        sharingTime.value = formatter.format(sharingTimeMs / 60000)
        isSharingTimeLoaded.value = true
        startSharingTimeCounter(sharingTimeMs)
    }

    private fun loadStats(location: Location) {
        // Skips while a request is running; a finished or cancelled job allows a new one.
        if (loadStatsJob?.isActive != true) {
            loadStatsJob = launch {
                try {
                    val server = RemoteCovidServer()
                    val stats = server.loadStats(location.latitude, location.longitude)
                    regionName.value = stats.regionName
                    infectedCount.value = formatter.format(stats.infectionCount)
                    deadCount.value = if (stats.deathCount > -1) formatter.format(stats.deathCount) else null
                    healedCount.value = if (stats.healedCount > -1) formatter.format(stats.healedCount) else null
                    startInteractionTimer(stats)
                    // Assigned only after every field is set, so a failed request leaves it null
                    // and the next valid location tries again.
                    covidStats = stats
                    isStatsLoaded.value = true

                } catch (e: CancellationException) {
                    // cancelled together with the scope
                } catch (e: Exception) {
                    Log.e("CovidStats", e.toString())
                }
            }
        }
    }

    private fun startSharingTimeCounter(sharingTimeMs: Long) {
        var minutes = sharingTimeMs / (60 * 1000)
        // Each start-time change restarts the counter, so at most one counter runs.
        sharingTimerJob?.cancel()
        sharingTimerJob = launch {
            // The first tick repeats the truncated value, then adds one every 60 s from this
            // moment, not from a real minute boundary.
            while (true) {
                sharingTime.value = formatter.format(minutes)
                delay(60 * 1000) // minute
                minutes++
            }

        }
    }

    private fun startInteractionTimer(stats: CovidStats) {
        interactionTimerJob?.cancel()
        interactionTimerJob = launch {
            val time = stats.interpolationIntervalSec * 1000.0
            while (true) {
                // Counts the interpolation intervals elapsed since the stats timestamp; with a
                // 3600 s interval and 1800000 ms elapsed, x is 0.5, adding half of
                // interpolationMeetings.
                val x = (System.currentTimeMillis() - stats.regionStatsTimestamp) / time
                interactionCount.value = formatter.format(stats.overallMeetings + (stats.interpolationMeetings * x).toLong())
                riskInteractionCount.value = formatter.format(stats.overallRiskyMeetings + (stats.interpolationRiskyMeetings * x).toLong())
                // The delay is random within one interval and at least 1000 ms, so the counts tick
                // at irregular times; an interval under 1 s always waits 1000 ms.
                var delay = Math.random() * time
                if (delay < 1000)
                    delay = 1000.0
                delay(delay.toLong())
            }

        }
    }

}
