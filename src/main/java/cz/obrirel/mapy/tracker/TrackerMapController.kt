/*
 * Draws a recorded track on the map: one semi-transparent red line per track part, plus start and
 * finish bubble markers. The start marker sits at the first point of the first part and the finish
 * marker at the last point of the last part. Geometry exists only while map content is created:
 * onCreateMapContent builds it, onDestroyMapContent removes it, and assigning trackParts rebuilds
 * it at once only in between. Every added module is kept in lineModules or imageModules so
 * clearTrackGeometries can remove it. showTrackOnMap builds point-cloud bounds on
 * mapControllerDispatcher and fits the viewport to them.
 */
package cz.obrirel.mapy.tracker

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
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
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.mymaps.data.activity.TrackPart
import cz.obrirel.mapy.route.image.RouteBubbleImage
import kotlinx.coroutines.withContext

class TrackerMapController(context: Context, val locationController: LocationController) : MapContentController() {

	companion object {
		/**
		 * Packed ARGB with alpha 0xaa (170 of 255) over pure red; toInt keeps the bit pattern, so
		 * the stored Int is negative.
		 */
		private const val LINE_COLOR = 0xaaFF0000.toInt()
		private const val LINE_WIDTH = 7
	}

	/**
	 * True only between onCreateMapContent and onDestroyMapContent; it gates the rebuild in the
	 * trackParts setter.
	 */
	private var mapContentCreated = false

	/**
	 * Set track parts to display
	 */
	var trackParts: List<TrackPart>? = null
		set(value) {
			field = value
			// Before content exists the value is only stored, and onCreateMapContent draws it
			// later; assigning null clears the drawn track without redrawing.
			if (mapContentCreated) {
				clearTrackGeometries()
				if (value != null) {
					createTrack()
				}
			}
		}

	private val lineModules = mutableListOf<LineModule>()
	private val imageModules = mutableListOf<ImageModule>()

	private val startTx = RouteBubbleImage(context, context.getString(R.string.txt_start))
	private val endTx = RouteBubbleImage(context, context.getString(R.string.txt_finish))

	override fun onCreateMapContent(mapContext: MapContext, savedInstanceState: Bundle?) {
		mapContentCreated = true
		createTrack()
	}

	override fun onDestroyMapContent() {
		clearTrackGeometries()
		mapContentCreated = false
	}

	/**
	 * Create track geometries.
	 */
	private fun createTrack() {
		trackParts?.forEach {
			createTrackPart(it)
		}
		createPoints()
	}

	/**
	 * Create start and end point geometries
	 */
	private fun createPoints() {
		// A null or empty list returns before any marker is made; with one part, both markers come
		// from that same part.
		val firstPoint = trackParts?.firstOrNull()?.firstPoint ?: return
		val lastPoint = trackParts?.lastOrNull()?.lastPoint ?: return

		createPoint(firstPoint, startTx)
		createPoint(lastPoint, endTx)
	}

	/**
	 * Create marker of point
	 */
	private fun createPoint(point: NPoint, texture: AbstractTextureSource) {
		// Without a map context or controller the marker is neither added nor tracked.
		val mapController = mapContext?.mapObjectController ?: return
		val marker = ImageModule(texture)
		marker.setPosition(point.location.lat, point.location.lon)
		// Markers get a larger order value than the lines' 150.
		marker.setOrder(1700.toShort())
		imageModules.add(marker)
		mapController.addMapModule(marker)
	}

	/**
	 * Create line geometry of track part
	 */
	private fun createTrackPart(trackPart: TrackPart) {
		val numberOfPoints = trackPart.trackPointCount
		val points = ArrayList<Point>(numberOfPoints)
		val trackPoints = mutableListOf<NPoint>()
		// Points are read by index into a list first, then converted to map Points in the same
		// order.
		for (i in 0 until trackPart.trackPointCount) {
			trackPoints.add(trackPart.get(i))
		}
		trackPoints.forEach {
			points.add(Point(it.location.lat, it.location.lon))
		}
		createRouteLine(points)
	}

	private fun createRouteLine(points: ArrayList<Point>) {
		// Without a controller the line is dropped and not recorded in lineModules.
		val mapObjectController = mapContext?.mapObjectController ?: return

		val lineModule = LineModule(LINE_WIDTH.toFloat(), LINE_COLOR,0f,0, points, LineModule.Layer.Pois)
		lineModule.setOrder(150)
		mapObjectController.addMapModule(lineModule)

		lineModules.add(lineModule)
	}

	/**
	 * Remove all track geometries from map.
	 */
	private fun clearTrackGeometries() {
		val mapObjectController = mapContext?.mapObjectController ?: return

		lineModules.forEach {
			mapObjectController.removeMapModule(it)
		}
		imageModules.forEach {
			mapObjectController.removeMapModule(it)
		}
		// Emptying both lists keeps the next createTrack from removing already-removed modules
		// again.
		imageModules.clear()
		lineModules.clear()
	}

	/**
	 * Compute bounding objects for whole track
	 */
	internal fun computeBoundingObjects(): IBoundingObjectStdVector {
		val boundingObjects = IBoundingObjectStdVector()
		// Produces one PointCloud per part in mercator x/y with z fixed at 0; null trackParts
		// gives an empty vector.
		trackParts?.forEach { part ->
			val points = Vector3dStdVector()
			for (i in 0 until part.trackPointCount) {
				val location = part.get(i).location
				points.push_back(Vector3d(location.mercatorX, location.mercatorY, 0.0))
			}
			boundingObjects.push_back(PointCloud(points))
		}
		return boundingObjects
	}

	/**
	 * Show whole track in screen
	 *
	 * @param offsets Insets from display edges which shouldn't be occupied by track.
	 */
	fun showTrackOnMap(offsets: RectF) {
		locationController.disablePositionLock()
		// The block waits until the lifecycle is resumed; if mapContext or its lifecycle owner is
		// null, nothing is shown, but the position lock stays disabled.
		mapContext?.lifecycleOwner?.lifecycleScope?.launchWhenResumed {
			// Bounds are computed on mapControllerDispatcher; the viewport call then runs back in
			// the launching coroutine's context.
			val boundingObjects = withContext(mapControllerDispatcher){
				computeBoundingObjects()
			}
			// Each inset is passed separately, in the order left, top, right, bottom.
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
