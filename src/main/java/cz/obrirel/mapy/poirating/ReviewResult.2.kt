package cz.obrirel.mapy.poirating

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

private const val KEY_REVIEW_RESULT = "KEY_REVIEW_RESULT"

/**
 * requestKey must match the listener's requestKey.
 */
fun Fragment.setReviewResult(requestKey: String, result: ReviewResult) {
    setFragmentResult(
        requestKey = requestKey,
        result = bundleOf(KEY_REVIEW_RESULT to result)
    )
}

fun Fragment.setReviewResultListener(listener: ReviewResultListener) {
    // A bundle under this key that holds no ReviewResult throws IllegalStateException instead of
    // calling the action.
    setFragmentResultListener(listener.requestKey) { _, bundle ->
        checkNotNull(bundle.getParcelable<ReviewResult>(KEY_REVIEW_RESULT)) {
            "Invalid bundle"
        }.let(listener.action)
    }
}
