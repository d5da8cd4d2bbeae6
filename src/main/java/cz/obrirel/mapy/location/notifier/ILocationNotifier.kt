package cz.obrirel.mapy.location.notifier

import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.compass.AzimuthInfo

/**
 * Provides internal events for the current location, for position and map azimuth.
 */
interface ILocationNotifier {

	/**
	 * Returns [LiveData] with new locations.
	 */
	val locationObservable: LiveData<AnuLocation>

	/**
	 *  Returns current location
	 */
	val location: AnuLocation?
		get() = locationObservable.value

	/**
	 * Returns [LiveData] with location state changes.
	 */
	val locationStateObservable: LiveData<LocationState>

	/**
	 *  Returns current location state.
	 */
	val locationState: LocationState
		get() = locationStateObservable.value ?: LocationState(
			isEnabled = false,
			isVisible = false,
			isAccurate = false,
			isLocked = false,
			isGpsEnabled = false,
			isNetworkEnabled = false
		)

	/**
	 * Returns [LiveData] with compass azimuth changes.
	 */
	val azimuthInfoObservable: LiveData<AzimuthInfo>

	/**
	 * Returns current compass azimuth.
	 */
	val azimuthInfo: AzimuthInfo?
		get() = azimuthInfoObservable.value

	/**
	 * Returns [LiveData] with rotation map state changes.
	 */
	val mapAzimuthStateObservable: LiveData<MapAzimuthState>

	/**
	 * Returns current rotation map state.
	 */
	val mapAzimuthState: MapAzimuthState
		get() = mapAzimuthStateObservable.value ?: MapAzimuthState(false, false)

}
