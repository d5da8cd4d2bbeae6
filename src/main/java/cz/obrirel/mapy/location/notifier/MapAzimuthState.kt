package cz.obrirel.mapy.location.notifier

/**
 * Provides state of map by compass rotation. Enabled and manual rotation.
 */
data class MapAzimuthState(
	val isMapByCompassRotationEnabled: Boolean,
	val isMapManualRotationEnabled: Boolean
)
