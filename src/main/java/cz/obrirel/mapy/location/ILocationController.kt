package cz.obrirel.mapy.location

/**
 *  Location controller interface methods.
 */
interface ILocationController {
	fun isPositionLocked(): Boolean

	/**
	 *  Sets position lock state.
	 */
	fun setPositionLocked(locked: Boolean)
}
