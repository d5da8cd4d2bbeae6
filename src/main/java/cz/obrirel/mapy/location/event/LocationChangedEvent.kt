package cz.obrirel.mapy.location.event

import cz.obrirel.libmapy.location.AnuLocation

/**
 * Event fired when location changed
 *
 * [location] is last location
 */
data class LocationChangedEvent(val location: AnuLocation, val locationUpdate: Boolean)
