package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NMapRender;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's renderer of a map control, which can't be had: it draws nothing and tells the
 * control's camera (ShadowNMapControlCore) the surface's size, in dp at the control's display density.
 */
@Implements(NMapRender.class)
public class ShadowNMapRender {

    private ShadowNMapControlCore core;
    private float density = 1;

    void attach(ShadowNMapControlCore core, float density) {
        this.core = core;
        this.density = density > 0 ? density : 1;
    }

    @Implementation
    protected void onSurfaceChanged(int width, int height) {
        if (core != null) core.setHostSize(width / density, height / density);
    }
}
