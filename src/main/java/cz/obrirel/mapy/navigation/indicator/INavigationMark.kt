/*
 * Contract for a map marker of the navigating position: created and destroyed against a
 * MapContext, then moved and restyled in between.
 */
package cz.obrirel.mapy.navigation.indicator

import android.content.Context
import cz.obrirel.libmapy.MapContext

interface INavigationMark {
	var darkMode: Boolean
	
	fun setGpsSignalAvailable(gpsSignalAvailable: Boolean)
	fun setPosition(lat: Double, lon: Double, rotation: Double)
	
	fun onCreate(context: Context, mapContext: MapContext)
	fun onDestroy(mapContext: MapContext)
}
