/*
 * One point row that pairs a display index with its POI description and exposes that description's
 * POI id.
 */
package cz.obrirel.mapy.custompoints.viewmodel

import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.IPoiIdSource
import cz.obrirel.mapy.poi.PoiDescription

data class PointViewModel(
    val index: String,
    val poi: PoiDescription
) : IPointViewModel, IPoiIdSource {

    override val poiId: IPoiId get() = poi.poiId

}
