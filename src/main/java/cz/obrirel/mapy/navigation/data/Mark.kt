package cz.obrirel.mapy.navigation.data

/**
 * Mark on map in navigation
 *
 * @param navigationMark  Mark to display
 * @param gpsAvailable    True if gps is available
 */
data class Mark(
		@MarkType val navigationMark: Int,
		val gpsAvailable: Boolean
)
