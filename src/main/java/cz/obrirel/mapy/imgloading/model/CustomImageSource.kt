package cz.obrirel.mapy.imgloading.model

import android.graphics.Point
import android.graphics.PorterDuff
import android.widget.ImageView

/**
 * Represents a custom set source of images.
 *
 * @param source The source of the image.
 * @param scaleType The scale type to be used when loading and displaying the image.
 * @param imageSize Optional requested size of the image.
 * @param tintColorRes Optional resource id of the tint color that should be applied over the image.
 * @param tintColorThemeAttribute Optional theme attribute of the tint color that should be applied over the image.
 * @param tintMode The tint mode to be used when applying [tintColorRes] and [tintColorThemeAttribute].
 */
data class CustomImageSource(
    override val source: Any,
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    override val imageSize: Point? = null,
    override val tintColorRes: Int = 0,
    override val tintColorThemeAttribute: Int = 0,
    override val tintMode: PorterDuff.Mode = PorterDuff.Mode.MULTIPLY
) : ITintedSingleImageSource {

    /**
     * Always non-empty whatever source holds, so a CompositeImageSource built from two custom
     * sources is never empty.
     */
    override val isEmpty: Boolean = false
}
