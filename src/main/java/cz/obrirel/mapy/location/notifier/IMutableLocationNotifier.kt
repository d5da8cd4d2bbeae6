package cz.obrirel.mapy.location.notifier

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.compass.AzimuthInfo

/**
 * Mutable version of [ILocationNotifier] to allow set location states internally.
 */
interface IMutableLocationNotifier : ILocationNotifier {
	/**
	 * @see [ILocationNotifier.locationObservable]
	 */
	fun setLocation(location: AnuLocation)

	/**
	 * Sets only isEnabled, isGpsEnabled (from isVisibleGps) and isNetworkEnabled. The other flags
	 * keep their current values.
	 */
	fun setLocationEnabled(
		isEnabled: Boolean,
		isVisibleGps: Boolean,
		isNetworkEnabled: Boolean
	)

	/**
	 * @see [ILocationNotifier.locationStateObservable]
	 */
	fun setLocationVisible(isVisible: Boolean)

	/**
	 * @see [ILocationNotifier.locationStateObservable]
	 */
	fun setLocationLocked(isLocked: Boolean)

	/**
	 * Sets only isAccurate and leaves the other location flags unchanged.
	 */
	fun setLocationAgeAccurate(isAccurate: Boolean)

	/**
	 * @see [ILocationNotifier.azimuthInfoObservable]
	 */
	fun setAzimuthInfo(azimuthInfo: AzimuthInfo)

	/**
	 * @see [ILocationNotifier.mapAzimuthStateObservable]
	 */
	fun setMapByCompassRotationEnabled(isMapByCompassRotationEnabled: Boolean)

	/**
	 * @see [ILocationNotifier.mapAzimuthStateObservable]
	 */
	fun setMapManualRotationEnabled(isMapManualRotationEnabled: Boolean)

}
