/*
 * Draws the round current-speed badge as a bitmap texture for a map image module: a filled disc
 * (Color.RED while isSpeeding is true, white otherwise) with the speed value in bold and the unit
 * text below it. The owner sets speed, unit and isSpeeding and then invalidates the module. The
 * bitmap reads these fields only when getTexture draws it, and each draw frees the texture left
 * from the previous one.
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

class CurrentSpeedTextureSource(private val density: Float) : AbstractTextureSource() {

    private var texture: NTexture? = null
    /**
     * Half the bitmap side in pixels; at density 2 it is 72, which gives a 144 by 144 bitmap.
     */
    val radius = (36 * density).toInt()

    var speed: String = ""
    var unit: String = "km/h"
    var isSpeeding = false

    private val backgroundColor: Int
        get() = if (isSpeeding) Color.RED else Color.WHITE

    private val valueTextColor: Int
        get() = if (isSpeeding) Color.WHITE else 0xFF20_2020.toInt()

    private val unitTextColor: Int
        get() = if (isSpeeding) Color.WHITE else 0xFF6F_6F6F.toInt()

    /**
     * Frees and drops any texture left from an earlier call, then wraps a freshly drawn bitmap and
     * keeps it in texture, so that the next call or onTextureUnbind can free it.
     */
    override fun getTexture() = texture?.apply { deallocate() }.let { null }.also { texture = null }.let {
        NTexture(createBitmap(), "current_speed")
    }.also { texture = it }

    override fun onTextureUnbind() {
        texture?.apply { deallocate() }.let { null }.also { texture = null }
    }

    override fun getDensityScale() = density

    override fun getSizeMode() = NTexturedObject.ObjectMode.Screen_PixelSize

    override fun getHorizontalAlign() = ImageModule.HAlign.Custom

    override fun getVerticalAlign() = ImageModule.VAlign.Custom

    /**
     * Both offsets equal radius, which is half of the 2 * radius bitmap side in each axis.
     */
    override fun getOffsetX() = radius.toFloat()

    override fun getOffsetY() = radius.toFloat()

    private fun createBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        val canvas = Canvas(bitmap)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        paint.color = valueTextColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 28 * density
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.DEFAULT_BOLD
        // The speed baseline sits 4 density units below the centre and the unit baseline 20 below
        // it; at density 2 with radius 72 they fall at 80 and 112 pixels.
        canvas.drawText(speed, radius.toFloat(), radius + 4f * densityScale, paint)
        paint.color = unitTextColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 16 * density
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.DEFAULT
        canvas.drawText(unit, radius.toFloat(), radius + 20f * densityScale, paint)
        return bitmap
    }
}
