/*
 * Link for a review request tied to the event given by eventId.
 */
package cz.obrirel.mapy.share.url

class ReviewRequestSharedUrl(
    url: String,
    mapInfo: MapInfo?,
    val eventId: Long
) : SharedUrl(url, mapInfo) {
}
