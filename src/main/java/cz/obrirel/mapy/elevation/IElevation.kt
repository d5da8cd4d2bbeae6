package cz.obrirel.mapy.elevation

import cz.obrirel.mapapp.route.IElevationProfile

/**
 * Base model for calculated elevation
 */
interface IElevation {
	/**
	 * These are whole values. Elevation gets them by truncating its doubles.
	 */
	val gain: Long
	val loss: Long
	val profile: IElevationProfile
	val isEmpty: Boolean
}
