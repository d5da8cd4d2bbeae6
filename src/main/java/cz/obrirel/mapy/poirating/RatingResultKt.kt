@file:JvmName("RatingResultKt")

package cz.obrirel.mapy.poirating

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/**
 * The same key is used to write and read the result, so both sides must use these helpers.
 */
private const val KEY_RATING_RESULT = "KEY_RATING_RESULT"

/**
 * Set [result] to [Fragment]
 *
 * @param requestKey The key to mark the result.
 * @param result [RatingResult] which will be send.
 */
fun Fragment.setRatingResult(
    requestKey: String,
    result: RatingResult
) {
    val data = bundleOf(KEY_RATING_RESULT to result)
    setFragmentResult(requestKey, data)
}

/**
 * Register [RatingResultListener]
 *
 * @param listener to be called.
 */
fun Fragment.setRatingResultListener(
    listener: RatingResultListener
) {
    // A bundle with no RatingResult under the key throws instead of being ignored.
    setFragmentResultListener(listener.requestKey) { _, bundle ->
        val result = bundle.getParcelable<RatingResult>(KEY_RATING_RESULT)
            ?: throw IllegalStateException("Invalid bundle")
        listener.action(result)
    }
}
