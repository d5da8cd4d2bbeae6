package cz.obrirel.mapy.route.provider

import cz.obrirel.mapy.poi.PoiDescription

/**
 * Pair of index and poi description that was found there
 */
data class ResolvedPoi(val index: Int, val poiDescription: PoiDescription)
