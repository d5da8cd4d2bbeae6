/*
 * Holds a shared pointer to the route weather forecast in a native property. It gives Java a
 * get/set interface through INativeProperty. getValue and setValue simply forward to the native
 * get and set.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.mapapp.wraptools.INativeProperty;
import cz.obrirel.mapapp.wraptools.NBaseProperty;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        library = "mapcontrol_jni",
        include = {"MapApplication/submodules/WrapTools/TProperty.h", "MapApplication/Weather/CRouteWeatherForecast.h"}
)
@Name("WrapTools::Properties::TProperty<std::shared_ptr<MapApp::Weather::CRouteWeatherForecast>>")
public class RouteWeatherForecastProperty extends NBaseProperty implements INativeProperty<RouteWeatherForecast> {


    @Override
    public RouteWeatherForecast getValue() {
        return get();
    }

    @Override
    public void setValue(RouteWeatherForecast val) {
        set(val);
    }

    // The forecast travels as a native shared_ptr, so Java and native code share ownership of the
    // object and it stays alive while either side holds it.
    public native @SharedPtr RouteWeatherForecast get();

    public native void set(@SharedPtr RouteWeatherForecast value);
}
