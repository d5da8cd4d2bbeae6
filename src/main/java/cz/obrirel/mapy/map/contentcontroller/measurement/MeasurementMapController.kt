/*
 * Draws a stored polyline on the map as a line module with start and end images, and can frame
 * that line in the viewport. setLine stores new points, removes existing modules through clear,
 * and rebuilds them through createModules. The same rebuild runs when map content is created, and
 * clear runs when it is destroyed. Modules are built only when a map context exists and the line
 * is non-empty, so a line set earlier is drawn once the map appears.
 */
package cz.obrirel.mapy.map.contentcontroller.measurement

import android.graphics.RectF
import android.os.Bundle
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.mapmodule.LineModule
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.kexts.asBoundingObjects
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.map.contentcontroller.route.IRouteImageProvider
import java.util.LinkedList

/**
 * Controller for displaying a measured line with start and end images on the map.
 */
class MeasurementMapController(
	private val routeImageProvider: IRouteImageProvider
) : MapContentController() {
	
	/**
	 * Kept after clear, so the line is drawn again when map content is created again.
	 */
	private var line: List<Point>? = null
	private var lineModule: LineModule? = null
	private val imageModules = LinkedList<ImageModule>()
	
	override fun onCreateMapContent(mapContext: MapContext, savedInstanceState: Bundle?) {
		createModules()
	}
	
	override fun onDestroyMapContent() {
		clear()
	}
	
	private fun createModules() {
		val moc = mapContext?.mapObjectController ?: return
		val line = line ?: return
		if (line.isEmpty()) return
		
		val lineModule = LineModule(
			LINE_WIDTH,
			LINE_COLOR,
			0.0f,
			0,
			line,
			LineModule.Layer.Map
		)
		// Order 1000 is one below the 1001 used by both images, which sets the line's order
		// relative to them.
		lineModule.setOrder(1000)
		moc.addMapModule(lineModule)
		this.lineModule = lineModule
		
		// For a one-point line, last is 0, so both images sit on the same point.
		val last = line.size - 1
		val startPoint = line[0]
		val endPoint = line[last]
		
		ImageModule(routeImageProvider.startImage).also {
			it.setPosition(startPoint.lat, startPoint.lon)
			it.setOrder(1001)
			moc.addMapModule(it)
			imageModules += it
		}
		
		ImageModule(routeImageProvider.endImage).also {
			it.setPosition(endPoint.lat, endPoint.lon)
			it.setOrder(1001)
			moc.addMapModule(it)
			imageModules += it
		}
	}
	
	fun clear() {
		val moc = mapContext?.mapObjectController ?: return
		
		lineModule?.also {
			moc.removeMapModule(it)
			lineModule = null
			
			// Images are removed only inside this block because createModules adds them together
			// with the line module.
			imageModules.forEach { module -> moc.removeMapModule(module) }
			imageModules.clear()
		}
	}
	
	fun setLine(line: List<Point>) {
		clear()
		this.line = line
		createModules()
	}
	
	fun showOnMap(viewPortOffsets: RectF) {
		val area = line ?: return
		if (area.isEmpty()) return
		
		mapSpaceController?.also {
			// The start image's offsets shift all four viewport insets by the same amount.
			val offsetX = routeImageProvider.startImage.offsetX
			val offsetY = routeImageProvider.startImage.offsetY
			it.showPointsInViewPort(
				area.asBoundingObjects(),
				viewPortOffsets.left + offsetX,
				viewPortOffsets.top + offsetY,
				viewPortOffsets.right + offsetX,
				viewPortOffsets.bottom + offsetY
			)
		}
	}
	
	companion object {
		private const val LINE_WIDTH = 5f
		private const val LINE_COLOR = 0xAAFF0000.toInt()
	}
	
}
