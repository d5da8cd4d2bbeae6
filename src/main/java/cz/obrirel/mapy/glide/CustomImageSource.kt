/*
 * Wraps any Glide model as a single image source, center-cropped with no requested size by
 * default; nothing in the class sets isEmpty, so it is never empty.
 */
package cz.obrirel.mapy.glide

import android.graphics.Point
import android.widget.ImageView

/**
 * Zdrojový obrázek zadaný libovolným modelem pro Glide.
 */
internal data class CustomImageSource(
	override val source: Any,
	override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
	override val imageSize: Point? = null
): ISingleImageSource {

    override var isEmpty: Boolean = false
        private set
}
