/*
 * Single image source for a resource ID, centered without scaling by default and tinted through
 * the iconTintColor theme attribute unless another is given.
 */
package cz.obrirel.mapy.glide

import android.graphics.Point
import android.widget.ImageView

import cz.obrirel.mapy.R

/**
 * Zdrojový obrázek dostupný jako resource ID.
 */
internal data class ResourceImageSource(
    override val source: Int,
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER,
    override val tintColorRes: Int = 0,
    override val tintColorThemeAttribute: Int = R.attr.iconTintColor,
    override val imageSize: Point? = null
) : ITintedSingleImageSource {

    /**
     * Only resource ID 0 counts as empty; any other value, valid or not, does not.
     */
    override val isEmpty: Boolean = source == 0
}
