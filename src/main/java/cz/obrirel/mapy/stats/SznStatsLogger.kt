/*
 * Forwards non-null events to SznStats.logEvent and drops null events silently.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.SznStats

class SznStatsLogger: ISznStatsLogger {

    override fun logEvent(event: SznBaseEvent?) {
        event ?: return
        SznStats.logEvent(event)
    }

}
