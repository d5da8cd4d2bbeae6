/*
 * Immutable set of location flags; changes publish a modified copy.
 */
package cz.obrirel.mapy.location.notifier

data class LocationState(
	val isEnabled: Boolean,
	val isVisible: Boolean,
	val isAccurate: Boolean,
	val isLocked: Boolean,
	val isGpsEnabled: Boolean,
	val isNetworkEnabled: Boolean
)
