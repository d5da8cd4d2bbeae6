/*
 * Exposes a native vector of route forecast points to Java as a read-only list, read through an
 * element accessor and a size query.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = {"MapApplication/Weather/CRouteWeatherForecastPoint.h"},
        library = "mapcontrol_jni",
        cinclude = {
                "vector",
                "utility",
                "cstdint"
        }
)
@Name("std::vector<MapApp::Weather::CRouteWeatherForecastPoint>")
public class RouteForecastPointVector extends NPointer implements NImmutableStdVector<RouteWeatherForecastPoint> {

    // The point comes back by value, so the Java object is a separate native instance from the
    // element held in the vector.
    @Override
    public native @ByVal RouteWeatherForecastPoint at(int index);

    @Override
    public native int size();
}
