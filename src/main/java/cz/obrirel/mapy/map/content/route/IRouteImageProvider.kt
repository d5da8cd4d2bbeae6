package cz.obrirel.mapy.map.content.route

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource

/**
 * Supplies images used for route markers and map overlays.
 */
interface IRouteImageProvider {

    /**
     * Image for route start.
     */
    val startImage: AbstractTextureSource

    /**
     * Image for route end.
     */
    val endImage: AbstractTextureSource

    /**
     * Images for route pass points.
     */
    fun getPassPointImage(index: Int): AbstractTextureSource

    /**
     * Image for line marks.
     */
    val lineMarkImage: AbstractTextureSource

    /**
     * Image for POIs.
     */
    val poiImage: AbstractTextureSource
}
