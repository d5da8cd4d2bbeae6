/*
 * Carries an ActionSheetResult between fragments via the Fragment Result API: the setter stores it
 * as a parcelable in a Bundle, and the listener registered under the matching request key reads it
 * back and passes it to the listener's action.
 */
@file:JvmName("ActionSheetResultKt")

package cz.obrirel.mapy.widget.actionsheet

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/**
 * The setter and the listener must share this key, or reading the result fails.
 */
private const val KEY_ACTION_SHEET_RESULT = "KEY_ACTION_SHEET_RESULT"

/**
 * Sets result to [Fragment] listened by [Fragment] with [requestKey].
 *
 * Calls [Fragment.setFragmentResult].
 */
fun Fragment.setActionSheetResult(
    @Suppress("SameParameterValue") requestKey: String,
    result: ActionSheetResult
) {
    setFragmentResult(requestKey, bundleOf(KEY_ACTION_SHEET_RESULT to result))
}

/**
 * Listens for results of [ActionSheetResult].
 *
 * Calls [Fragment.setFragmentResultListener].
 */
fun Fragment.setActionSheetResultListener(
    listener: ActionSheetResultListener
) {
    setFragmentResultListener(listener.requestKey) { _, bundle ->
        val result = bundle.getParcelable<ActionSheetResult>(KEY_ACTION_SHEET_RESULT)
            ?: error("Invalid bundle".toString())

        listener.action(result)
    }
}
