/*
 * Link with a non-null MapInfo and no extra data; toString prints empty braces.
 */
package cz.obrirel.mapy.share.url

class UnknownSharedUrl(
    url: String,
    mapInfo: MapInfo,
) : SharedUrl(url, mapInfo) {

    override fun toString(): String {
        return "UnknownSharedUrl{}"
    }
}
