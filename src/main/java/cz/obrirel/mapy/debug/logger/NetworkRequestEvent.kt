/*
 * Outgoing network debug event; its summary is the method prefixed by an up arrow.
 */
package cz.obrirel.mapy.debug.logger

class NetworkRequestEvent(
    method: String,
    override val data: String
) : IDebugEvent {

    override val type: String = "Network"
    override val summary: String = "⬆️ $method"
}
