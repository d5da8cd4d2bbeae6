/*
 * Draws search marks for the map as a bubble image with an optional tinted drawable icon and hands
 * them over as native textures. All instances share one ReferenceCache, keyed by state, resolved
 * size and icon, with this instance passed as the item creator so createItem draws the bitmap for
 * the requested key. The size used for drawing depends on the current state, so a state change
 * re-aligns the mark and reports that the texture must be refreshed.
 */
package cz.obrirel.mapy.search.texture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.mapmodule.image.ImageModule.State
import cz.obrirel.libmapy.util.ReferenceCache
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.DrawableUtils

import kotlin.math.max

/**
 * Search mark texture that uses a [Drawable] resource as center icon.
 */
class DrawableMarkTexture(private val context: Context,

                          private var markerSize: Int,
                          private val iconRes: Int,
                          private val iconTintRes: Int = 0 ) :  AbstractTextureSource(), ReferenceCache.CacheItemCreator<NTexture> {

    private val densityScale = context.resources.displayMetrics.density
    /**
     * MAX_ICON_SIZE is in dp, so at density 2 the icon is capped at 40 px.
     */
    private val maxIconSize = MAX_ICON_SIZE * densityScale
    private var texture: NTexture? = null

    init {
        SearchBubbleTextures.setAlignment(resolvedMarkerSize, this, densityScale)
    }

    override fun onStateChanged(state: ImageModule.State) {
        // Alignment is recomputed because resolvedMarkerSize can differ between states.
        SearchBubbleTextures.setAlignment(resolvedMarkerSize, this, densityScale)
    }

    override fun updateTextureOnStateChange(): Boolean {
        return true
    }

    override fun getTexture(): NTexture? {
        // Releasing first keeps at most one reference per instance even when getTexture is called
        // repeatedly.
        texture?.let { sTextureCache.release(it, this) }
        texture = sTextureCache.obtain(cacheKey, this)
        return texture
    }

    override fun onTextureUnbind() {
        texture?.let { sTextureCache.release(it, this) }
        texture = null
    }

    override fun getDensityScale(): Float {
        return densityScale
    }


    private fun createBitmap(): Bitmap {
        val markerSize = resolvedMarkerSize
        val state = state

        val res = context.resources
        val bubbleRes = SearchBubbleTextures.resolveBubbleRes(markerSize, state == State.Highlight || state == State.Selected)
        val bubbleBitmap = BitmapFactory.decodeResource(res, bubbleRes)
        // A decoded resource can be immutable, so drawing goes onto a mutable ARGB_8888 copy, and
        // the decoded original is recycled once drawing is done.
        val bubbleImage = bubbleBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(bubbleImage)

        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.isAntiAlias = true

        // Example: a 60 px wide bubble at size 0 and density 2 leaves 60 - 7*2*2 = 32 px, and with
        // the 40 px cap the icon box stays 32 px.
        val iconMax = bubbleImage.width - getIconPadding(markerSize) * densityScale * 2
        // Get icon size.
        val iconSize = if (iconMax >= maxIconSize) maxIconSize else iconMax

        // Compute icons' position.
        val iconPosX = (bubbleBitmap.width / 2 - getIconPosCorrectionX(markerSize) * densityScale)
        // The integer half of the bubble size is shifted up and left by a per-size correction in
        // dp. For example, height 60 at size 0 and density 2 gives 30 - 9*2 = 12.
        val iconPosY = (bubbleBitmap.height / 2 - getIconPosCorrectionY(markerSize) * densityScale)

        val poiIconDrawable = if (iconRes > 0) AppCompatResources.getDrawable(context, iconRes) else null


        // Size 3 has no icon.
        if (markerSize == 3 || poiIconDrawable == null) {
            // Size 3 gets a bare bubble, while other sizes with no usable icon resource get a grey
            // dot instead.
            if (markerSize != 3) {
                // Draw marker.
                paint.color = 0xFFCCCCCC.toInt()
                canvas.drawCircle(iconPosX, iconPosY, res.getDimension(R.dimen.poi_bubble_circle_radius), paint)
            }
        } else {
            val iconBitmap = run {
                if(iconTintRes > 0) DrawableUtils.drawableToBitmap(poiIconDrawable!!, ContextCompat.getColor(context, iconTintRes))
                else DrawableUtils.drawableToBitmap(poiIconDrawable!!)
            }
            val poiIconWidth = iconBitmap.width
            val poiIconHeight = iconBitmap.height
            val maxDimension = max(poiIconWidth, poiIconHeight).toFloat()

            // Icons are only scaled down and keep their aspect ratio, so a 48x24 icon in a 32 px
            // box gets scale 2/3 and ends up 32x16.
            val scale = if (maxDimension > iconSize) iconSize / maxDimension else 1.0f

            // Draw icon.
            val iconRect = RectF(0f, 0f, poiIconWidth * scale, poiIconHeight * scale)
            iconRect.offset(iconPosX - iconRect.width() * 0.5f, iconPosY - iconRect.height() * 0.5f)
            canvas.drawBitmap(iconBitmap, null, iconRect, paint)
        }

        bubbleBitmap.recycle()

        return bubbleImage
    }


    private val resolvedMarkerSize: Int
        @MarkTexture.Companion.Size get()  {
            // Normal and Highlight keep the requested size, and any other state turns sizes 3 and
            // 4 into 2. So a size 3 mark in Selected state is drawn at size 2 with its icon.
            if (state == State.Normal || state == State.Highlight) {
                return markerSize
            }
            var newSize = markerSize
            if (newSize == 3 || newSize == 4) {
                newSize = 2
            }
            return newSize
        }


    private val cacheKey: String get()  {
        val markerSize = resolvedMarkerSize
        var key = "searchIcon_" + state + "_" + resolvedMarkerSize
        // Size 3 marks and icon-less marks leave the icon out of the key, so they share one
        // texture per state and size. The tint is part of the key because it changes the pixels.
        if (markerSize != 3 && iconRes > 0) key += "_" + iconRes + "_" + iconTintRes
        return key
    }

    // Cache creator!
    override fun createItem(key: String): NTexture {
        // Draws for the current state and resolved size, the same values cacheKey is built from.
        val bitmap = createBitmap()
        return NTexture(bitmap)
    }
    override fun deleteItem(item: NTexture) {
        item.destroy()
    }

    companion object {
        private val sTextureCache = ReferenceCache<NTexture>()

        private const val MAX_ICON_SIZE = 20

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
