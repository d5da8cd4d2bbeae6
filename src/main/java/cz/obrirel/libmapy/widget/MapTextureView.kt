/*
 * Renders the map on a GlTextureView and sets up its glController the same way as the surface
 * variant: OpenGL ES 2.0, 8-bit RGB, a 16-bit depth buffer, no alpha or stencil, and drawing only
 * on request. A RenderTimer calls requestRender at the required fps between startRender and
 * stopRender. It runs only while the view is resumed, because pause stops it.
 */
package cz.obrirel.libmapy.widget

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.View

import cz.obrirel.libmapy.opengl.GlTextureView

class MapTextureView(context: Context): GlTextureView(context), IMapRenderView {

    private val renderTimer: RenderTimer = RenderTimer {
        requestRender()
    }

    init {
        glController.setEGLContextClientVersion(2)
        glController.setEGLConfigChooser(8, 8, 8, 0, 16, 0)
    }

    override val view: View
        get() = this

    override fun setRenderer(renderer: GLSurfaceView.Renderer) {
        glController.setRenderer(renderer)
        glController.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    override fun setRenderMode(mode: Int) {
        // Any requested mode is dropped, so the controller always stays on when-dirty rendering.
        if (glController.renderMode != GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
            glController.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        }
    }

    // region Render timer

    override fun requestRender() {
        // The timer calls this from its background thread on each tick.
        glController.requestRender()
    }

    override fun startRender() {
        renderTimer.startTimer()
    }

    override fun stopRender() {
        renderTimer.stopTimer()
    }

    override fun setRequiredFps(fps: Int) {
        renderTimer.requiredFps = fps
    }

    // endregion Render timer

    // region Lifecycle

    override fun onResume() {
        super.onResume()
        renderTimer.resume()
    }

    override fun onPause() {
        super.onPause()
        renderTimer.pause()
    }

    override fun onDestroy() {
        renderTimer.destroy()
    }

    companion object {
        const val LOGTAG = "MapRenderView"
    }

    // endregion Lifecycle

}
