/*
 * Plain map-view link; unlike most variants, its MapInfo must not be null.
 */
package cz.obrirel.mapy.share.url

class MapSharedUrl(
    url: String,
    mapInfo: MapInfo,
) : SharedUrl(url, mapInfo) {
}
