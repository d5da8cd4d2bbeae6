/*
 * Builds a share POI click event from the stored POI and optional detail data, adds type and
 * origin, and logs it.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.info.DataInfo
import org.json.JSONObject

/**
 * Stats for click on share of a POI.
 */
internal class SharePoiClickAction(

        private val mapStats: MapStats,

        private val poi: PoiDescription,

        private val poiDetailStatisticsData: JSONObject?
) : (DataInfo) -> Unit {

    override fun invoke(origin: DataInfo) {
        val event = mapStats.createPoiClickEvent("Sd" + "\u00ed" + "let", poi, poiDetailStatisticsData)
        event?.addParam("type", "poi")
        // Origin is recorded as its getStatsName value, not the raw DataInfo.
        event?.addParam("origin", mapStats.getStatsName(origin))
        mapStats.logger.logEvent(event)
    }
}
