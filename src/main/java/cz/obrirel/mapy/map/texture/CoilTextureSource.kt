/*
 * Base for texture sources whose image arrives asynchronously. getTexture hands the map a
 * placeholder and keeps it, the caller stores the image request's Disposable via
 * setRequestDisposable, and onTextureUnbind cancels that request and frees the kept texture.
 */
package cz.obrirel.mapy.map.texture

import coil.request.Disposable
import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource

/**
 * Handles texture allocation/deallocation and image loading as resources.
 */
abstract class CoilTextureSource : AbstractTextureSource() {

    private var texture: NTexture? = null
    private var requestDisposable: Disposable? = null

    override fun getDensityScale(): Float = 0f

    override fun getTexture(): NTexture {
        return getPlaceholderTexture().also { texture = it }
    }

    override fun onTextureUnbind() {
        super.onTextureUnbind()
        // Cancelling before deallocating stops a pending load from completing after the texture is
        // freed.
        cancelImageRequest()
        texture?.deallocate()
        texture = null
    }

    fun setRequestDisposable(disposable: Disposable) {
        requestDisposable = disposable
    }

    fun cancelImageRequest() {
        requestDisposable?.dispose()
        requestDisposable = null
    }

    /**
     * Creates placeholder texture used while the image is being loaded.
     */
    protected abstract fun getPlaceholderTexture(): NTexture
}
