/*
 * Renders a one-row weather label into a bitmap. The row holds an optional icon, then value in the
 * primary text colour (bold when requested), then time in the secondary colour. The height equals
 * the icon size of 24 dp, and computeWidth sizes the bitmap. iconUrl is exposed so a caller can
 * load the icon at iconSize and pass the decoded bitmap to createBitmap. The space reserved for
 * the icon follows iconUrl, not whether a bitmap was passed. A single Paint is shared and has its
 * typeface, colour and filter changed during each draw.
 */
package cz.obrirel.mapy.route.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface

import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.R
import kotlin.math.min

class WeatherBubble(
    private val context: Context,
    private val value: String,
    private val time: String,
    private val bold: Boolean,
    private val icon: NMultiSizeUrl?,
    private val iconTint: Int
) {

    private val density = context.resources.displayMetrics.density
    private val textSize = 12 * density
    private val color1 = context.getThemeColor(R.attr.primaryTextColor)
    private val color2 = context.getThemeColor(R.attr.secondaryTextColor)

    val iconSize = 24 * density
    /**
     * The URL requests the icon at iconSize pixels in both dimensions, and it is null when there
     * is no icon.
     */
    val iconUrl = icon?.getUrl(iconSize.toInt(), iconSize.toInt())

    private val paint = Paint().apply {
        isAntiAlias = true
        textSize = this@WeatherBubble.textSize
    }

    private val height = iconSize
    private val padding = 4 * density
    /**
     * This centres text vertically. For example, with height 48, top -22 and bottom 6, the
     * baseline is (48 + 22 - 6) / 2 = 32, and the glyphs span 10 to 38 around 24.
     */
    private val baseline = (height - paint.fontMetrics.top - paint.fontMetrics.bottom) * 0.5f

    /**
     * rotate is in degrees and turns the icon around its own centre.
     */
    fun createBitmap(icon: Bitmap? = null, rotate: Int = 0): Bitmap {
        val bitmap = Bitmap.createBitmap(
                computeWidth().toInt(),
                height.toInt(),
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // draw icon
        if (icon != null) {
            val matrix = Matrix()
            // This fits the icon into the iconSize square while keeping its aspect ratio. For
            // example, a 96x48 icon with iconSize 48 gets scale 0.5 and is drawn 48x24, with tx =
            // padding and ty = 12.
            val scale = min(iconSize / icon.width, iconSize / icon.height)
            val tx = padding + (iconSize  - icon.width * scale) * 0.5f
            val ty = (height - icon.height * scale) * 0.5f
            // The rotation is applied in source coordinates before scaling and translation, so the
            // icon turns around its centre and is then placed in its slot.
            matrix.setRotate(rotate.toFloat(), icon.width * 0.5f, icon.height * 0.5f)
            matrix.postScale(scale, scale)
            matrix.postTranslate(tx, ty)
            // SRC_IN replaces the icon's colours with the tint but keeps its alpha. The filter is
            // cleared afterwards so the text is not tinted.
            if (iconTint != Color.WHITE)
                paint.colorFilter = PorterDuffColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(icon, matrix, paint)
            paint.colorFilter = null
        }

        val hasIcon = iconUrl != null && !iconUrl.isEmpty()
        // This starting x matches the icon allowance in computeWidth.
        var x = if (hasIcon) padding * 2 + iconSize else padding

        // draw first part
        paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        paint.color = color1
        canvas.drawText(value, x, baseline, paint)

        // draw second part
        paint.typeface = Typeface.DEFAULT
        paint.color = color2
        // time starts one padding after the end of value.
        x += padding + paint.measureText(value)
        canvas.drawText(time, x, baseline, paint)

        return bitmap
    }

    /**
     * The width is the drawn content plus one trailing padding. For example, at density 1, with
     * padding 4, icon 24, value 20 and time 30, it is 8 + 34 + 28 + 20 = 90.
     */
    private fun computeWidth(): Float {
        var width = padding * 2
        width += paint.measureText(time) + padding

        val hasIcon = iconUrl != null && !iconUrl.isEmpty()
        if (hasIcon)
            width += padding + iconSize

        // The paint may still hold the typeface from an earlier draw, so value's typeface is set
        // before it is measured.
        paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        width += paint.measureText(value)
        return width
    }

}
