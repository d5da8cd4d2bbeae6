/*
 * Bundles a POI, its type id and optional statistics data, and parses the data's JSON once at
 * construction.
 */
package cz.obrirel.mapy.poidetail.stats

import cz.obrirel.mapapp.poidetail.data.NStatisticsData
import cz.obrirel.mapy.poi.PoiDescription
import org.json.JSONObject

class PoiDetailStatsAttrs(
    val poi: PoiDescription,
    val typeId: Int,
    val statsData: NStatisticsData?
) {
    /**
     * Null when statsData is null or when parsing throws.
     */
    val statsJson: JSONObject? = try {
        statsData?.let { JSONObject(it.statisticsJson) }
    }
    catch (ignore: Exception) {
        null
    }
}
