/*
 * Draws an image loaded by Coil into a square slot on a marker bubble bitmap, with the bubble
 * chosen by marker size and the selected flag. transform resolves the size, decodes the bubble
 * resource, copies it to a mutable bitmap and draws the input scaled into the square, returning
 * the copy. key combines the configured size and the flag, which together fix the resolved size
 * and the bubble resource.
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

class IconBubbleTransformation(private val context: Context, private val markerSize: MarkerSize, private val selected: Boolean) : Transformation {

    companion object {
        private const val MAX_ICON_SIZE = 20 // In dpi

        private fun getIconPosCorrectionX(markerSize: MarkerSize): Float = when (markerSize) {
            MarkerSize.Big -> 13f
            MarkerSize.Middle -> 11f
            MarkerSize.Small -> 9f
            MarkerSize.None, MarkerSize.Micro -> 2f
        }

        private fun getIconPosCorrectionY(markerSize: MarkerSize): Float = when (markerSize) {
            MarkerSize.Big -> 9f
            MarkerSize.Middle -> 7f
            MarkerSize.Small -> 6f
            MarkerSize.None, MarkerSize.Micro -> 2f
        }

        private fun getIconPadding(markerSize: MarkerSize) = when (markerSize) {
            MarkerSize.Big, MarkerSize.Middle, MarkerSize.Small -> 7
            MarkerSize.None, MarkerSize.Micro -> 3
        }
    }

    private val densityScale: Float = context.resources.displayMetrics.density
    private val maxIconSize: Float = MAX_ICON_SIZE * densityScale

    /**
     * Selected keeps the configured size, so only unselected tiny markers are enlarged.
     */
    private fun getResolvedMarkerSize(): MarkerSize {
        return if (selected) {
            markerSize
        } else when (markerSize) {
            MarkerSize.Micro -> MarkerSize.Small //When not selected, tiny markers are shown as small ones
            MarkerSize.None -> MarkerSize.Small
            else -> markerSize
        }
    }

    override fun key(): String {
        return "iconBubble" + markerSize + "-selected" + selected
    }

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val markerSize = getResolvedMarkerSize()
        val resources = context.resources
        val bubbleBitmap = BitmapFactory.decodeResource(resources, SearchBubbleTextures.resolveBubbleRes(markerSize, selected))
        val drawBitmap = bubbleBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(drawBitmap)
        val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
        bitmapPaint.isAntiAlias = true

        val iconPadding = getIconPadding(markerSize) * densityScale
        // Bubble width minus padding on both sides, capped at 20 dp, e.g. a 60 px bubble at
        // density 2.0 with Big gives 32 px.
        var iconSize = drawBitmap.width - 2 * iconPadding
        if (iconSize >= maxIconSize) {
            iconSize = maxIconSize
        }
        // Integer halving of the bubble size minus the per-size dp offset scaled by density gives
        // the slot centre.
        val iconLeft = bubbleBitmap.width / 2 - getIconPosCorrectionX(markerSize) * densityScale
        val iconTop = bubbleBitmap.height / 2 - getIconPosCorrectionY(markerSize) * densityScale

        //Icon is drawn as a square of iconSize centered on the icon position
        val bitmapFinalSizeFit = RectF(0f, 0f, iconSize, iconSize)
        bitmapFinalSizeFit.offset(iconLeft - 0.5f * iconSize, iconTop - 0.5f * iconSize)
        // The input is stretched to fill the square, so a non-square image loses its aspect ratio,
        // unlike the fitted icon in DrawableMarkerTexture.
        canvas.drawBitmap(input, null, bitmapFinalSizeFit, bitmapPaint)

        return drawBitmap
    }
}
