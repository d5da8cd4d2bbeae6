package cz.obrirel.mapy.imgloading.model

import android.graphics.PorterDuff

/**
 * Custom extension of [ISingleImageSource] which contains values necessary
 * to be able to apply tint over the image with some color.
 */
sealed interface ITintedSingleImageSource : ISingleImageSource {

    /**
     * CustomImageSource defaults this and the theme attribute to 0.
     */
    val tintColorRes: Int

    val tintColorThemeAttribute: Int

    val tintMode: PorterDuff.Mode
}
