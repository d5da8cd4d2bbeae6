package cz.obrirel.mapy.debug

import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.debug.logger.IDebugEvent
import cz.obrirel.stats.ActionError
import cz.obrirel.stats.ActionEvent
import cz.obrirel.stats.ActionImpress
import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.SznStatsClient

/**
 * This class handles the logging of stats events for debugging purposes.
 * It logs the events using `DebugEventLogger` and provides different data and summary
 * representations based on the type of stats event.
 *
 * @property debugEventLogger The logger used for logging debug events.
 */
class DebugStatsClient(
    private val debugEventLogger: DebugEventLogger
) : SznStatsClient {

    /**
     * Every event is logged whether or not toSend is set.
     */
    override fun logEvent(event: SznBaseEvent, toSend: Boolean) {
        debugEventLogger.logEvent(StatsDebugEvent(event))
    }

    /**
     * Start and end entries look the same as plain events, because all three wrap the event
     * identically.
     */
    override fun logEventStart(event: SznBaseEvent) {
        debugEventLogger.logEvent(StatsDebugEvent(event))
    }

    override fun logEventEnd(event: SznBaseEvent) {
        debugEventLogger.logEvent(StatsDebugEvent(event))
    }

    data class StatsDebugEvent(
        val event: SznBaseEvent
    ) : IDebugEvent {

        override val type: String = "StatsEvent"
        /**
         * Computed once at construction. Unrecognised event classes fall back to their simple
         * class name.
         */
        override val summary: String = when (event) {
            is ActionEvent -> "Action - \"${event.action}\" "
            is ActionImpress -> "Impress - \"${event.view}\" "
            is ActionError -> "Error - \"${event.label}\"  "
            else -> event::class.java.simpleName
        }
        /**
         * Params are captured as text when the wrapper is created.
         */
        override val data: String = event.params.toString()
    }
}
