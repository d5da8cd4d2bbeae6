/*
 * Hands its SurfaceTexture to a GlController as the native window and forwards the texture
 * lifecycle and pause/resume calls to it, so the controller's thread draws into this view.
 */
package cz.obrirel.libmapy.opengl

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * A TextureView drawn by its own [GlController] while its surface texture exists.
 */
open class GlTextureView(context: Context) : TextureView(context), TextureView.SurfaceTextureListener,
    INativeWindowProvider {

    protected val glController = GlController(this)

    init {
        surfaceTextureListener = this
    }

    override fun getNativeWindow(): Any? = surfaceTexture

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // surfaceCreated marks the window present, and surfaceChanged stores the size and requests
        // a frame.
        glController.surfaceCreated(null)
        glController.surfaceChanged(null, 0, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        glController.surfaceChanged(null, 0, width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Blocks until the GL thread has released the surface; returning true lets the TextureView
        // release the SurfaceTexture.
        glController.surfaceDestroyed(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    open fun onResume() {
        glController.onResume()
    }

    open fun onPause() {
        glController.onPause()
    }

    override fun onDetachedFromWindow() {
        // Ends the GL thread when the view leaves its window.
        glController.onDestroy()
        super.onDetachedFromWindow()
    }
}
