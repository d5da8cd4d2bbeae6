/*
 * Supplies a map marker texture that shows a photo inside a bubble. The bubble drawable stands in
 * as a placeholder while Coil loads photoPath, crops it to a circle and draws it into the bubble
 * through PhotoBubbleTransformation. Only a successful BitmapDrawable result reaches
 * notifyBitmapChanged. Each bind and each state change restarts the load, so the bubble art
 * follows the selection state.
 */
package cz.obrirel.mapy.map.marker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation

import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.map.texture.CoilTextureSource

class PhotoMarkerTexture(
    private val context: Context,
    private val bubbleSize: MarkerSize,
    private val photoPath: String
) : CoilTextureSource() {

    private val mDensityScale: Float = context.resources.displayMetrics.density
    /**
     * Photo diameter in pixels. Big at density 2 gives 42 × 2 = 84 px, and None gives 0.
     */
    private val mPhotoSize = (getBubbleDiameter(bubbleSize) * mDensityScale).toInt()

    init {
        // Alignment is set only here, from bubbleSize; state changes do not realign this texture.
        SearchBubbleTextures.setAlignment(bubbleSize, this, mDensityScale)
    }

    /**
     * Highlight and Selected both get the selected bubble art.
     */
    private fun isSelected() = state == ImageModule.State.Highlight || state == ImageModule.State.Selected

    override fun getPlaceholderTexture(): NTexture = NTexture(
        context,
        SearchBubbleTextures.resolveBubbleRes(bubbleSize, isSelected()),
        "photo-marker-placeholder"
    )

    override fun getDensityScale(): Float = mDensityScale

    override fun onTextureBind() {
        super.onTextureBind()
        loadImage()
    }

    override fun onStateChanged(state: ImageModule.State) {
        loadImage()
    }

    fun loadImage() {
        // Any earlier request is dropped before a new one is built for the current state.
        cancelImageRequest()

        val placeholderRes = SearchBubbleTextures.resolveBubbleRes(bubbleSize, isSelected())
        // The transformations run in order: the circle crop first, then the bubble drawn around
        // the cropped photo.
        val coilRequest = ImageRequest.Builder(context)
            .data(photoPath)
            .placeholder(placeholderRes)
            .apply {
                // A size is set only when positive; with None (0) Coil falls back to its own
                // default size.
                if (mPhotoSize > 0) {
                    size(mPhotoSize, mPhotoSize)
                }
            }
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) = Unit
                override fun onError(error: Drawable?) = Unit
                override fun onSuccess(result: Drawable) {
                    // A result that is not a BitmapDrawable is ignored, and the marker keeps its
                    // current bitmap.
                    notifyBitmapChanged((result as? BitmapDrawable)?.bitmap ?: return)
                }
            })
            .transformations(
                CircleCropTransformation(),
                PhotoBubbleTransformation(context, bubbleSize, mPhotoSize, isSelected())
            )
            .build()

        // The disposable is stored so the next loadImage can cancel this request.
        setRequestDisposable(coilRequest.context.imageLoader.enqueue(coilRequest))
    }

    companion object {
        @SuppressLint("SwitchIntDef")
        private fun getBubbleDiameter(bubbleSize: MarkerSize): Float = when (bubbleSize) {
            // Diameters are in dp. Small and any other size fall through to 26.
            MarkerSize.Big -> 42f
            MarkerSize.Micro -> 15f
            MarkerSize.Middle -> 34f
            MarkerSize.None -> 0f
            else -> 26f
        }
    }
}
