/*
 * Describes a tintable drawable-resource image that is centered by default and tinted through the
 * iconTintColor theme attribute rather than a color resource unless callers override it.
 */
package cz.obrirel.mapy.imgloading.model

import android.graphics.Point
import android.graphics.PorterDuff.Mode
import android.widget.ImageView.ScaleType
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import cz.obrirel.mapy.R

data class ResourceImageSource(
    @DrawableRes override val source: Int,
    override val scaleType: ScaleType = ScaleType.CENTER,
    @ColorRes override val tintColorRes: Int = 0,
    @AttrRes override val tintColorThemeAttribute: Int = R.attr.iconTintColor,
    override val imageSize: Point? = null,
    override val tintMode: Mode = Mode.SRC_ATOP
) : ITintedSingleImageSource {
    /**
     * A resource id of 0 names no drawable, so a zero source marks this description as empty.
     */
    override val isEmpty: Boolean = source == 0
}
