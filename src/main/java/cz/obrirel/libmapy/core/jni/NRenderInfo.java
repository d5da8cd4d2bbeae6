/*
 * Each getter reads one value from the wrapped native RenderInfo; with no allocate here, an
 * instance is useful only when it already points to a native object.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Statistics of the native renderer.
 */
@Name("MapControl::RenderInfo")
@Platform(include = "MapControl/RenderInfo.h", library = "mapcontrol_jni")
public class NRenderInfo extends NPointer {

    public native float getFps();

    public native int getDrawCount();

    public native int getRenderObjectCount();

    public native int getTriangleCount();
}
