package cz.obrirel.mapy.stats

import cz.obrirel.stats.SznBaseEvent

/**
 * Defines method for sending a statistic to the server.
 */
interface ISznStatsLogger {

    /**
     * Send event to the server.
     * @param event Event which contains the statistic
     */
    fun logEvent(event: SznBaseEvent?)
}
