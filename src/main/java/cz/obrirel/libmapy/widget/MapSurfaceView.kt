/*
 * Renders the map on a GLSurfaceView with an OpenGL ES 2.0 context and a 16-bit depth buffer,
 * without alpha or stencil. Frames are drawn only on request, and a RenderTimer issues those
 * requests while the view is resumed.
 */
package cz.obrirel.libmapy.widget

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.View

class MapSurfaceView(context: Context): GLSurfaceView(context), IMapRenderView {

    private val timer: RenderTimer = RenderTimer {
        requestRender()
    }

    init {
        setEGLContextClientVersion(2)
        setEGLConfigChooser(8, 8, 8, 0, 16, 0)
    }

    override fun setRenderer(renderer: Renderer) {
        super.setRenderer(renderer)
        // The render mode is set after setRenderer, because GLSurfaceView has no render thread
        // before then.
        super.setRenderMode(RENDERMODE_WHEN_DIRTY)
    }

    override val view: View
        get() = this

    override fun startRender() {
        timer.startTimer()
    }

    override fun stopRender() {
        timer.stopTimer()
    }

    override fun setRequiredFps(fps: Int) {
        timer.requiredFps = fps
    }

    override fun setRenderMode(mode: Int) {
        // The requested mode is ignored, so the view stays on RENDERMODE_WHEN_DIRTY and the timer
        // keeps control of frame pacing.
        if (renderMode != RENDERMODE_WHEN_DIRTY) {
            super.setRenderMode(RENDERMODE_WHEN_DIRTY)
        }
    }

    override fun onResume() {
        super.onResume()
        timer.resume()
    }

    override fun onPause() {
        super.onPause()
        timer.pause()
    }

    override fun onDestroy() {
        timer.destroy()
    }
}
