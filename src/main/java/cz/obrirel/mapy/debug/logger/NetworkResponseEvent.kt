/*
 * Incoming network debug event; its summary is the method prefixed by a down arrow.
 */
package cz.obrirel.mapy.debug.logger

class NetworkResponseEvent(
    method: String,
    override val data: String
) : IDebugEvent {

    override val type: String = "Network"
    override val summary: String = "⬇️ $method"
}
