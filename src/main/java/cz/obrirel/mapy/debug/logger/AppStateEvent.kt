/*
 * Debug event for app state changes, carrying a summary and empty data.
 */
package cz.obrirel.mapy.debug.logger

class AppStateEvent(
    override val summary: String
) : IDebugEvent {

    override val type: String = "AppState"
    override val data: String = ""
}
