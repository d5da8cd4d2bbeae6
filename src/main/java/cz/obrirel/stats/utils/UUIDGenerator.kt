/*
 * Returns a new random version 4 UUID as text on each call.
 */
package cz.obrirel.stats.utils

import java.util.UUID

object UUIDGenerator {
    fun generateUUID(): String = UUID.randomUUID().toString()
}
