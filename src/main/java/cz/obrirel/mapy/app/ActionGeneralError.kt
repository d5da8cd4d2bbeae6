/*
 * Failure result that carries only a message and no status code.
 */
package cz.obrirel.mapy.app

data class ActionGeneralError(val message: String) : ActionResult()
