/*
 * Glide bitmap transformation that rounds a bitmap's corners or crops it to a centred circle.
 * transform fills an anti-aliased rounded rectangle into a new ARGB_8888 bitmap, then draws the
 * source over it with SRC_IN, so only pixels inside the mask remain. The radius feeds the disk
 * cache key, equals and hashCode, which keeps results for different radii apart.
 */
package cz.obrirel.mapy.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import kotlin.math.min

class RoundTransformation @JvmOverloads constructor(
	// Poloměr zaoblení v pixelech, nebo RADIUS_CIRCLE pro kruhový výřez
	private val radius: Int = RADIUS_CIRCLE
): BitmapTransformation() {

	companion object Constants {
		const val ID = "-RoundTransformation"
		const val RADIUS_CIRCLE = -1
	}

	/**
	 * The key is ID followed by the radius, for example "-RoundTransformation-1" for a circle and
	 * "-RoundTransformation8" for radius 8.
	 */
	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		messageDigest.update("$ID$radius".toByteArray())
	}

	protected override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int):Bitmap {
		val srcWidth = bitmap.width
		val srcHeight = bitmap.height

		val (maskWidth: Int, maskHeight: Int, rx: Float, ry: Float) =
		if (radius == RADIUS_CIRCLE) {
			// Circle mode uses the shorter side: a 200×100 bitmap gives a 100×100 mask with radii
			// 50, and the source is drawn at (-50, 0), losing 50 px on each side.
			circleMask(min(srcWidth, srcHeight))
		} else {
			// Rounded mode keeps the source size, so the source is drawn at (0, 0) and nothing is
			// cropped.
			MaskSize(srcWidth, srcHeight, radius.toFloat(), radius.toFloat())
		}

		// loading into a mutable bitmap so we can paint transparency
		val output = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888)

		val canvas = Canvas(output)

		val paint = Paint()
		paint.isAntiAlias = true

		// Clears the bitmap to transparent
		canvas.drawARGB(0, 0, 0, 0)

		// paint the mask
		paint.color = 0xff424242L.toInt()
		paint.style = Paint.Style.FILL
		canvas.drawRoundRect(RectF(0f, 0f, maskWidth.toFloat(), maskHeight.toFloat()), rx, ry, paint)

		// Transfer the mask to the bitmap, cropping the existing one
		paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
		canvas.drawBitmap(bitmap, 0.5f * (maskWidth- srcWidth), 0.5f * (maskHeight- srcHeight), paint)

		return output
	}

	private data class MaskSize(val width: Int, val height: Int, val rx: Float, val ry: Float)

	private fun circleMask(diameter: Int): MaskSize {
		val halfDiameter = diameter * 0.5f
		return MaskSize(diameter, diameter,halfDiameter,halfDiameter)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RoundTransformation) return false
		return radius == other.radius
	}

	/**
	 * Depends only on radius, which keeps it consistent with equals.
	 */
	override fun hashCode() = 402142922 + radius * 31
}
