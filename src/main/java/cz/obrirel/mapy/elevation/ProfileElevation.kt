/*
 * Stores the given gain, loss and profile as an IElevation. It is empty when the profile has no
 * graph points or its maxX is zero.
 */
package cz.obrirel.mapy.elevation

import cz.obrirel.mapapp.route.IElevationProfile

/**
 * Instance of {@link IElevation} holding profile data
 */
data class ProfileElevation(override val gain: Long,
                            override val loss: Long,
                            override val profile: IElevationProfile) : IElevation {

	override val isEmpty get() = profile.graphSize == 0 || profile.maxX == 0.0
}
