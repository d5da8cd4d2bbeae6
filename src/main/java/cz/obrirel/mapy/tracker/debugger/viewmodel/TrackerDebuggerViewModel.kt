/*
 * Loads the tracks in a tracker log attachment on an IO thread and replays one of them by feeding
 * its logged events into the tracker controller at a chosen multiple of real time. parseTrackerLog
 * publishes the parsed tracks. startDebugger wraps TrackerLogRunner in a Flowable and resets the
 * shared replay state in doOnSubscribe. It then sends each event through handleEvent, which also
 * builds up the raw line and the points where autopause changes. The runner reads selectedSpeed
 * between events, so toggleSpeed takes effect during a replay.
 */
package cz.obrirel.mapy.tracker.debugger.viewmodel

import android.content.Context

import androidx.databinding.ObservableBoolean

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.controller.TrackerController
import cz.obrirel.mapy.tracker.debugger.data.DebugTrack
import cz.obrirel.mapy.tracker.debugger.data.TrackerActivitiesEvent
import cz.obrirel.mapy.tracker.debugger.data.TrackerEvent
import cz.obrirel.mapy.tracker.debugger.data.TrackerLocationEvent
import cz.obrirel.mapy.tracker.debugger.data.TrackerLogParser
import cz.obrirel.mapy.tracker.debugger.data.TrackerStateEvent
import cz.obrirel.mapy.tracker.debugger.util.AutopauseController
import cz.obrirel.mapy.tracker.debugger.util.ExponentialMovingAverage
import cz.obrirel.mapy.tracker.debugger.util.MeanFilter
import cz.obrirel.mapy.tracker.debugger.util.MedianFilter
import cz.obrirel.mapy.utils.Log

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TrackerDebuggerViewModel(
		private val context : Context,
		private val trackerController: ITrackerController
) : ITrackerDebuggerViewModel {

	companion object {
		/**
		 * Each factor divides the logged gaps between events. Index 0, the default, replays in
		 * real time.
		 */
		private val speedList = arrayListOf(
				1.0 to R.drawable.ic_tracker_debugger_speed_1,
				100.0 to R.drawable.ic_tracker_debugger_speed_2,
				250.0 to R.drawable.ic_tracker_debugger_speed_3,
				600.0 to R.drawable.ic_tracker_debugger_speed_6)
	}

	private var fileDisposable : Disposable? = null
	private var runnerDisposable : Disposable? = null
	private var autopauseController: AutopauseController? = null
	private var emaFilter: ExponentialMovingAverage? = null
	private var meanFilter: MeanFilter? = null
	private var medianFilter: MedianFilter? = null

	override val empty = ObservableBoolean(true)
	override val running = ObservableBoolean(false)
	override val tracks = ExclusiveLiveData<List<DebugTrack>>(listOf())
	override val rawLine = ExclusiveLiveData<List<Point>>(listOf())
	override val currentTrackStart = ExclusiveLiveData<Point>()
	override val autopausePoints = ExclusiveLiveData<List<Pair<Point, Boolean>>>(listOf())
	
	/**
	 * These backing lists are appended to on the replay thread, and only copies are posted to
	 * observers.
	 */
	private val rawLinePoints = mutableListOf<Point>()
	private val autopausePointsData = mutableListOf<Pair<Point, Boolean>>()
	/**
	 * Set when the first fresh location of a replay is posted as the track start, and cleared
	 * again in doOnSubscribe.
	 */
	private var startSet = false

	/**
	 * The initializer writes the backing field without running the setter. This matters because
	 * selectedSpeed is declared below and is still null at that point.
	 */
	private var selectedSpeedIndex = 0
		set(value) {
			field = value
			selectedSpeed.value = speedList[value]
		}
	override val selectedSpeed = ExclusiveLiveData(speedList[selectedSpeedIndex])

	override fun onBind() {
		super.onBind()
	}

	override fun toggleSpeed() {
		// Wraps around, so toggling from the last entry, index 3, returns to index 0.
		var index = selectedSpeedIndex + 1
		if (index >= speedList.size)
			index = 0

		selectedSpeedIndex = index
	}

	/**
	 * Recreated on every subscription, so each replay starts with empty filter and pause state.
	 */
	private fun initAutopauseHelpers() {
		autopauseController = AutopauseController()
		emaFilter = ExponentialMovingAverage(0.5f)
		meanFilter = MeanFilter(6)
		medianFilter = MedianFilter(10)
	}

	private fun processLocationEventForAutopause(event: TrackerLocationEvent) {
		// Does nothing until initAutopauseHelpers has run.
		val meanFilter = meanFilter ?: return
		val controller = autopauseController ?: return

		if (event.location.hasSpeed()) {
			// speed converted from m/s to km/h
			val filteredSpeed = meanFilter.filter(event.location.speed * 3.6f)

			// A point is recorded only when the state flips. For example, several slow fixes in a
			// row add one entry with true, and the next resume adds one entry with false.
			val wasPaused = controller.isPaused
			val isPaused = controller.process(filteredSpeed)
			if (wasPaused != isPaused) {
				autopausePointsData.add(
						Point(event.location.latitude, event.location.longitude) to isPaused)
				// Like rawLine, a copy is posted rather than the backing list itself.
				autopausePoints.postValue(autopausePointsData.toList())
			}
		}
	}

	/**
	 * A null attachment clears the list and marks it empty instead of parsing anything.
	 */
	override fun parseTrackerLog(attachment: Attachment?) {
		if (attachment == null) {
			tracks.value = listOf()
			empty.set(true)
		} else {
			// The result is delivered on the UI thread, so tracks.value is assigned directly. The
			// disposable is kept so that onUnbind can cancel the parse.
			fileDisposable = attachment.run {
				TrackerLogParser().parse(context, this)
			}.subsOnIO().obsOnUI().doFinally {
				fileDisposable = null
			}.subscribe({
				// A null result is treated as no tracks.
				val tracksArray = it ?: arrayListOf()
				tracks.value = tracksArray
				empty.set(tracksArray.isEmpty())
			}, {
				// On error only a log entry is written, and tracks and empty keep their previous
				// values.
				Log.e("TrackerDebuggerViewModel", "Error when parsing log: $it", it)
			})
		}
	}

	override fun startDebugger(track: DebugTrack) {
		// Cancels any replay in progress, so only one runner feeds the controller at a time.
		runnerDisposable?.dispose()
		// BUFFER keeps every emitted event. Events are handled on an IO thread, which is why
		// handleEvent uses postValue. The cast ties this code to the concrete TrackerController.
		runnerDisposable = Flowable.create(TrackerLogRunner(track), BackpressureStrategy.BUFFER)
				.subsOnIO()
				.observeOn(Schedulers.io())
				.doOnSubscribe {
					(trackerController as TrackerController).apply {
						// The tracker is reset and trackerService is cleared before any event is
						// replayed. doFinally restores defaultTrackerService when the stream
						// completes, fails or is disposed.
						resetTracker()
						trackerService = null
					}
					// All per-replay state is cleared here, before the runner emits its first
					// event.
					startSet = false
					rawLinePoints.clear()
					rawLine.postValue(listOf())
					autopausePointsData.clear()
					autopausePoints.postValue(listOf())
					initAutopauseHelpers()
					running.set(true)
				}
				.doFinally {
					(trackerController as TrackerController).apply {
						trackerService = defaultTrackerService
					}
					runnerDisposable = null
					running.set(false)
				}
				.subscribe({
					handleEvent(it)
				}, {
					Log.e("TrackerDebuggerViewModel", "Error when running debugger: $it", it)
				}, { })
	}

	/**
	 * Disposing the replay also runs its doFinally, which restores the tracker service and clears
	 * running.
	 */
	override fun onUnbind() {
		fileDisposable?.dispose()
		runnerDisposable?.dispose()
		super.onUnbind()
	}

	private fun handleEvent(event: TrackerEvent) {
		when (event) {
			is TrackerStateEvent -> {
				// The state is asserted non-null. Only STARTED and PAUSED reach the controller;
				// AUTOPAUSED is only logged.
				when (event.state!!) {
					TrackerStateEvent.State.STARTED -> trackerController.startTracker(event.timestamp)
					TrackerStateEvent.State.PAUSED -> trackerController.pauseTracker()
					TrackerStateEvent.State.AUTOPAUSED -> Log.d("TrackerDebuggerViewModel", "Tracker log: AUTOPAUSED")
					else -> {}
				}
			}
			is TrackerLocationEvent -> {
				val nLoc = NLocation.fromWgs(event.location.longitude, event.location.latitude,
						event.location!!.accuracy.toDouble())
				// locations older than 20 s relative to navigation time are skipped
				val isFresh = (event.navigationTime - event.navigationLocationTime) < 20000.0
				if (isFresh) {
					// A missing speed is passed to the controller as -1.
					val speed: Float = if (event.location!!.hasSpeed()) event.location!!.speed else -1f
					trackerController.addLocation(nLoc, event.location!!.altitude, event.location!!.accuracy,
							speed, event.location!!.bearing, event.location!!.time, event.timestamp)
					rawLinePoints.add(Point(event.location!!.latitude, event.location!!.longitude))
					// Every fresh location posts a full copy of the line recorded so far.
					rawLine.postValue(mutableListOf<Point>().apply { addAll(rawLinePoints) })
					if (!startSet) {
						startSet = true
						currentTrackStart.postValue(Point(event.location!!.latitude, event.location!!.longitude))
					}
					// Autopause is evaluated only for fresh locations, after they have reached the
					// controller.
					processLocationEventForAutopause(event)
				} else {
					Log.d("TrackerDebuggerViewModel", "Old location!!!")
				}
			}
			is TrackerActivitiesEvent -> {
				// detectionTimestamp is asserted non-null.
				trackerController.addMotionActivity(event.activityVector, event.detectionTimestamp!!, event.timestamp)
			}
		}
	}

	/**
	 * Replays the logged events, keeping their original spacing divided by the selected speed.
	 */
	private inner class TrackerLogRunner(
			private val track: DebugTrack
	) : FlowableOnSubscribe<TrackerEvent> {

		/**
		 * Kept so the loop can check for cancellation between events.
		 */
		private var emitter : FlowableEmitter<TrackerEvent>? = null
		/**
		 * Zero means no event has been emitted yet, so the first event goes out without a delay.
		 * The value carries across parts, so the gap between parts is replayed too.
		 */
		private var previousTimestamp = 0L

		@Throws(InterruptedException::class)
		override fun subscribe(emitter: FlowableEmitter<TrackerEvent>) {
			this.emitter = emitter
			start()
		}

		@Throws(InterruptedException::class)
		private fun start() {
			for (part in track.trackParts) {
				for (op in part) {
					// Once the stream is cancelled, the loop returns without calling onComplete.
					if (emitter?.isCancelled != true) {
						val diff = if (previousTimestamp == 0L) 0L
							else ((op.timestamp - previousTimestamp) / (selectedSpeed.value?.first ?: 1.0)).toLong()
						previousTimestamp = op.timestamp
						Thread.sleep(diff)
						emitter?.onNext(op)
					} else {
						return
					}
				}
			}
			// Reached only after every part has been emitted. It ends the stream, which triggers
			// doFinally.
			emitter?.onComplete()
		}
	}
}
