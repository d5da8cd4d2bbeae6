/*
 * Carries a ScreenshotResult between fragments through the Fragment Result API: the sender puts it
 * into a Bundle under one fixed key, and the receiver registers by the listener's request key and
 * unwraps it.
 */
@file:JvmName("ScreenshotResultKt")

package cz.obrirel.mapy.map

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

private const val KEY_SCREENSHOT_RESULT = "KEY_SCREENSHOT_RESULT"

fun Fragment.setScreenshotResult(requestKey: String, result: ScreenshotResult) =
	setFragmentResult(requestKey, bundleOf(KEY_SCREENSHOT_RESULT to result))

fun Fragment.setFragmentResultListener(listener: ScreenshotResultListener) =
	setFragmentResultListener(listener.requestKey) { _, bundle ->
		val result = bundle.getParcelable<ScreenshotResult>(KEY_SCREENSHOT_RESULT) ?: throw IllegalStateException("Invalid bundle")

		listener.action(result)
	}
