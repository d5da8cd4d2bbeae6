package cz.obrirel.mapy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Renders drawables into bitmaps, for places that take only bitmaps (map textures, custom tab buttons).
 */
object DrawableUtils {

    /**
     * The drawable drawn at its intrinsic size (1 × 1 px when it has none).
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * A copy of the drawable tinted with the colour, drawn at its intrinsic size; the drawable itself stays as it is.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, @ColorInt tintColor: Int): Bitmap {
        val copy = drawable.constantState?.newDrawable()?.mutate() ?: drawable.mutate()
        DrawableCompat.setTint(copy, tintColor)
        return drawableToBitmap(copy)
    }
}
