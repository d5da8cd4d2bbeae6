/*
 * Turns the loaded detail's statistics JSON string into a JSONObject and passes it, with the POI,
 * current location and distance, to MapStats; firm POIs also get a firm event.
 */
package cz.obrirel.mapy.newpoidetail.stats

import cz.obrirel.mapy.crashlytics.Crashlytics

import cz.obrirel.mapapp.poidetail.data.NStatisticsData
import cz.obrirel.mapy.kexts.isFirm
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.MapStats

import org.json.JSONObject

class SznPoiDetailStats(
	private val stats: MapStats,
	private val locationController: LocationController
) : IPoiDetailStats
{
	// Most recently parsed statistics, shared by both events sent from one logDetailLoaded call.
	private var statsData: JSONObject? = null

	override fun logDetailLoaded(poi: PoiDescription, distance: Int, allowPriceVariants: Boolean, statsData: NStatisticsData?)
	{
		if (statsData != null)
		{
			try
			{
				this.statsData = JSONObject(statsData.statisticsJson)
			}
			catch (e: Exception)
			{
				// Parse errors go to Crashlytics instead of being thrown, so the events below are
				// still logged.
				Crashlytics.logException(e)
			}

		}
		else
			this.statsData = null

		stats.logPOIDetailEvent(poi, locationController.currentLocation, distance, this.statsData, allowPriceVariants)
		if (poi.isFirm)
			stats.logFirmDetailEvent(this.statsData)
	}
}
