/*
 * Composites a loaded photo onto a bubble drawable for Glide. The bubble image for the given size
 * and selection state is decoded and copied, and the incoming bitmap is scaled into a square near
 * the copy's top-left corner. The returned bitmap has the bubble drawable's dimensions.
 */
package cz.obrirel.mapy.search.texture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class PhotoBubbleTransformation(
        private val context: Context,
        private val bubbleSize: Int,
        private val photoDiameter: Int,
        private val selected: Boolean
) : BitmapTransformation() {

    /**
     * The key is built from bubbleSize and selected, for example "bubble2-selectedfalse".
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(StringBuilder().apply {
            append("bubble").append(bubbleSize)
            append("-selected").append(selected)
        }.toString().toByteArray())
    }

    override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val density = context.resources.displayMetrics.density
        val margin = 3f * density

        val bitmapAsset = BitmapFactory.decodeResource(context.resources, SearchBubbleTextures.resolveBubbleRes(bubbleSize, selected))
        // A mutable ARGB_8888 copy is needed because Canvas draws only into a mutable bitmap, and
        // it lets the decoded asset be recycled right after drawing.
        val bitmapResult = bitmapAsset.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(bitmapResult)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.isAntiAlias = true

        // The photo fills a photoDiameter square shifted by the 3dp margin; with density 2 and
        // photoDiameter 84, it lands in (6, 6, 90, 90).
        val src = RectF(0f, 0f, photoDiameter.toFloat(), photoDiameter.toFloat())
        src.offset(margin, margin)

        canvas.drawBitmap(bitmap, null, src, paint)
        bitmapAsset.recycle()

        return bitmapResult
    }
}
