/*
 * Picks a POI's id when it is a SinglePoiId, otherwise null.
 */
package cz.obrirel.mapy.search.viewmodel

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId

internal object SinglePoiIdSelector : (PoiDescription) -> SinglePoiId? {

    /**
     * The as? cast yields null rather than throwing for other id types.
     */
    override fun invoke(poi: PoiDescription): SinglePoiId? = poi.poiId as? SinglePoiId
}
