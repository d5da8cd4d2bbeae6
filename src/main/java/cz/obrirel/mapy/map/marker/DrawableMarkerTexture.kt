/*
 * Builds and caches map marker textures that draw an icon, or a light gray circle, on top of a
 * bubble bitmap chosen by marker size and image state. getTexture looks up a key built from state,
 * resolved size, icon and tint in a cache shared by all instances, passing this instance as
 * creator so createItem can render an entry the cache lacks. The held reference is released before
 * each new lookup and on unbind. Alignment is pushed to SearchBubbleTextures at construction and
 * on every state change, because the resolved size depends on state.
 */
package cz.obrirel.mapy.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.util.ReferenceCache
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.DrawableUtils

import kotlin.math.max

class DrawableMarkerTexture(private val context: Context,
                            private var markerSize: MarkerSize,
                            @DrawableRes private val iconRes: Int,
                            @ColorRes private val iconTintRes: Int = 0
) : AbstractTextureSource(), ReferenceCache.CacheItemCreator<NTexture> {

    companion object {
        private const val MAX_ICON_SIZE = 20 // In dpi
        /**
         * Shared by every instance, so markers whose cache keys are equal reuse one NTexture.
         */
        private val sTextureCache = ReferenceCache<NTexture>()

        /**
         * Offsets in dp, scaled by density, that move the icon centre left and up from the bubble
         * centre; Big moves it 13 dp left and 9 dp up.
         */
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

        /**
         * Padding in dp on each side of the bubble, subtracted from the bubble width to limit the
         * icon size.
         */
        private fun getIconPadding(markerSize: MarkerSize) = when (markerSize) {
            MarkerSize.Big, MarkerSize.Middle, MarkerSize.Small -> 7
            MarkerSize.None, MarkerSize.Micro -> 3
        }
    }

    /**
     * Reference currently obtained from sTextureCache; null before the first getTexture and after
     * onTextureUnbind.
     */
    private var texture: NTexture? = null
    private val densityScale: Float = context.resources.displayMetrics.density
    /**
     * Icon size cap in pixels, e.g. 20 dp at density 2.0 gives 40 px.
     */
    private val maxIconSize: Float = MAX_ICON_SIZE * densityScale

    init {
        SearchBubbleTextures.setAlignment(getResolvedMarkerSize(), this, densityScale)
    }

    override fun onStateChanged(state: ImageModule.State) {
        SearchBubbleTextures.setAlignment(getResolvedMarkerSize(), this, densityScale)
    }

    override fun getTexture(): NTexture {
        // Releasing the previous reference first keeps each instance holding at most one cache
        // reference across repeated calls.
        texture?.let { sTextureCache.release(it, this) }
        val texture = sTextureCache.obtain(getCacheKey(), this)
        this.texture = texture
        return texture
    }

    override fun onTextureUnbind() {
        texture?.let { sTextureCache.release(it, this) }
        texture = null
    }

    override fun updateTextureOnStateChange(): Boolean {
        return true
    }

    override fun getDensityScale(): Float {
        return densityScale
    }

    override fun createItem(key: String): NTexture {
        return NTexture(createBitmap(), "drawable-marker-texture")
    }

    override fun deleteItem(item: NTexture) {
        item.deallocate()
    }

    private fun createBitmap(): Bitmap {
        val markerSize = getResolvedMarkerSize()
        // Highlight and Selected both pick the highlighted bubble resource.
        val highlightMode = state == ImageModule.State.Highlight || state == ImageModule.State.Selected
        val resources = context.resources
        val bubbleBitmap = BitmapFactory.decodeResource(resources, SearchBubbleTextures.resolveBubbleRes(markerSize, highlightMode))
        // Drawing needs a mutable bitmap, so the decoded bubble is copied; the original is
        // recycled at the end.
        val drawBitmap = bubbleBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(drawBitmap)
        val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
        bitmapPaint.isAntiAlias = true

        val iconPadding = getIconPadding(markerSize) * densityScale
        // Example: density 2.0, Big, bubble 60 px wide gives 60 - 2 * 14 = 32 px, under the 40 px
        // cap, so the icon limit stays 32 px.
        var iconSize = drawBitmap.width - 2 * iconPadding
        if (iconSize >= maxIconSize) {
            iconSize = maxIconSize
        }
        val scaleToDraw: Float //Scale factor to fit required width
        // bubbleBitmap.width / 2 is integer division, so an odd width rounds down before the float
        // offset is subtracted; iconLeft and iconTop are the icon centre, not its corner.
        val iconLeft = bubbleBitmap.width / 2 - getIconPosCorrectionX(markerSize) * densityScale
        val iconTop = bubbleBitmap.height / 2 - getIconPosCorrectionY(markerSize) * densityScale

        val drawable = if (iconRes > 0) AppCompatResources.getDrawable(context, iconRes) else null
        // Micro draws nothing over the bubble; other sizes without a drawable (iconRes 0 or none
        // resolved) get a light gray circle instead.
        if (markerSize != MarkerSize.Micro && drawable != null) {
            val iconBitmap = if (iconTintRes > 0) DrawableUtils.drawableToBitmap(drawable, ContextCompat.getColor(context, iconTintRes)) else DrawableUtils.drawableToBitmap(drawable)
            val iconBitmapWidth = iconBitmap.width
            val iconBitmapHeight = iconBitmap.height
            //Get max side of icon image
            val maxSide = max(iconBitmapWidth, iconBitmapHeight).toFloat()
            // Only shrinks: a 64 px icon against a 32 px limit is scaled by 0.5 with its aspect
            // ratio kept, while smaller icons stay at native size.
            if (maxSide > iconSize) {
                scaleToDraw = iconSize / maxSide
            } else { //No scale
                scaleToDraw = 1f
            }
            val bitmapFinalSizeFit = RectF(0f, 0f, iconBitmapWidth * scaleToDraw, iconBitmapHeight * scaleToDraw)
            // Moves the fitted rectangle so its centre sits on (iconLeft, iconTop).
            bitmapFinalSizeFit.offset(iconLeft - 0.5f * bitmapFinalSizeFit.width(), iconTop - 0.5f * bitmapFinalSizeFit.height())
            canvas.drawBitmap(iconBitmap, null, bitmapFinalSizeFit, bitmapPaint)
        } else if (markerSize != MarkerSize.Micro) {
            bitmapPaint.color = Color.LTGRAY
            canvas.drawCircle(iconLeft, iconTop, resources.getDimension(R.dimen.poi_bubble_circle_radius), bitmapPaint)
        }
        bubbleBitmap.recycle()
        return drawBitmap
    }

    private fun getResolvedMarkerSize(): MarkerSize {
        // Normal and Highlight keep the configured size; any other state raises Micro and None to
        // Small, e.g. Selected with Micro resolves to Small.
        return if (state == ImageModule.State.Normal || state == ImageModule.State.Highlight) {
            markerSize
        } else when (markerSize) {
            MarkerSize.Micro -> MarkerSize.Small
            MarkerSize.None -> MarkerSize.Small
            else -> markerSize
        }
    }

    private fun getCacheKey(): String {
        val markerSize = getResolvedMarkerSize()
        val key = "searchIcon_" + state + "_" + markerSize
        // Icon resource and tint join the key only when an icon can be drawn, so all Micro or
        // icon-less markers of one state and size share a texture.
        return if (markerSize != MarkerSize.Micro && iconRes > 0) {
            "${key}_${iconRes}_$iconTintRes"
        } else key
    }

}
