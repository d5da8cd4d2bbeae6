/*
 * LikeStatsParams case holding an optional POI plus a type id and an index.
 */
package cz.obrirel.mapy.likes

import cz.obrirel.mapy.poi.PoiDescription

data class ReviewLikeStatsParams(
    val poi: PoiDescription?,
    val typeId: Int,
    val index: Int,
) : LikeStatsParams()
