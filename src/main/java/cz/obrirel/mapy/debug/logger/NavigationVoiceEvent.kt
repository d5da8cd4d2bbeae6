/*
 * Navigation voice debug event whose criticality the caller chooses; data defaults to empty.
 */
package cz.obrirel.mapy.debug.logger

class NavigationVoiceEvent(
    override val summary: String,
    override val data: String = "",
    override val isCritical: Boolean
) : IDebugEvent {

    override val type: String = "NavigationVoice"
}
