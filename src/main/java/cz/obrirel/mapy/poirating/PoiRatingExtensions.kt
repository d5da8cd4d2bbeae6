package cz.obrirel.mapy.poirating

import cz.obrirel.mapy.app.ActionError

/**
 * Matched as a substring, so the message may contain other text around it.
 */
private const val MESSAGE_BANNED = "You are banned"

/**
 * Check if the error message says the user is banned.
 */

fun ActionError.isUserBanned() : Boolean = message.contains(MESSAGE_BANNED)
