/*
 * Pairs a fragment result request key with the callback that receives its RatingResult.
 */
package cz.obrirel.mapy.poirating

class RatingResultListener(
    val requestKey: String,
    val action: (RatingResult) -> Unit
)
