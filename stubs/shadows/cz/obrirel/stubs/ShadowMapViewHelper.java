package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.helpers.MapViewHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's view helper, which can't be had: the host has no size, so
 * the visible box is the camera's position.
 */
@Implements(MapViewHelper.class)
public class ShadowMapViewHelper {

    @Implementation
    protected static NBBoxD getVisibleMapBBox(MapCamera mapCamera) {
        ShadowNMapControlCore core = ShadowNMapControlCore.of(mapCamera);
        double x = core != null ? core.getX() : 0;
        double y = core != null ? core.getY() : 0;
        return new NBBoxD(x, y, x, y);
    }
}
