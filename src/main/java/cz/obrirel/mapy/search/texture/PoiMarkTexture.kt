package cz.obrirel.mapy.search.texture

import android.content.Context

import androidx.lifecycle.Lifecycle

import com.bumptech.glide.load.engine.DiskCacheStrategy

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.libmapy.poi.PoiIcon
import cz.obrirel.libmapy.util.ReferenceCache
import cz.obrirel.mapy.coroutine.Dispatchers
import cz.obrirel.mapy.glide.GlideApp
import cz.obrirel.mapy.map.texture.GlideTexture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PoiMarkTexture(
        private val context: Context,
        private val lifecycle: Lifecycle,
        private var markerSize: Int,
        private val icon: PoiIcon?
) : AbstractTextureSource(), ReferenceCache.CacheItemCreator<GlideTexture> {

    companion object {
        /**
         * Shared by all instances, so markers whose keys match reuse one GlideTexture. Each
         * instance releases only what it obtained.
         */
        private val textureCache = ReferenceCache<GlideTexture>()
    }

    private val isSelected get() = state == ImageModule.State.Highlight || state == ImageModule.State.Selected

    private var texture: GlideTexture? = null
    private val densityScale = context.resources.displayMetrics.density

    // outside the normal and highlight states, sizes 3 and 4 fall back to size 2
    private val resolvedMarkerSize: Int
        get() = if (state == ImageModule.State.Normal || state == ImageModule.State.Highlight) {
            markerSize
        } else {
            when (markerSize) {
                3 -> 2
                4 -> 2
                else -> markerSize
            }
        }

    /**
     * A state change can alter both selection and resolved size, so the key can point to a
     * different shared texture afterwards.
     */
    private val cacheKey: String get() = "poimark-${isSelected}_${resolvedMarkerSize}-$${icon}"

    init {
        SearchBubbleTextures.setAlignment(resolvedMarkerSize, this, densityScale)
    }

    override fun getTexture(): NTexture {
        val oldTexture: GlideTexture? = texture

        // Obtaining before releasing keeps a reference held when the key has not changed.
        texture = textureCache.obtain(cacheKey, this)
        if (oldTexture != null) textureCache.release(oldTexture, this)
        loadImage(texture!!)

        return texture!!.texture
    }

    override fun onTextureUnbind() {
        val oldTexture: GlideTexture? = texture

        if (oldTexture != null) textureCache.release(oldTexture, this)
        texture = null
    }

    override fun getDensityScale() = densityScale

    override fun onStateChanged(state: ImageModule.State) {
        // Resolved size depends on state, so the offset is recomputed here. The texture itself is
        // picked again in getTexture.
        SearchBubbleTextures.setAlignment(resolvedMarkerSize, this, densityScale)
    }

    private fun loadImage(texture: GlideTexture) {
        // Null or invalid icons, and sizes 3 and 4, keep the plain bubble from createItem with no
        // icon loaded.
        if (icon?.isValid == true && resolvedMarkerSize != 3 && resolvedMarkerSize != 4) {
            GlobalScope.launch(Dispatchers.mainThread) {
                // Glide is only started while the lifecycle is resumed. Otherwise the texture
                // keeps its current bubble.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    GlideApp.with(context).asBitmap().load(icon)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(SearchBubbleTextures.resolveBubbleRes(resolvedMarkerSize, isSelected))
                            .transforms(
                                    IconBubbleTransformation(context, resolvedMarkerSize, isSelected)
                            )
                            .into(texture)
                }
            }
        }
    }

    override fun createItem(key: String): GlideTexture {
        // This holds a drawable resource id. Markers without a valid icon use the default bubble
        // variants.
        val bubbleSize = if (icon?.isValid == true) {
            SearchBubbleTextures.resolveBubbleRes(resolvedMarkerSize, isSelected)
        } else {
            SearchBubbleTextures.resolveDefaultBubbleRes(resolvedMarkerSize, isSelected)
        }

        return GlideTexture(NTexture(context, bubbleSize))
    }

    /**
     * Frees the native texture when the cache deletes the item.
     */
    override fun deleteItem(item: GlideTexture) = item.texture.destroy()

    override fun updateTextureOnStateChange() = true
}
