/*
 * Gallery link keyed by a user public id; mapInfo stays null.
 */
package cz.obrirel.mapy.share.url

class GallerySharedUrl(
    url: String,
    val userPublicId: String,
) : SharedUrl(url) {
}
