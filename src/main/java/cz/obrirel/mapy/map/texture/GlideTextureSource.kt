/*
 * Connects Glide image loading to the map's texture lifecycle by acting as Glide's Bitmap target.
 * The map first receives a placeholder texture, and a loaded bitmap is pushed through
 * notifyBitmapChanged. Glide's size query is held back until the texture is bound, and
 * onTextureBind answers any stored callback with width and height. Unbinding cancels the request
 * and deallocates the remembered native texture.
 */
package cz.obrirel.mapy.map.texture

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Abstract texture source implementation with support of Glide.
 */
internal abstract class GlideTextureSource: AbstractTextureSource(), Target<Bitmap> {

    /**
     * Set between onTextureBind and onTextureUnbind; getSize answers Glide immediately only while
     * this is true.
     */
    private var bind: Boolean = false
    private var texture: NTexture? = null
    /**
     * Holds at most one pending Glide callback, so a second getSize before binding replaces the
     * first.
     */
    private var sizeReadyCallback: SizeReadyCallback? = null

    override var request: Request? = null

    /**
     * The subclass creates the placeholder, and only the latest one is kept so that
     * onTextureUnbind can deallocate it.
     */
    override fun getTexture(): NTexture = getPlaceholderTexture().also {
        texture = it
    }

    abstract val width: Int
    abstract val height: Int
    protected abstract fun getPlaceholderTexture(): NTexture

    override fun onStart() {
        // no-op
    }

    override fun onStop() {
        // no-op
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onTextureBind() {
        bind = true

        sizeReadyCallback?.let {
            it.onSizeReady(width, height)
        }

        sizeReadyCallback = null
    }

    override fun onTextureUnbind() {
        super.onTextureUnbind()
        bind = false

        cancelImageRequest()

        // Release the native texture and forget it.
        texture?.let { texture ->
            texture.deallocate()
            this.texture = null
        }
    }

    fun cancelImageRequest() {
        // The request is cleared on the main dispatcher, and immediate runs it inline when the
        // caller is already on the main thread.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            request?.clear()
            request = null
        }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // no-op
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // no-op
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        notifyBitmapChanged(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // no cleanup at this moment
    }

    override fun getSize(cb: SizeReadyCallback) {
        if (bind) {
            cb.onSizeReady(width, height)
        } else {
            sizeReadyCallback = cb
        }
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        sizeReadyCallback = null
    }

    override fun getDensityScale() = 0f
}
