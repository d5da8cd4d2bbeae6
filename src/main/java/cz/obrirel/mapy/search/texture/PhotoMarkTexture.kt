/*
 * Supplies a map texture that shows the photo at photoPath inside a bubble. Glide loads the photo
 * on bind and again on each state change, rounds it with RoundTransformation, then draws it into
 * the bubble with PhotoBubbleTransformation. The reported width and height come from a per-size
 * diameter times display density. The bubble's offset is set once at construction through
 * SearchBubbleTextures.setAlignment. Selection, derived from the state, picks the coloured or gray
 * bubble for both the placeholder and the result.
 */
package cz.obrirel.mapy.search.texture

import android.annotation.SuppressLint
import android.content.Context

import com.bumptech.glide.load.engine.DiskCacheStrategy

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.glide.GlideApp
import cz.obrirel.mapy.glide.RoundTransformation
import cz.obrirel.mapy.map.texture.GlideTextureSource

class PhotoMarkTexture(
        private val context: Context,
        private val bubbleSize: Int,
        private val photoPath: String
) : GlideTextureSource() {

    companion object {
        @SuppressLint("SwitchIntDef")
        private fun getBubbleDiameter(bubbleSize: Int): Float {
            return when (bubbleSize) {
                0 -> 42f
                1 -> 34f
                3 -> 15f
                4 -> 0f
                else -> 26f
            }
        }
    }

    /**
     * This is declared before photoSize because property initializers run in order and photoSize
     * reads it; with density 2 and size 0, photoSize is 84 px.
     */
    private val densityScale = context.resources.displayMetrics.density

    // fixed size
    private val photoSize = (densityScale * getBubbleDiameter(bubbleSize)).toInt()

    init {
        SearchBubbleTextures.setAlignment(bubbleSize, this, densityScale)
    }

    override fun getPlaceholderTexture() = NTexture(context, SearchBubbleTextures.resolveBubbleRes(bubbleSize, isSelected))

    override fun getDensityScale() = densityScale
    override fun getWidth() = photoSize
    override fun getHeight() = photoSize

    override fun onTextureBind() {
        super.onTextureBind()
        loadImage()
    }

    fun loadImage() {
        // This is reached on every bind and every state change, so cancelImageRequest is called
        // before the new request is aimed at this source.
        cancelImageRequest()
        GlideApp.with(context).asBitmap().load(photoPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(SearchBubbleTextures.resolveBubbleRes(bubbleSize, isSelected))
                .transforms(
                        RoundTransformation(),
                        PhotoBubbleTransformation(context, bubbleSize, photoSize, isSelected)
                )
                .into(this)
    }

    override fun onStateChanged(state: ImageModule.State) {
        loadImage()
    }

    /**
     * Highlight counts as selected, just as Selected does.
     */
    private val isSelected: Boolean
        get() = state == ImageModule.State.Highlight || state == ImageModule.State.Selected
}
