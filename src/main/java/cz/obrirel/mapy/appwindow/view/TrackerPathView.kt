/*
 * Draws a tracked route on the map as a set of line modules keyed by integer segment id. The lines
 * come from TrackPath snapshots that a view model posts to LiveData. When a snapshot's
 * previousVersion matches the version last drawn, only the ids listed in its changes are redrawn;
 * otherwise every line is replaced. The lines map and currentVersion must mirror what is actually
 * on the map, so each add or remove pairs showLine/hideLine with a map update. bind starts
 * drawing; unbind stops observing and removes all lines.
 */
package cz.obrirel.mapy.appwindow.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.mapmodule.LineModule
import cz.obrirel.mapy.map.MapViewController
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

class TrackerPathView(
        private val mapContext: MapContext
) : ITrackerPathView {

    private var viewModel: ITrackerViewModel? = null
    /**
     * Segment id to the LineModule currently added to the map object controller for that id.
     */
    private var lines = mutableMapOf<Int, LineModule>()
    /**
     * Version of the last drawn snapshot; null means no drawn state can be extended, so the next
     * snapshot gets a full redraw.
     */
    private var currentVersion: Long? = null
    /**
     * Kept as one instance so unbind removes exactly the observer that bind registered.
     */
    private val trackPathObserver = Observer<ITrackerViewModel.TrackPath>(this::showTrackPath)

    override fun bind(viewModel: ITrackerViewModel,
                      lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        viewModel.trackPath.observe(lifecycleOwner, trackPathObserver)
    }

    override fun unbind() {
        viewModel?.trackPath?.removeObserver(trackPathObserver)
        viewModel = null
        clearPath()
    }

    private fun showTrackPath(path: ITrackerViewModel.TrackPath?) {
        if (path != null) {
            // Example: drawn version 4, incoming previousVersion 4 and currentVersion 5 gives an
            // incremental update; previousVersion 3 gives a full redraw.
            if (currentVersion != null && currentVersion == path.previousVersion)
                updatePath(path)
            else
                redrawPath(path)
            currentVersion = path.currentVersion
        } else {
            // A null snapshot removes every line and resets the version.
            clearPath()
        }
    }

    private fun showLine(line: LineModule) {
        mapContext.mapObjectController.addMapModule(line)
    }

    private fun hideLine(line: LineModule) {
        mapContext.mapObjectController.removeMapModule(line)
    }

    private fun clearPath() {
        lines.values.forEach(this::hideLine)
        lines.clear()
        currentVersion = null
    }

    private fun redrawPath(path: ITrackerViewModel.TrackPath) {
        clearPath()
        for((id, locations) in path.fullPath) {
            val lineModule = createLineModule(locations)
            lines[id] = lineModule
            showLine(lineModule)
        }
    }

    private fun updatePath(path: ITrackerViewModel.TrackPath) {
        val fullPath = path.fullPath
        for (key in path.changes) {
            // Change keys are converted to Int to match the keys of fullPath and lines.
            val id = key.toInt()
            val locations = fullPath[id]
            // An id in fullPath gets a new line, replacing any drawn one; an id gone from fullPath
            // loses its line if one is drawn.
            if (locations != null) {
                // The old module is removed before the new one is stored, so no replaced line
                // stays on the map.
                lines[id]?.let(this::hideLine)
                val lineModule = createLineModule(locations)
                lines[id] = lineModule
                showLine(lineModule)
            } else if (locations == null) {
                val line = lines[id]
                if (line != null) {
                    lines.remove(id)
                    hideLine(line)
                }
            }
        }
    }

    /**
     * Every segment gets the same width, colour, Pois layer and tracker render order.
     */
    private fun createLineModule(points: List<Point>): LineModule =
            LineModule(LINE_WIDTH.toFloat(), LINE_COLOR, 0f, 0, points, LineModule.Layer.Pois)
                    .apply { setOrder(MapViewController.RENDER_ORDER_TRACKER_LINE) }

    companion object {
        private const val LINE_COLOR = -872365805
        private const val LINE_WIDTH = 7
    }

}
