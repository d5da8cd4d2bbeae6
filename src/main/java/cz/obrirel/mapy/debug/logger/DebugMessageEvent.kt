/*
 * Free-form debug message with caller-supplied summary and data, typed DebugMessage.
 */
package cz.obrirel.mapy.debug.logger

data class DebugMessageEvent(
    override val summary: String,
    override val data: String,
) : IDebugEvent {

    override val type: String = "DebugMessage"
}
