/*
 * Wraps a native route weather forecast object, whose only exposed data is the list of forecast
 * points along the route.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Platform(
        include = {"MapApplication/Weather/CRouteWeatherForecast.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Weather::CRouteWeatherForecast")
public class RouteWeatherForecast extends NPointer {

    // Returns the point list by value as a RouteForecastPointVector, which is then read with
    // at(index) and size().
    public native @ByVal RouteForecastPointVector getForecastPoints();

}
