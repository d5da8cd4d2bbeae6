/*
 * Allocates a native elevation profile builder in its constructor; points are added from a
 * geometry string and a profile string together with a graph point count.
 */
package cz.obrirel.mapapp.elevation;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = {"MapApplication/Elevation/CElevationProfileBuilder.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Elevation::CElevationProfileBuilder")
public class NElevationProfileBuilder extends Pointer {

    public NElevationProfileBuilder() {
        allocate();
    }

    private native void allocate();

    public native void addPoints(String geometryStr, String profileStr, int nGraphPoints);
}
