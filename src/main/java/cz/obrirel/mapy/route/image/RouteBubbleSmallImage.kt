/*
 * Renders the small route bubble: a short label drawn in bold over a small bubble drawable,
 * wrapped in an NTexture. The drawable depends on the image module state. Because
 * updateTextureOnStateChange returns true, a state change leads back to getTexture, which redraws
 * with the matching background. The previous texture is deallocated before it is replaced. Labels
 * of four or more characters are replaced by "..". onStateChanged reapplies the small-marker
 * alignment.
 */
package cz.obrirel.mapy.route.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.map.marker.SearchBubbleTextures

class RouteBubbleSmallImage(
        private val context: Context,
        text: String) : AbstractTextureSource() {

    private var textColor = context.resources.getColorCompat(R.color.color_secondary)
    private val density = context.resources.displayMetrics.density
    private var texture: NTexture? = null
    private val text: String

    /**
     * The Normal state gets the gray drawable, and every other state gets tx_bubble_small.
     */
    private fun getTextureResource(): Int {
        val isNormal = state == ImageModule.State.Normal
        return if (isNormal) R.drawable.tx_bubble_small_gray else R.drawable.tx_bubble_small
    }

    /**
     * Only texts of up to three characters are kept, so "abc" is drawn as is and "abcd" becomes
     * "..".
     */
    init {
        // Longer texts do not fit into the small bubble.
        this.text = if (text.length >= 4) ".." else text
        SearchBubbleTextures.setAlignment(MarkerSize.Small, this, density)
    }


    /**
     * getTexture can run again after each state change, so the old texture is freed before the new
     * one is stored.
     */
    override fun getTexture() = createBitmap().let {
        texture?.deallocate()
        texture = NTexture(it, "route-bubble-small")
        texture
    }

    override fun getDensityScale() = density

    override fun onTextureUnbind() {
        super.onTextureUnbind()
        texture?.deallocate()
        texture = null
    }

    private fun createBitmap(): Bitmap {
        val textSize = context.resources.getDimensionPixelSize(R.dimen.TextSizeSmall)
        val textureResource = getTextureResource()
        val background = BitmapFactory.decodeResource(
                context.resources,
                textureResource)
        val newBitmap = Bitmap.createBitmap(
                background.width,
                background.height,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textAlign = Paint.Align.CENTER

        canvas.drawBitmap(background, null, Rect(0, 0, background.width, background.height),
                paint)
        // The decoded background is no longer needed once its pixels have been drawn into
        // newBitmap, which is the only bitmap returned.
        background.recycle()


        // x sits 9 dp left of centre. y is a fixed baseline at TEXT_OFFSET_Y dp rather than being
        // centred from font metrics.
        canvas.drawText(
                text,
                (newBitmap.width / 2).toFloat() - 9f * density,
                TEXT_OFFSET_Y * density, paint)
        return newBitmap
    }

    /**
     * The new state is not read here. The texture redraw picks the background through
     * getTextureResource instead.
     */
    override fun onStateChanged(state: ImageModule.State) {
        SearchBubbleTextures.setAlignment(MarkerSize.Small, this, getDensityScale())
    }

    override fun updateTextureOnStateChange() = true

    companion object {
        private const val TEXT_OFFSET_Y = 21
    }

}
