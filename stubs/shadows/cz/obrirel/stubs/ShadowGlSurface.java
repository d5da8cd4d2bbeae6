package cz.obrirel.stubs;

import android.opengl.GLSurfaceView;

import cz.obrirel.libmapy.opengl.GlController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

/**
 * Stand-in for the device's GL surface, which Robolectric lacks: a GLSurfaceView's renderer runs on the program's
 * own GL thread (GlController, through Robolectric's EGL stand-in), and the view has its surface once it is laid
 * out with a size, as on a device; the map's renderer then reports its size and the map resumes.
 */
@Implements(GLSurfaceView.class)
public class ShadowGlSurface extends ShadowGLSurfaceView {

    @RealObject
    private GLSurfaceView real;
    private GlController gl;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        gl = new GlController(() -> real.getHolder());
        gl.setRenderer(renderer);
        real.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right > left && bottom > top && (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                gl.surfaceCreated(null);
                gl.surfaceChanged(null, 0, right - left, bottom - top);
            }
        });
    }

    @Implementation
    protected void requestRender() {
        gl.requestRender();
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        gl.setRenderMode(renderMode);
    }

    @Implementation
    protected int getRenderMode() {
        return gl.getRenderMode();
    }

    @Implementation
    protected void onResume() {
        if (gl != null) gl.onResume();
    }

    @Implementation
    protected void onPause() {
        if (gl != null) gl.onPause();
    }
}
