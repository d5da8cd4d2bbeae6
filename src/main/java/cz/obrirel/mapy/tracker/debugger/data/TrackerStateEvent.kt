/*
 * A tracker event carrying a recording state, kept mutable so the parser can rewrite AUTOPAUSED as
 * STARTED.
 */
package cz.obrirel.mapy.tracker.debugger.data

class TrackerStateEvent(var state: State, timestamp: Long) : TrackerEvent(timestamp) {

    override val isStateEvent: Boolean
        get() {
            return true
        }

    enum class State {
        STARTED,
        PAUSED,
        STOPPED,
        AUTOPAUSED;

        companion object {
            /**
             * Maps the lowercase state words from the log; any other text throws
             * IllegalArgumentException.
             */
            fun parse(string: String): State {
                return when(string) {
                    "started" -> STARTED
                    "stopped" -> STOPPED
                    "paused" -> PAUSED
                    "autopaused" -> AUTOPAUSED
                    else -> throw IllegalArgumentException("Wrong state type: $string")
                }
            }
        }
    }

}
