/*
 * Single shared ActionResult instance with no data, compared by identity.
 */
package cz.obrirel.mapy.app

object ActionNoInternet : ActionResult()
