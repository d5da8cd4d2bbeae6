/*
 * Single image source backed by a multi-size URL, center-cropped with zero tint values by default.
 * It is not a data class, so two instances are equal only if they are the same object.
 */
package cz.obrirel.mapy.glide

import android.graphics.Point
import android.widget.ImageView

import cz.obrirel.mapapp.uri.NMultiSizeUrl

/**
 * Zdrojový obrázek s více rozměry.
 */
internal class MultiSizeUrlSource(
	override val source: NMultiSizeUrl,
	override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
	override val tintColorRes: Int = 0,
	override val tintColorThemeAttribute: Int = 0
) : ITintedSingleImageSource {

	/**
	 *  Velikost se neurčuje, vždy null.
	 */
	override var imageSize: Point? = null
		private set

	/**
	 * Nothing in the class sets it, so this source is never empty.
	 */
	override var isEmpty: Boolean = false
		private set
}
