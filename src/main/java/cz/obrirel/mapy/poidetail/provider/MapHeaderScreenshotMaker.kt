package cz.obrirel.mapy.poidetail.provider

import android.graphics.Bitmap

import cz.obrirel.libmapy.MapView
import cz.obrirel.libmapy.location.AnuLocation

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Takes screenshot from the given map view.
 */
class MapHeaderScreenshotMaker(private val mapView: MapView): IMapHeaderScreenshotMaker {

	/**
	 * Take screenshot from the map.
	 *
	 * @param location Location which will be centered on the map.
	 *
	 * @return Screenshot of the map as a bitmap.
	 */
	override fun createMapScreenshot(location: AnuLocation): Single<Bitmap> {
		// enable map rendering before taking screenshot
		mapView.enableRendering(true)
		val mapContext = mapView.mapContext

		val mapSpaceController = mapContext.mapSpaceController
		// Only lat and lon of this backup are reapplied later, with altitude 0.
		val oldPosition = mapSpaceController.mapSpaceInfo // back up old position
		// The map moves as soon as this method is called, not on subscription; the 200 ms timer
		// below lets it render first.
		mapSpaceController.location = location

		// wait for 200 ms and return bitmap
		return Single.timer(200, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.flatMap {
				// take screenshot
				val bitmap = mapView.takeScreenshot()
				// restore old position
				mapSpaceController.location = AnuLocation.createLocationFromWGS(oldPosition.lat, oldPosition.lon, 0f)
				// Capture and restore run on the main thread; if nobody subscribes, the old
				// position is never restored.
				Single.just(bitmap)
			}
	}
}
