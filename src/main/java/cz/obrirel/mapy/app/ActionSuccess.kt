package cz.obrirel.mapy.app

/**
 * Action succeeded
 */
object ActionSuccess : ActionResult()
