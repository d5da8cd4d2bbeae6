package cz.obrirel.mapy.app

/**
 * Generic action error
 * @param status Http status code
 * @param message Status message
 */
data class ActionError(val status: Int, val message: String) : ActionResult()
