/*
 * Pairs a result request key with the callback that receives its PhotoLikeResult.
 */
package cz.obrirel.mapy.gallery

class PhotoLikeResultListener(
    val requestKey: String,
    val action: (result: PhotoLikeResult) -> Unit
)
