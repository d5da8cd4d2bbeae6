/*
 * Holds pixel sizes and the display density read once from resources, plus a status bar height set
 * by callers at runtime and mirrored into a StateFlow.
 */
package cz.obrirel.mapy.app

import android.content.Context
import cz.obrirel.mapy.R
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class AppUiConstants @Inject constructor(
	private val context: Context
) {

	private val res = context.resources

	val listImageWidth = res.getDimensionPixelSize(R.dimen.listImageWidth)
	val listImageHeight = res.getDimensionPixelSize(R.dimen.listImageHeight)

	val headerImageWidth = res.getDimensionPixelSize(R.dimen.headerImageWidth)
	val headerImageHeight = res.getDimensionPixelSize(R.dimen.headerImageHeight)

	val density = res.displayMetrics.density

	var statusBarHeight = 0
		set(value) {
			field = value
			_statusBarHeightFlow.value = value
		}

	private val _statusBarHeightFlow = MutableStateFlow(statusBarHeight)
	val statusBarHeightFlow = _statusBarHeightFlow as StateFlow<Int>

	/**
	 * Computed on every read, so it follows later status bar changes: a 56 px toolbar dimension
	 * with statusBarHeight 24 gives 80.
	 */
	val toolbarHeight
		get() = res.getDimensionPixelSize(R.dimen.height_toolbar) + statusBarHeight

}
