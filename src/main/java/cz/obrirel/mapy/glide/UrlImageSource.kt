package cz.obrirel.mapy.glide

import android.graphics.Point
import android.widget.ImageView

/**
 * Represents data for loading a image from a url.
 *
 * @property source url of the image to be loaded.
 * @property scaleType to be used while loading the image.
 * @property imageSize if set, it specifies on which the image may appear.
 */
data class UrlImageSource(
        override val source: String,
        override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        override val imageSize: Point? = null
) : ISingleImageSource {

    /**
     * True for an empty or whitespace-only source such as "" or "  ", computed once when the
     * instance is created.
     */
    override val isEmpty = source.isBlank()
}
