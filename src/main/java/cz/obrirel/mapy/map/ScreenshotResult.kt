/*
 * Outcome of a map screenshot, parcelable so it can travel in a Bundle.
 */
package cz.obrirel.mapy.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScreenshotResult : Parcelable {

	@Parcelize
	data class Success(val path: String) : ScreenshotResult()

	@Parcelize
	object Failure : ScreenshotResult()
}
