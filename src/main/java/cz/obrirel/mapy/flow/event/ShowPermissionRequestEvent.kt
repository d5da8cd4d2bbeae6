package cz.obrirel.mapy.flow.event

/**
 * Request displaying permission request.
 */
object ShowPermissionRequestEvent
