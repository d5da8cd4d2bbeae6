package cz.obrirel.stubs;

import android.opengl.GLSurfaceView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device's GL surface, which the host has none of: no GL thread is started; the renderer is told of
 * the surface and its size when the view is laid out, on the main thread; no frame is drawn.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView {

    @RealObject
    private GLSurfaceView real;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean created;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        real.addOnLayoutChangeListener((View view, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            int width = right - left, height = bottom - top;
            if (width > 0 && height > 0 && (!created || width != oldRight - oldLeft || height != oldBottom - oldTop)) {
                if (!created) renderer.onSurfaceCreated(null, null);
                created = true;
                renderer.onSurfaceChanged(null, width, height);
            }
        });
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void requestRender() {
    }

    @Implementation
    protected void queueEvent(Runnable event) {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }
}
