/*
 * Builds a marker bitmap by drawing an incoming photo onto a mutable copy of the bubble drawable
 * that matches the size and selection state. Coil runs it as the last step after the circle crop,
 * so the result is the bubble with the photo inset by a density-scaled stroke.
 */
package cz.obrirel.mapy.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

/**
 * Photo bubble transformation.
 */
class PhotoBubbleTransformation(

    private val context: Context,

    private val bubbleSize: MarkerSize,

    private val photoDiameter: Int,

    private val selected: Boolean,

    ) : Transformation {

    /**
     * Coil's cache key varies with size and selection, so each combination of the two gets a
     * separate cached result.
     */
    override fun key() = "bubble${bubbleSize}-selected${selected}"

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        // The 3 dp stroke converted to pixels: at density 2 this is 6 px. It is used as the
        // photo's inset from the bubble's top-left corner.
        val strokeWidth = context.resources.displayMetrics.density * 3
        val bitmapResource = BitmapFactory
            .decodeResource(context.resources, SearchBubbleTextures.resolveBubbleRes(bubbleSize, selected))
        // Canvas needs a mutable bitmap, so the decoded resource is copied as mutable ARGB_8888.
        val bitmapBubble = bitmapResource
            .copy(Bitmap.Config.ARGB_8888, true)

        Canvas(bitmapBubble).also { canvas ->
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
                .also { it.isAntiAlias = true }
            val photoRect = RectF(0f, 0f, photoDiameter.toFloat(), photoDiameter.toFloat()).also {
                it.offset(strokeWidth, strokeWidth)
            }
            // The whole input is scaled into photoRect. With photoDiameter 84 and a 6 px stroke,
            // it covers 6..90 on both axes.
            canvas.drawBitmap(input, null, photoRect, paint)
        }

        // The copy does not depend on the decoded resource, so the resource can be recycled. The
        // bubble copy is returned, not the input.
        bitmapResource.recycle()
        return bitmapBubble
    }
}
