/*
 * Sealed base, so a when over its subclasses can be exhaustive.
 */
package cz.obrirel.mapy.app

sealed class ActionResult
