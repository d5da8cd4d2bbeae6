package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

/**
 * The native renderer of a map control; driven from the GL thread by MapRender.
 */
@Name("MapControl::Android::MapRender")
@Platform(include = "Android/MapControl/MapRender.h", library = "mapcontrol_jni")
public class NMapRender extends NPointer {

    /**
     * The handler is called back from native code when a frame should be drawn.
     */
    @Raw
    public native void setDrawRequestHandler(Object handler);

    public native void enableDrawRequests(boolean enable);

    public native void onSurfaceCreated();

    public native void onSurfaceChanged(int width, int height);

    public native void onDrawFrame();
}
