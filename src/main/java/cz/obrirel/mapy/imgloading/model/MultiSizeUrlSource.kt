/*
 * Describes a tintable image loaded from an NMultiSizeUrl, with center-crop scaling, zero tint
 * values and SRC_ATOP tint mode by default.
 */
package cz.obrirel.mapy.imgloading.model

import android.graphics.Point
import android.graphics.PorterDuff.Mode
import android.widget.ImageView.ScaleType
import cz.obrirel.mapapp.uri.NMultiSizeUrl

data class MultiSizeUrlSource(
    override val source: NMultiSizeUrl,
    override val scaleType: ScaleType = ScaleType.CENTER_CROP,
    override val tintColorRes: Int = 0,
    override val tintColorThemeAttribute: Int = 0,
    override val tintMode: Mode = Mode.SRC_ATOP
) : ITintedSingleImageSource {
    override val imageSize: Point? = null
    /**
     * These are fixed rather than derived from the source, so this description never reports
     * itself as empty and never gives a size.
     */
    override val isEmpty: Boolean = false
}
