package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.GestureProcessor;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's gesture processor, which can't be had: a double tap zooms the camera of its
 * map control core (ShadowNMapControlCore) in by one level, a two-finger tap out by one, each about the tapped point,
 * which stays where it is on the screen; the zoom ends at once.
 */
@Implements(GestureProcessor.class)
public class ShadowGestureProcessor {

    @RealObject
    private GestureProcessor real;
    private ShadowNMapControlCore core;

    @Implementation
    protected void allocate(NMapControlCore mapControlCore) {
        NativeHandles.allocate(real);
        core = Shadow.extract(mapControlCore);
    }

    @Implementation
    protected void onDoubleTap(Vector2d point) {
        core.zoomAbout(point, 0.5);
    }

    @Implementation
    protected void onTwoFingerTap(Vector2d point) {
        core.zoomAbout(point, 2);
    }
}
