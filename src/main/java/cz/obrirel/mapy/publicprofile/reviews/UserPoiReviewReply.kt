package cz.obrirel.mapy.publicprofile.reviews

import cz.obrirel.mapapp.poidetail.data.review.PoiReviewReply

/**
 * Timestamp holds milliseconds, e.g. native 1,700 seconds becomes 1,700,000.
 */
data class UserPoiReviewReply(val author: String, val text: String, val timestamp: Long) {
    companion object {
        // Native timestamp is in seconds, converted to milliseconds
        fun fromNative(native: PoiReviewReply) =
            native.run { UserPoiReviewReply(authorName, text, timestamp * 1000) }
    }
}
