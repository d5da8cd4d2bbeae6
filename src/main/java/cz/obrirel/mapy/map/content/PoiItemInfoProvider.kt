/*
 * Singleton provider with no state that tells ItemMapContent where a PoiDescription sits and
 * whether two descriptions are the same.
 */
package cz.obrirel.mapy.map.content

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.utils.PoiUtils

/**
 * Implementation of [IItemInfoProvider]  for [PoiDescription] items.
 */
object PoiItemInfoProvider : ItemMapContent.IItemInfoProvider<PoiDescription> {

    override fun getLocation(item: PoiDescription): AnuLocation {
        return item.location
    }

    /**
     * Sameness comes from PoiUtils.isSamePoi, not from equals.
     */
    override fun isSame(item1: PoiDescription, item2: PoiDescription): Boolean {
        return PoiUtils.isSamePoi(item1, item2)
    }
}
