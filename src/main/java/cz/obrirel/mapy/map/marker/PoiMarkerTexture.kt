/*
 * Supplies a bubble marker with a POI icon drawn into it. The bare bubble NTexture is shared by
 * all instances through a static ReferenceCache keyed by selection, resolved size and icon.
 * getTexture obtains the texture, releases the previous one and starts a Coil load that paints the
 * icon into it. Unbinding releases it again. Outside the Normal and Highlight states, Micro and
 * None markers are drawn as Small.
 */
package cz.obrirel.mapy.map.marker

import android.content.Context

import coil.imageLoader
import coil.request.ImageRequest

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.util.ReferenceCache
import cz.obrirel.mapy.map.texture.textureTarget
import cz.obrirel.mapy.poi.PoiIcon

class PoiMarkerTexture(
    private val context: Context,
    private var markerSize: MarkerSize,
    private val icon: PoiIcon?,
) : AbstractTextureSource(), ReferenceCache.CacheItemCreator<NTexture> {

    companion object {
        /**
         * The cache is shared by every instance. Items are made by createItem and freed by
         * deleteItem.
         */
        private val textureCache = ReferenceCache<NTexture>()
    }

    private val densityScale: Float
    private var texture: NTexture? = null

    init {
        // densityScale must be set before setAlignment uses it below.
        densityScale = context.resources.displayMetrics.density

        // resolvedMarkerSize reads the state as it is at construction.
        SearchBubbleTextures.setAlignment(resolvedMarkerSize, this, densityScale)
    }

    private val isSelected
        get() = state == ImageModule.State.Highlight || state == ImageModule.State.Selected

    private val resolvedMarkerSize: MarkerSize
        get() {
            // Normal and Highlight keep the given size. Any other state, such as Selected, shows
            // Micro and None as Small.
            return if (state == ImageModule.State.Normal || state == ImageModule.State.Highlight)
                markerSize
            else
                when (markerSize) {
                    MarkerSize.Micro, MarkerSize.None -> MarkerSize.Small
                    else -> markerSize
                }
        }

    private fun loadImage(texture: NTexture) {
        val markerBitmap = icon ?: return

        // No load runs for an invalid icon or for Micro or None, so the texture stays the bare
        // bubble from createItem.
        if (!icon.isValid || resolvedMarkerSize == MarkerSize.Micro || resolvedMarkerSize == MarkerSize.None) {
            return
        }

        val placeholderRes = SearchBubbleTextures.resolveBubbleRes(resolvedMarkerSize, isSelected)
        val transformation = IconBubbleTransformation(context, resolvedMarkerSize, isSelected)
        val coilRequest = ImageRequest.Builder(context)
            .data(markerBitmap)
            .placeholder(placeholderRes)
            .transformations(transformation)
            .textureTarget(texture)
            .build()

        // The request is not stored; its result goes straight into the texture through
        // textureTarget.
        coilRequest.context.imageLoader.enqueue(coilRequest)
    }

    /**
     * Selection and resolved size are part of the key, so each combination maps to its own shared
     * texture.
     */
    private val cacheKey: String
        get() = "poimark-${isSelected}_$resolvedMarkerSize-$$icon"

    override fun getTexture(): NTexture {
        // The new texture is obtained before the old one is released. When the key is unchanged,
        // the item stays held throughout the swap.
        val previousTexture = texture
        val newTexture = textureCache.obtain(cacheKey, this)

        if (previousTexture != null) {
            textureCache.release(previousTexture, this)
        }
        texture = newTexture
        // The icon is reloaded into the texture on every call.
        loadImage(newTexture)
        return newTexture
    }

    override fun onTextureBind() {
        // The state may have changed the resolved size while unbound, so alignment is recomputed
        // on bind.
        SearchBubbleTextures.setAlignment(resolvedMarkerSize, this, densityScale)
    }

    override fun onTextureUnbind() {
        // The field is cleared so a later getTexture does not release this texture a second time.
        texture?.let { textureCache.release(it, this) }
        texture = null
    }

    override fun getDensityScale(): Float {
        return densityScale
    }

    override fun onStateChanged(state: ImageModule.State) {
        SearchBubbleTextures.setAlignment(resolvedMarkerSize, this, densityScale)
    }

    override fun createItem(key: String): NTexture {
        val bubbleRes = when {
            // A valid icon uses resolveBubbleRes art; otherwise the default art is used. The two
            // differ only for Middle and Small.
            icon != null && icon.isValid -> SearchBubbleTextures.resolveBubbleRes(resolvedMarkerSize, isSelected)
            else -> SearchBubbleTextures.resolveDefaultBubbleRes(resolvedMarkerSize, isSelected)
        }
        return NTexture(context, bubbleRes, "poi-marker-texture")
    }

    override fun deleteItem(item: NTexture) {
        item.deallocate()
    }

    /**
     * Signals that the texture depends on state, as cacheKey and the bubble art both do.
     */
    override fun updateTextureOnStateChange(): Boolean = true
}
