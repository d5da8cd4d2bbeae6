package cz.obrirel.mapy.navigation.data

import cz.obrirel.mapapp.navigation.core.NGpsState
import cz.obrirel.mapapp.navigation.core.NRouteMarkInfo

/**
 * Information required to build mark view
 *
 * @param markInfo Info about navigation
 * @param gpsState Gps state
 */
data class MarkConfiguration(
		val markInfo: NRouteMarkInfo,
		val gpsState: NGpsState
)
