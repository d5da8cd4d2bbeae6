/*
 * Tells ItemMapController where a PoiDescription sits on the map and when two descriptions count
 * as the same POI, leaving sameness to PoiUtils.
 */
package cz.obrirel.mapy.map.contentcontroller

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.utils.PoiUtils

object PoiItemInfoProvider : ItemMapController.IItemInfoProvider<PoiDescription> {

    override fun getLocation(item: PoiDescription): AnuLocation = item.location

    override fun isSame(item1: PoiDescription, item2: PoiDescription) = PoiUtils.isSamePoi(item1, item2)
}
