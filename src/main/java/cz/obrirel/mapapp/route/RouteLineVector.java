/*
 * Exposes a native vector of RouteLine values read-only: size, plus at, which returns a copy of
 * the element for indices 0 to size() - 1.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Route::CRouteLine>")
@Platform(
        cinclude = {"vector", "utility"},
        library = "mapcontrol_jni"
)
public class RouteLineVector extends NPointer
        implements NImmutableStdVector<RouteLine> {

    @Override
    public native int size();

    @ByVal
    @Override
    public native RouteLine at(int index);

}
