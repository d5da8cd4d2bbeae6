/*
 * Wraps a native struct that describes one map-content request. Each request pairs a content hash
 * with the forecast point the content is for.
 */
package cz.obrirel.mapapp.route.weather.map;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.route.weather.RouteWeatherForecastPoint;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = {"MapApplication/Weather/CWeatherOnRouteMapPresenter.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Weather::SRequestContentInfo")
public class RequestContentInfo extends NPointer {

    // Reads the ContentHash member; it is the value that identifies the content when it is handed
    // back through setContentData.
    public native @MemberGetter @Name("ContentHash") long getHash();

    public native @MemberGetter @ByVal @Name("WeatherForecastPoint") RouteWeatherForecastPoint getPoint();

}
