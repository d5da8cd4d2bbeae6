/*
 * Pairs a request key with a callback that takes a ReviewResult.
 */
package cz.obrirel.mapy.poirating

class ReviewResultListener(
    val requestKey: String,
    val action: (ReviewResult) -> Unit
)
