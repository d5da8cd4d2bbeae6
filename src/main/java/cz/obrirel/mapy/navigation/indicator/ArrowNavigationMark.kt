/*
 * Draws the navigation position as an arrow image over a translucent circle. Both arrows, normal
 * and no-GPS, get the same position and rotation, and setGpsSignalAvailable enables one and
 * disables the other. Until onCreate and after onDestroy the modules are null, so every setter
 * does nothing. isCreated keeps repeated create or destroy calls from adding or removing modules
 * twice.
 */
package cz.obrirel.mapy.navigation.indicator

import android.content.Context
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject
import cz.obrirel.libmapy.mapmodule.CircleModule
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.R

class ArrowNavigationMark : INavigationMark {
	
	private var isCreated = false
	private var navigationMark: ImageModule? = null
	private var navigationMarkLost: ImageModule? = null
	private var markOval: CircleModule? = null
	
	@Suppress("PropertyName")
	override var darkMode: Boolean = false
		set(value) {
			if (value == field) return
			field = value
			markOval?.setFillColor(getOvalColor())
		}
	
	private fun getOvalColor() =
		if (darkMode) OVAL_COLOR_DARK else OVAL_COLOR_LIGHT
	
	override fun setGpsSignalAvailable(gpsSignalAvailable: Boolean) {
		if (!gpsSignalAvailable) {
			navigationMark?.disable()
			navigationMarkLost?.enable()
		} else {
			navigationMark?.enable()
			navigationMarkLost?.disable()
		}
	}
	
	override fun setPosition(lat: Double, lon: Double, rotation: Double) {
		navigationMark?.run {
			setPosition(lat, lon)
			setRotation(rotation.toFloat())
		}
		navigationMarkLost?.run {
			setPosition(lat, lon)
			setRotation(rotation.toFloat())
		}
		// The circle takes no rotation, only the position.
		markOval?.run {
			setPosition(lat, lon)
		}
	}
	
	override fun onCreate(context: Context, mapContext: MapContext) {
		if (isCreated) return
		isCreated = true
		
		val mode = NTexturedObject.ObjectMode.Map_PixelSize
		
		val mark = ImageModule(
			context,
			R.drawable.ic_navigation_arrow,
			mode,
			false,
			"arrow-navigation-mark"
		)
		// Both arrows use order 1999 and the circle 1998, one step below them.
		mark.setOrder(1999)
		mapContext.mapObjectController.addMapModule(mark)
		navigationMark = mark
		
		val markLost = ImageModule(
			context,
			R.drawable.ic_navigation_arrow_nogps,
			mode,
			false,
			"arrow-navigation-mark-lost"
		)
		markLost.setOrder(1999)
		mapContext.mapObjectController.addMapModule(markLost)
		navigationMarkLost = markLost
		
		val mapOval = CircleModule(
			getOvalColor(),
			0,
			0,
			1
		)
		mapOval.setSize(32.0f)
		mapOval.setOrder(1998)
		mapContext.mapObjectController.addMapModule(mapOval)
		markOval = mapOval
	}
	
	override fun onDestroy(mapContext: MapContext) {
		if (!isCreated) return
		isCreated = false
		
		val controller = mapContext.mapObjectController
		
		controller.removeMapModule(navigationMark)
		controller.removeMapModule(navigationMarkLost)
		controller.removeMapModule(markOval)
		
		navigationMark = null
		navigationMarkLost = null
		markOval = null
	}
	
	companion object {
		/**
		 * Both colours share the same alpha byte and differ only in RGB. toInt is needed because
		 * these literals exceed Int.MAX_VALUE and are typed Long.
		 */
		private const val OVAL_COLOR_DARK = 0x96000000.toInt()
		private const val OVAL_COLOR_LIGHT = 0x96FFFFFF.toInt()
	}
}
