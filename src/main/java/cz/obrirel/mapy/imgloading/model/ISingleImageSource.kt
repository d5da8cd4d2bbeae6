package cz.obrirel.mapy.imgloading.model

import android.graphics.Point
import android.widget.ImageView

/**
 * Represents a source of a single image.
 */
sealed interface ISingleImageSource : IImageSource {

    /** The source of the image. */
    val source: Any

    /** The scale type to be used when loading and displaying the image. */
    val scaleType: ImageView.ScaleType

    /** Optional requested size of the image. */
    val imageSize: Point?
}
