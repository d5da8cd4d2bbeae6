/*
 * Binds the native vector of RouteCountry records that MultiRoute.getCountries returns, with size,
 * indexed read by copy and append by copy.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Route::CRouteCountry>")
@Platform(
        cinclude = "vector",
        include = "Route/Data/CRouteCountry.h",
        library = "mapcontrol_jni"
)
public class RouteCountryVector extends NPointer
        implements NMutableStdVector<RouteCountry> {

    @Override
    public native int size();

    @ByVal
    @Override
    public native RouteCountry at(int index);

    /**
     * Passing by value stores a copy, so later changes to routeCountry do not reach the vector.
     */
    @Override
    public native void push_back(@ByVal RouteCountry routeCountry);

}
