/*
 * Read-only view of the native vector of route parts that MultiRoute.getRouteParts returns; at
 * copies the element at an index from 0 to size() - 1.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Route::CRoutePart>")
@Platform(
        cinclude = {"vector", "utility"},
        library = "mapcontrol_jni"
)
public class RoutePartVector extends NPointer
        implements NImmutableStdVector<RoutePart> {

    @Override
    public native int size();

    @ByVal
    @Override
    public native RoutePart at(int index);

}
