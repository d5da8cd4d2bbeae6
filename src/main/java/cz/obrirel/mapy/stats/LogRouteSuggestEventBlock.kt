/*
 * Logs a route-suggest event whose q param is the selected POI's title.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.poi.PoiDescription
import java.util.Locale

private class LogRouteSuggestEventBlock(private val poi: PoiDescription?, private val stats: MapStats) : () -> Unit {
    override fun invoke() {
        // A null POI logs nothing; the title is lower-cased with Locale.ROOT and trimmed of spaces
        // and control characters.
        poi ?: return

        val event = stats.createBaseEvent(MapStats.StatsEvent.ROUTE_SUGGEST.eventName).addParam("q", poi.title.lowercase(Locale.ROOT).trim { it <= ' ' })
        stats.logger.logEvent(event)
    }
}
