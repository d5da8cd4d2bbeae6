/*
 * Declares suspending decoding of a shared URL string into SharedUrl.
 */
package cz.obrirel.mapy.share

import cz.obrirel.mapy.share.url.SharedUrl

interface ISharedUrlDecoder {
    suspend fun decodeSharedUrl(url: String): SharedUrl
}
