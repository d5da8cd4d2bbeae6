/*
 * Builds a map-marker texture by decoding the big bubble drawable, drawing the given text over it
 * in bold, and wrapping the bitmap in an NTexture. The map module calls getTexture when it needs
 * pixels. The resulting NTexture is kept so onTextureUnbind can deallocate it. Alignment for the
 * big marker size is registered once, at construction, from the screen density.
 */
package cz.obrirel.mapy.route.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.annotation.DimenRes

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.map.marker.SearchBubbleTextures

class RouteBubbleImage(
    private val context: Context,
    private val text: String,
    @DimenRes private val textSizeRes: Int = R.dimen.TextSizeMicroFixed) : AbstractTextureSource() {

    private var textColor = context.resources.getColorCompat(R.color.color_secondary)
    private val density = context.resources.displayMetrics.density
    private var texture: NTexture? = null

    init {
        SearchBubbleTextures.setAlignment(MarkerSize.Big, this, density)
    }

    /**
     * Each call decodes the background and draws a new bitmap, and keeps the NTexture wrapping it
     * for later release.
     */
    override fun getTexture() = createBitmap().let {
        NTexture(it, "route-bubble").also {
            this.texture = it
        }
    }

    override fun getDensityScale() = density

    override fun onTextureUnbind() {
        super.onTextureUnbind()
        texture?.deallocate()
        texture = null
    }

    private fun createBitmap(): Bitmap {
        val textSize = context.resources.getDimensionPixelSize(textSizeRes)
        val background = BitmapFactory.decodeResource(context.resources, R.drawable.tx_bubble_big)
        val bitmap = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textAlign = Paint.Align.CENTER
        val fontMetrics = paint.fontMetrics

        // The destination rect matches the new bitmap, which has the background's own size, so the
        // background is copied 1:1.
        canvas.drawBitmap(background, null, Rect(0, 0, bitmap.width, bitmap.height), paint)
        // x is 13 dp left of the bitmap's centre. Because top is negative, y works out to offset +
        // (|top| - bottom) / 2, which puts the text's vertical middle at TEXT_OFFSET_Y dp. For
        // example, density 2, top -20 and bottom 5 give 48 + 20 - 12.5 = 55.5, so the glyphs span
        // 35.5 to 60.5 around 48.
        canvas.drawText(
                text,
                (bitmap.width / 2).toFloat() - 13f * density,
                TEXT_OFFSET_Y * density - fontMetrics.top - (Math.abs(fontMetrics.top) + fontMetrics.bottom) / 2,
                paint)
        return bitmap
    }

    companion object {
        private const val TEXT_OFFSET_Y = 24
    }

}
