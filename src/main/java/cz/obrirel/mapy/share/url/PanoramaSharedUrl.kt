/*
 * Panorama link whose toString shows only url, not panoramaUrl or mapInfo.
 */
package cz.obrirel.mapy.share.url

class PanoramaSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val panoramaUrl: String,
) : SharedUrl(url, mapInfo) {

    override fun toString(): String {
        return "PanoramaSharedUrl{url='${url}'}"
    }
}
