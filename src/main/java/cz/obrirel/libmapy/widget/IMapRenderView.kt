/*
 * Common contract for the map's GL render views: set a renderer, pace frame requests at a chosen
 * rate, and forward lifecycle events.
 */
package cz.obrirel.libmapy.widget

import android.opengl.GLSurfaceView
import android.view.View

interface IMapRenderView {

    companion object {

        const val DEFAULT_FPS = 60

    }

    val view: View

    fun setRenderer(renderer: GLSurfaceView.Renderer)

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun startRender()

    fun stopRender()

    fun setRequiredFps(fps: Int)

    fun setRenderMode(mode: Int)

    fun requestRender()

}
