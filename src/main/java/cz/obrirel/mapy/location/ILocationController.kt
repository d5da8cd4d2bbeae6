package cz.obrirel.mapy.location

/**
 *  Location controller interface methods.
 */
interface ILocationController {
	/**
	 *  Sets position lock state.
	 */
	var isPositionLocked: Boolean
}
