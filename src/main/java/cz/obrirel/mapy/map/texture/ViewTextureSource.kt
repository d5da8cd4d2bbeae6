/*
 * Turns an Android view into a map texture by drawing it to a bitmap whenever the texture is
 * requested, and frees that texture on unbind.
 */
package cz.obrirel.mapy.map.texture

import android.view.View
import androidx.core.view.drawToBitmap
import cz.obrirel.libmapy.core.jni.resource.NTexture
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource

/**
 * Creates a texture from an Android view.
 */
open class ViewTextureSource(private val view: View) : AbstractTextureSource() {

    private var texture: NTexture? = null
    private val density = view.resources.displayMetrics.density

    override fun getDensityScale() = density;

    override fun getTexture(): NTexture {
        // Each call makes a fresh snapshot, so changes to the view show only after the texture is
        // requested again.
        return NTexture(view.drawToBitmap(), ViewTextureSource::class.java.simpleName).also { texture = it }
    }

    override fun onTextureUnbind() {
        super.onTextureUnbind()
        texture?.deallocate()
        texture = null
    }
}
