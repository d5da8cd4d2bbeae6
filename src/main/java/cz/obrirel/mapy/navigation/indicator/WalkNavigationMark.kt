/*
 * Shows the walking position with a GpsLocationModule, combining coordinates from setPosition with
 * accuracy and azimuth observed from the location notifier; the rotation argument is not used.
 * onCreate registers both observers forever and onDestroy removes them, so every onCreate needs a
 * matching onDestroy to stop callbacks. The compass indicator stays off until the first non-null
 * azimuth arrives.
 */
package cz.obrirel.mapy.navigation.indicator

import android.content.Context
import androidx.lifecycle.Observer
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.compass.AzimuthInfo
import cz.obrirel.libmapy.mapmodule.GpsLocationModule
import cz.obrirel.mapy.location.notifier.ILocationNotifier

class WalkNavigationMark(
	private val locationNotifier: ILocationNotifier,
) : INavigationMark {
	
	@Suppress("PropertyName")
	override var darkMode: Boolean = false
	
	private var gpsLocationModule: GpsLocationModule? = null
	/**
	 * Set once by the first azimuth and never reset, so a later onCreate enables the azimuth
	 * indicator straight away.
	 */
	private var compassVerified = false
	
	private var lat: Double = 0.0
	private var lon: Double = 0.0
	private var accuracy = 0f
	
	override fun setGpsSignalAvailable(gpsSignalAvailable: Boolean) {
		gpsLocationModule?.setActive(gpsSignalAvailable)
	}
	
	override fun setPosition(lat: Double, lon: Double, rotation: Double) {
		this.lat = lat
		this.lon = lon
		gpsLocationModule?.setPosition(lat, lon, accuracy)
	}
	
	override fun onCreate(context: Context, mapContext: MapContext) {
		val module = GpsLocationModule(context, mapContext)
		module.setOrder(1999)
		mapContext.mapObjectController.addMapModule(module)
		
		module.setAzimutIndicatorEnabled(compassVerified)
		module.setScale(1.3f)
		
		gpsLocationModule = module
		startObservers()
		
		// Starts from the notifier's current accuracy, or 0 when no location is known yet.
		accuracy = locationNotifier.location?.accuracy ?: 0f
	}
	
	override fun onDestroy(mapContext: MapContext) {
		cancelObservers()
		mapContext.mapObjectController.removeMapModule(gpsLocationModule)
		gpsLocationModule = null
	}
	
	private fun startObservers() {
		// Removing first means a repeated call never registers the same observer twice.
		cancelObservers()
		
		locationNotifier.locationObservable.observeForever(locationObserver)
		locationNotifier.azimuthInfoObservable.observeForever(azimuthObserver)
	}
	
	private fun cancelObservers() {
		locationNotifier.locationObservable.removeObserver(locationObserver)
		locationNotifier.azimuthInfoObservable.removeObserver(azimuthObserver)
	}
	
	//<editor-fold desc="Callbacks">
	private val locationObserver = Observer<AnuLocation> {
		// Only the accuracy is taken from the update. The marker stays at the coordinates last
		// given to setPosition.
		accuracy = it.accuracy
		gpsLocationModule?.setPosition(lat, lon, accuracy)
	}
	
	private val azimuthObserver = Observer<AzimuthInfo> {
		if (it != null) {
			if (!compassVerified) {
				compassVerified = true
				onCompassVerified()
			}
			onAzimuthChange(it.azimuth)
		}
	}
	
	private fun onAzimuthChange(azimuth: Double) {
		gpsLocationModule?.setAzimuth(azimuth)
	}
	
	private fun onCompassVerified() {
		gpsLocationModule?.setAzimutIndicatorEnabled(true)
	}
	//</editor-fold>
}
