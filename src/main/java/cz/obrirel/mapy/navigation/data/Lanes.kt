package cz.obrirel.mapy.navigation.data

import cz.obrirel.mapapp.navigation.lane.LaneInfo

/**
 * passThrough does not affect empty. Only an empty lanes list does.
 */
data class Lanes(
		val passThrough: Boolean,
		val lanes: List<LaneInfo>
) {

	/**
	 * @return true if there is no lane information
	 */
	val empty: Boolean = lanes.isEmpty()

}
