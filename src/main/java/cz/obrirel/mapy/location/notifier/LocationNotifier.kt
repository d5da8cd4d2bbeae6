/*
 * Holds the current location, location state, compass azimuth and map rotation state in LiveData
 * objects and updates them through setters. Each state setter reads the current value, falling
 * back to an all-false default when none has been published. It then publishes a copy with only
 * its own fields changed, so fields set by other setters are kept. Location and location state go
 * through MutableLiveData, whose value setter must run on the main thread.
 */
package cz.obrirel.mapy.location.notifier

import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.compass.AzimuthInfo
import cz.obrirel.mapy.livedata.ExclusiveLiveData

class LocationNotifier : IMutableLocationNotifier {

	override val locationObservable = MutableLiveData<AnuLocation>()

	override val locationStateObservable = MutableLiveData<LocationState>()

	override val azimuthInfoObservable = ExclusiveLiveData<AzimuthInfo>()

	override val mapAzimuthStateObservable = ExclusiveLiveData<MapAzimuthState>()

	override fun setLocation(location: AnuLocation) {
		locationObservable.value = location
	}

	override fun setLocationEnabled(
		isEnabled: Boolean,
		isVisibleGps: Boolean,
		isNetworkEnabled: Boolean
	) {
		// isVisibleGps is stored as isGpsEnabled, while isVisible, isAccurate and isLocked keep
		// their previous values.
		val currentState = locationState
		locationStateObservable.value =
			currentState.copy(
				isEnabled = isEnabled,
				isGpsEnabled = isVisibleGps,
				isNetworkEnabled = isNetworkEnabled
			)
	}

	override fun setLocationVisible(isVisible: Boolean) {
		val currentState = locationState
		locationStateObservable.value = currentState.copy(isVisible = isVisible)
	}

	override fun setLocationLocked(isLocked: Boolean) {
		val currentState = locationState
		locationStateObservable.value = currentState.copy(isLocked = isLocked)
	}

	override fun setLocationAgeAccurate(isAccurate: Boolean) {
		val currentState = locationState
		locationStateObservable.value = currentState.copy(isAccurate = isAccurate)
	}

	override fun setAzimuthInfo(azimuthInfo: AzimuthInfo) {
		azimuthInfoObservable.value = azimuthInfo
	}

	override fun setMapByCompassRotationEnabled(isMapByCompassRotationEnabled: Boolean) {
		// Falls back to both rotation flags false when no map state has been published yet.
		val currentState = mapAzimuthState
		mapAzimuthStateObservable.value =
			currentState.copy(
				isMapByCompassRotationEnabled = isMapByCompassRotationEnabled
			)
	}

	override fun setMapManualRotationEnabled(isMapManualRotationEnabled: Boolean) {
		val currentState = mapAzimuthState
		mapAzimuthStateObservable.value =
			currentState.copy(
				isMapManualRotationEnabled = isMapManualRotationEnabled
			)
	}

}
