/*
 * Wraps one native forecast point on a route. It offers read-only accessors for the point's icons,
 * its precipitation, temperature, wind, timestamps and its position along the route. Presenters
 * and request descriptors hand these points to Java code that draws map content.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.uri.NMultiSizeUrl;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = {"MapApplication/Weather/CRouteWeatherForecastPoint.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Weather::CRouteWeatherForecastPoint")
public class RouteWeatherForecastPoint extends NPointer {
    // The icon accessors here and below each return a multi-size URL by value, so every call
    // yields a fresh wrapper object.
    public native @ByVal NMultiSizeUrl getIcon();

    public native double getPrecipitation();

    public native @ByVal NMultiSizeUrl getPrecipitationIcon();

    // The native precipitation type is cast to a raw int, and no Java enum is applied to it here.
    public native @Cast("int") int getPrecipitationType();

    public native double getRelativePosition();

    public native double getTemperature();

    public native long getTimestampMs();

    public native long getTimestampRawOffsetMs();

    public native double getWind();

    public native int getWindDirection();

    public native @ByVal NMultiSizeUrl getWindIcon();
}
