/*
 * Profile link keyed by a user public id; it never carries mapInfo.
 */
package cz.obrirel.mapy.share.url

class PublicProfileSharedUrl(
    url: String,
    val userPublicId: String,
) : SharedUrl(url) {
}
