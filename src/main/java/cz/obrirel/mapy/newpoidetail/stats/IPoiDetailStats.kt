/*
 * Contract for recording a statistics event once a POI detail has finished loading.
 */
package cz.obrirel.mapy.newpoidetail.stats

import cz.obrirel.mapapp.poidetail.data.NStatisticsData
import cz.obrirel.mapy.poi.PoiDescription

interface IPoiDetailStats
{
	fun logDetailLoaded(poi: PoiDescription, distance: Int, allowPriceVariants: Boolean, statsData: NStatisticsData?)
}
