package cz.obrirel.mapapp.tracker_utils

import android.util.SparseArray

import androidx.annotation.VisibleForTesting

import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.tracker.NLine
import cz.obrirel.mapapp.tracker.NTrackerView

import de.greenrobot.event.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper to draw a line on NTrackerView without blocking UI thread.
 */
class TrackerViewHelper {

    private val jobs = SparseArray<Job>()
    /**
     * The Main dispatcher keeps all access to jobs on one thread. SupervisorJob stops one failing
     * line from cancelling the others.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Shows line on NTrackerView.
     * Since it is sent through EventBus, you have to register an NTrackerView in your fragment.
     */
    fun showLine(line: NLine) {
        val job = coroutineScope.launch {
            processLine(line)
            // Drops the finished job, so a later clearLine for this id does nothing.
            if (jobs[line.id] === coroutineContext[Job]) jobs.remove(line.id)
        }
        jobs.put(line.id, job)
    }

    /**
     * Cancels pending processing of the line with the given id.
     */
    fun clearLine(id: Int) {
        jobs[id]?.let {
            jobs.remove(id)
            it.cancel()
        }
    }

    fun clear() {
        // cancelChildren, unlike cancel, leaves the scope usable for later showLine calls.
        coroutineScope.coroutineContext.cancelChildren()
        jobs.clear()
    }

    private suspend fun processLine(line: NLine) {
        // Points are copied off the main thread, so long lines do not block the UI.
        withContext(Dispatchers.Default) {
            val points = ArrayList<Point>(line.pointCount)
            var i = 0
            val pointCount = line.pointCount
            while (i < pointCount) {
                ensureActive()
                val p = line.getPoint(i)
                points.add(Point(p.location.lat, p.location.lon))
                i++
            }

            ensureActive()
            showLine(points, line.id)
        }
    }

    @VisibleForTesting
    internal fun showLine(points: List<Point>, id: Int) {
        EventBus.getDefault().post(NTrackerView.ShowLineEvent(points, id))
    }
}
