/*
 * Pairs a logged debug event with its wall-clock time in milliseconds.
 */
package cz.obrirel.mapy.debug.logger

data class DebugEventWithTime(
    val timeInMs: Long,
    val event: IDebugEvent
)
