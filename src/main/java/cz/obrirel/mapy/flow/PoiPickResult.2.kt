package cz.obrirel.mapy.flow

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/**
 * Bundle key used both to store and to read back the result. Sender and listener must agree on it.
 */
private const val KEY_POI_PICK_RESULT = "KEY_POI_PICK_RESULT"

fun PoiPickResultListener(
    requestKey: String,
    action: (PoiPickResult) -> Unit
): PoiPickResultListener = object : PoiPickResultListener {
    override val poiPickRequestKey = requestKey
    override val poiPickedAction = action
}

fun Fragment.setPoiPickResult(requestKey: String, result: PoiPickResult) {
    setFragmentResult(requestKey, bundleOf(KEY_POI_PICK_RESULT to result))
}

fun Fragment.setPoiPickResultListener(listener: PoiPickResultListener) = setFragmentResultListener(listener.poiPickRequestKey) { _, bundle ->
    val result = bundle.getParcelable<PoiPickResult>(KEY_POI_PICK_RESULT) ?: error("Invalid bundle")
    listener.poiPickedAction(result)
}
