/*
 * Read-only view over a native vector of route closures: size gives the count, and at returns a
 * copy of one element as a new RouteClosure, so edits to it do not touch the vector.
 */
package cz.obrirel.mapapp.route.closure;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Route::CRouteClosure>")
@Platform(cinclude = {"vector", "memory"}, include = "MapApplication/Route/Data/CRouteClosure.h", library = "mapcontrol_jni")
public class RouteClosuresVector extends NPointer implements NImmutableStdVector<RouteClosure> {

    @ByVal
    @Override
    public native RouteClosure at(int index);

    @Override
    public native int size();

}
