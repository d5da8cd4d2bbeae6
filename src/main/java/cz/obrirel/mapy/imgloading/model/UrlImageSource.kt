/*
 * Describes a plain, untinted image fetched from a string URL, center-cropped by default.
 */
package cz.obrirel.mapy.imgloading.model

import android.graphics.Point
import android.widget.ImageView.ScaleType

data class UrlImageSource(
    override val source: String,
    override val scaleType: ScaleType = ScaleType.CENTER_CROP,
    override val imageSize: Point? = null
) : ISingleImageSource {
    /**
     * Empty or whitespace-only URLs count as empty.
     */
    override val isEmpty: Boolean = source.isBlank()
}
