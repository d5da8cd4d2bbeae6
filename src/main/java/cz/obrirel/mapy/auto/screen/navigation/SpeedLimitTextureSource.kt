/*
 * Draws the round speed-limit badge as a bitmap texture: a white disc with a ring in a fixed
 * colour and the limit number in bold black text. The owner sets speed and invalidates the module.
 * Each getTexture call frees the previous texture and draws a new one from the current speed, and
 * onTextureUnbind frees the last one.
 */
package cz.obrirel.mapy.auto.screen.navigation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject
import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule

class SpeedLimitTextureSource(private val density: Float) : AbstractTextureSource() {

    private var texture: NTexture? = null
    /**
     * At density 2 the radius is 64, which gives a 128 by 128 bitmap.
     */
    val radius = (32 * density).toInt()

    var speed: String = ""

    override fun getTexture() = texture?.apply { deallocate() }.let { null }.also { texture = null }.let {
        NTexture(createBitmap(), "speed_limit")
    }.also { texture = it }

    override fun onTextureUnbind() {
        texture?.apply { deallocate() }.let { null }.also { texture = null }
    }

    override fun getDensityScale() = density

    override fun getSizeMode() = NTexturedObject.ObjectMode.Screen_PixelSize

    override fun getHorizontalAlign() = ImageModule.HAlign.Custom

    override fun getVerticalAlign() = ImageModule.VAlign.Custom

    override fun getOffsetX() = radius.toFloat()

    override fun getOffsetY() = radius.toFloat()

    private fun createBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL_AND_STROKE
        val canvas = Canvas(bitmap)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        paint.color = 0xFFEB_2020.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 8f * density
        // The ring's centre line is inset by half the stroke width so the whole stroke stays
        // inside the bitmap: at density 2 the stroke is 16 and the circle radius is 56, so the
        // stroke reaches out to 64.
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat() - 8 * density / 2, paint)
        paint.color = Color.BLACK
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 24 * density
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.DEFAULT_BOLD
        // The baseline sits 8 density units below the centre, which is 16 pixels at density 2.
        canvas.drawText(speed, radius.toFloat(), radius + 8f * densityScale, paint)
        return bitmap
    }
}
