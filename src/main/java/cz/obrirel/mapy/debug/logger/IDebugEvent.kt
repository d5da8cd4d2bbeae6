/*
 * Contract for logged debug entries; events are non-critical unless they override isCritical.
 */
package cz.obrirel.mapy.debug.logger

interface IDebugEvent {

    val type: String

    val summary: String

    val data: String

    val isCritical: Boolean get() = false
}
