/*
 * Draws a recorded track on the map as one red line per track part, plus start and finish bubble
 * images at its ends, and can move the camera to fit the whole track. Geometry is built only once
 * onCreateMapContent has set the created flag. After that, assigning trackParts removes the
 * existing modules and rebuilds them, and onDestroyMapContent removes them. Every module added to
 * the map object controller is also kept in one of two lists so it can be removed later.
 */
package cz.obrirel.mapy.tracker

import android.content.Context
import android.graphics.RectF
import androidx.lifecycle.whenResumed
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.datatype.Vector3d
import cz.obrirel.libmapy.core.jni.datatype.Vector3dStdVector
import cz.obrirel.libmapy.core.jni.helpers.IBoundingObjectStdVector
import cz.obrirel.libmapy.core.jni.helpers.PointCloud
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.mapmodule.LineModule
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapapp.tracker.NPoint
import cz.obrirel.mapy.R
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.mymaps.data.activity.TrackPart
import cz.obrirel.mapy.route.image.RouteBubbleImage
import kotlinx.coroutines.withContext

class TrackerMapContent(context: Context, val locationController: LocationController) : MapContent() {

    companion object {
        /**
         * The literal is an ARGB value that exceeds Int range, so it is a Long and needs toInt();
         * alpha 0xAA gives a partly transparent red.
         */
        private const val LINE_COLOR = 0xAAFF0000.toInt()

        private const val LINE_WIDTH = 7
    }

    /**
     * Stays false until onCreateMapContent runs, so the trackParts setter only stores its value
     * before the map exists.
     */
    private var mapContentCreated = false

    var trackParts: List<TrackPart>? = null
        set(value) {
            field = value

            // Before creation the value is only stored and onCreateMapContent draws it later;
            // setting null afterwards clears the track without drawing anything new.
            if (mapContentCreated) {
                clearTrackGeometries()
                value?.let { createTrack() }
            }
        }

    private val lineModules = arrayListOf<LineModule>()
    private val imageModules = arrayListOf<ImageModule>()

    private val startTx = RouteBubbleImage(context, context.getString(R.string.txt_start))
    private val endTx = RouteBubbleImage(context, context.getString(R.string.txt_finish))

    override fun onCreateMapContent(mapContext: MapContext) {
        mapContentCreated = true
        createTrack()
    }

    override fun onDestroyMapContent() {
        clearTrackGeometries()
        mapContentCreated = false
    }

    private fun createTrack() {
        trackParts?.forEach { createTrackPart(it) }
        createPoints()
    }

    private fun createPoints() {
        val parts = trackParts ?: return
        if (parts.isEmpty()) {
            return
        }

        // The start bubble uses the first point of the first part and the finish bubble the last
        // point of the last part; if either is null, no bubbles are drawn but the lines stay.
        val firstPoint = parts.first().firstPoint ?: return
        val lastPoint = parts.last().lastPoint ?: return

        createPoint(firstPoint, startTx)
        createPoint(lastPoint, endTx)
    }

    private fun createPoint(point: NPoint, source: AbstractTextureSource) {

        // Without a map context the point is skipped and nothing is recorded in imageModules.
        val mapObjectController = mapContext?.mapObjectController ?: return

        val imageModule = ImageModule(source).apply {
            setPosition(point.location.lat, point.location.lon)
            // Order 1700 is well above the 150 used for the track lines.
            setOrder(1700)
        }

        imageModules.add(imageModule)
        mapObjectController.addMapModule(imageModule)
    }

    private fun createTrackPart(part: TrackPart) {

        // Capacity is preset to the point count, so the copy loop never resizes the list.
        val points = ArrayList<Point>(part.trackPointCount)

        (0 until part.trackPointCount).map { part.get(it) }
            .forEach { points.add(Point(it.location.lat, it.location.lon)) }

        createRouteLine(points)
    }

    private fun createRouteLine(list: ArrayList<Point>) {

        val mapObjectController = mapContext?.mapObjectController ?: return
        val lineModule = LineModule(LINE_WIDTH.toFloat(), LINE_COLOR, 0f, 0, list, LineModule.Layer.Pois)

        lineModule.setOrder(150)
        mapObjectController.addMapModule(lineModule)
        lineModules.add(lineModule)
    }

    private fun clearTrackGeometries() {

        val mapObjectController = mapContext?.mapObjectController ?: return

        lineModules.forEach { mapObjectController.removeMapModule(it) }
        imageModules.forEach { mapObjectController.removeMapModule(it) }
        imageModules.clear()
        lineModules.clear()
    }

    /**
     * Builds one PointCloud per track part from Mercator coordinates with z set to 0; null or
     * empty trackParts yields an empty vector.
     */
    internal fun computeBoundingObjects(): IBoundingObjectStdVector {

        val boundingObjects = IBoundingObjectStdVector()

        trackParts?.forEach {
            val points = Vector3dStdVector()
            for (i in 0 until it.trackPointCount) {
                val trackPoint = it.get(i)
                points.push_back(Vector3d(trackPoint.location.mercatorX, trackPoint.location.mercatorY, 0.0))
            }
            boundingObjects.push_back(PointCloud(points))
        }

        return boundingObjects

    }

    suspend fun showTrackOnMap(offsets: RectF) {

        // Position lock is released before the camera is moved to the track.
        locationController.disablePositionLock()

        // Suspends until the content is created and the map lifecycle is resumed; if
        // mapLifecycleOwner is null, nothing is shown.
        whenCreated {
            mapLifecycleOwner?.whenResumed {

                val boundingObjects = withContext(mapContentDispatcher) {
                    computeBoundingObjects()
                }

                // The offset rectangle's four edges are passed as margins inside which the track
                // points are fitted.
                mapSpaceController?.showPointsInViewPort(
                    boundingObjects,
                    offsets.left,
                    offsets.top,
                    offsets.right,
                    offsets.bottom
                )
            }
        }
    }
}
