@file:JvmName("PhotoLikeResultKt")

package cz.obrirel.mapy.gallery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/**
 * The setter and the listener must use this same key, or the listener finds no result and throws.
 */
private const val KEY_PHOTO_LIKE_RESULT = "KEY_PHOTO_LIKE_RESULT"

/**
 * Set fragment result for target fragment with given request key. Result is basic state of photo likes.
 */
fun Fragment.setPhotoLikeResult(requestKey: String, result: PhotoLikeResult) {
    setFragmentResult(
        requestKey, bundleOf(
            KEY_PHOTO_LIKE_RESULT to result
        )
    )
}

/**
 * Register a fragment result listener for fragment with given request key. Photo details contains basic state of
 * photo likes.
 */
fun Fragment.setPhotoLikeResultListener(
    listener: PhotoLikeResultListener
) {
    setFragmentResultListener(listener.requestKey) { _, bundle ->
        val result = bundle.getParcelable<PhotoLikeResult>(KEY_PHOTO_LIKE_RESULT)
            ?: error("Invalid bundle")
        listener.action(result)
    }
}
