/*
 * Mirrors the tracker's drawn path as LiveData while it has observers. Line-show and line-hide
 * events from the event bus add or drop point lists keyed by line id. Each change emits a
 * TrackPath with the previous and new version stamps and the affected ids. Going inactive, or the
 * tracker reaching STOPPED, clears every line.
 */
package cz.obrirel.mapy.tracker.data.livedata

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.tracker.NTrackerView
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import de.greenrobot.event.EventBus

class TrackPathLiveData(
    val context: Context,
    private val trackerController: ITrackerController
) : MediatorLiveData<ITrackerViewModel.TrackPath>() {

    /**
     * Current points for each line id; a repeated id replaces the earlier list.
     */
    private val lineModules = HashMap<Int, List<Point>>()
    private var currentVersion: Long? = null

    /**
     * Bus registration, the state source and path drawing are each undone in onInactive, so they
     * are held only while observed.
     */
    override fun onActive() {
        super.onActive()
        EventBus.getDefault().register(this)
        addSource(trackerController.state, ::onTrackerStateChanged)
        trackerController.enablePathDrawing()
    }

    override fun onInactive() {
        super.onInactive()
        clearPath()
        removeSource(trackerController.state)
        trackerController.disablePathDrawing()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The greenrobot bus calls onEventMainThread handlers on the main thread, where assigning
     * value is allowed.
     */
    fun onEventMainThread(event: NTrackerView.ShowLineEvent) {
        addLine(event.points, event.id)
    }

    fun onEventMainThread(event: NTrackerView.HideLineEvent) {
        removeLine(event.id)
    }

    private fun onTrackerStateChanged(state: TrackerState) {
        when (state) {
            TrackerState.STOPPED -> clearPath()

            else -> {
                /* do nothing */
            }
        }
    }

    private fun addLine(
        points: List<Point>,
        lineId: Int
    ) {
        // Versions are wall-clock millis: the first line after a clear emits previous null and
        // current now, and each later change moves the old current into previous.
        val lastUpdatedVersion = currentVersion
        currentVersion = System.currentTimeMillis()
        lineModules[lineId] = points
        value = ITrackerViewModel.TrackPath(lastUpdatedVersion, currentVersion, lineModules, setOf(lineId))
    }

    private fun removeLine(lineId: Int) {
        val lastUpdatedVersion = currentVersion
        currentVersion = System.currentTimeMillis()
        lineModules.remove(lineId)
        value = ITrackerViewModel.TrackPath(lastUpdatedVersion, currentVersion, lineModules, setOf(lineId))
    }

    private fun clearPath() {
        // copy the ids, the keys view would be emptied by clear()
        val lineIds = lineModules.keys.toSet()
        // The version drops to null, so the next addLine again reports no previous version.
        lineModules.clear()

        val lastUpdatedVersion = currentVersion
        currentVersion = null
        value = ITrackerViewModel.TrackPath(lastUpdatedVersion, currentVersion, lineModules, lineIds)
    }
}
