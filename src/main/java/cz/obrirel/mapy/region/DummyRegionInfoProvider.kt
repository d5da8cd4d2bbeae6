/*
 * Returns placeholder region info, "Region <code>" with the default POI image, without any lookup.
 */
package cz.obrirel.mapy.region

import cz.obrirel.mapy.poi.PoiImageSourceCreator

class DummyRegionInfoProvider : IRegionInfoProvider {

    override fun obtainRegionInfo(code: String): RegionInfo {
        return RegionInfo(code, "Region $code", PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE)
    }
}
