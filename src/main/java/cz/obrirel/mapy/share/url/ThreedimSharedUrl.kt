/*
 * 3D view link, holding its own threeDUrl beside the shared url.
 */
package cz.obrirel.mapy.share.url

class ThreedimSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val threeDUrl: String,
) : SharedUrl(url, mapInfo) {
}
