/*
 * A Glide transformation that draws a loaded icon bitmap into a bubble resource and returns the
 * bubble, so the result has the bubble's size rather than outWidth/outHeight. The marker size is
 * resolved from the selected flag, and that size drives the bubble choice, the icon box and its
 * offsets. The disk cache key covers size and selection, so each combination is cached apart.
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

/**
 * Glide transformation that draws the loaded icon bitmap into a search bubble.
 */
class IconBubbleTransformation(private val context: Context,
                               private val markerSize: Int,
    private val selected: Boolean
    ) : BitmapTransformation() {

    /**
     * density excludes the user's font scale, so the icon size and offsets match the bubble bitmap.
     */
    private val densityScale = context.resources.displayMetrics.density
    /**
     * At density 2 the icon box is capped at 40 px.
     */
    private val maxIconSize = MAX_ICON_SIZE * densityScale

    private val resolvedMarkerSize: Int
        @MarkTexture.Companion.Size get()  {
            // Selected marks keep their size, while unselected sizes 3 and 4 become 2, so an
            // unselected size 4 bubble is drawn as size 2.
            if (selected) {
                return markerSize
            }
            var newSize = markerSize
            if (newSize == 3 || newSize == 4) {
                newSize = 2
            }
            return newSize
        }


    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Built from the raw markerSize rather than the resolved one, for example
        // "iconBubble3-selectedfalse".
        val cacheKey = "iconBubble$markerSize" + "-selected$selected"
        messageDigest.update(cacheKey.toByteArray())
    }

    override fun transform(pool: BitmapPool,
                           iconBitmap: Bitmap,
                           outWidth: Int,
                           outHeight: Int
    ): Bitmap {
        val markerSize =  resolvedMarkerSize

        val res = context.resources
        val bubbleRes = SearchBubbleTextures.resolveBubbleRes(markerSize, selected)
        val bubbleBitmap = BitmapFactory.decodeResource(res, bubbleRes)
        // A mutable ARGB_8888 copy is needed for drawing, and the decoded original is recycled
        // after use.
        val bubbleImage = bubbleBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(bubbleImage)

        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.isAntiAlias = true

        // Example: a 60 px bubble at size 1 and density 2 leaves 60 - 28 = 32 px, below the 40 px
        // cap.
        val iconMax = bubbleImage.width - getIconPadding(markerSize) * densityScale * 2
        // Get icon size.
        val iconSize = if (iconMax >= maxIconSize) maxIconSize else iconMax

        // Compute icons' position.
        val iconPosX = (bubbleBitmap.width / 2 - getIconPosCorrectionX(markerSize) * densityScale)
        // For example, height 60 at size 1 and density 2 gives 30 - 7*2 = 16.
        val iconPosY = (bubbleBitmap.height / 2 - getIconPosCorrectionY(markerSize) * densityScale)

        // Draw icon.
        val iconRect = RectF(0f, 0f, iconSize, iconSize)
        iconRect.offset(iconPosX - iconSize * 0.5f, iconPosY - iconSize * 0.5f)
        canvas.drawBitmap(iconBitmap, null , iconRect, paint)
        bubbleBitmap.recycle()

        return bubbleImage
    }

    companion object {
        private var MAX_ICON_SIZE = 20

        private fun getIconPosCorrectionX(@MarkTexture.Companion.Size size: Int): Float {
            return when (size) {
                0 -> 13f
                1 -> 11f
                2 -> 9f
                3, 4 -> 2f
                else -> 0f
            }
        }

        private fun getIconPosCorrectionY(@MarkTexture.Companion.Size size: Int): Float {
            return when (size) {
                0 -> 9f
                1 -> 7f
                2 -> 6f
                3, 4 -> 2f
                else -> 0f
            }
        }

        // Size of relative space of icon in original bitmap
        private fun getIconPadding(@MarkTexture.Companion.Size size: Int): Int {
            return when (size) {
                0, 1, 2 -> 7
                3, 4 -> 3
                else -> 0
            }
        }
    }
}
