package cz.obrirel.mapy.glide

import android.graphics.Point
import android.widget.ImageView

/**
 * Zdroj obrázku jako jedna entita.
 */
interface ISingleImageSource : IImageSource {

    /**
     * Požadovaná velikost obrázku, nebo null.
     */
    val imageSize: Point?

    val scaleType: ImageView.ScaleType

    /**
     * Model předávaný Glide.
     */
    val source: Any
}
