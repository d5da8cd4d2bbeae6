/*
 * Holds a shared pointer to the route weather schedule in a native property. It exposes that
 * pointer to Java through the generic get/set property interface. getValue and setValue forward
 * directly to the native get and set.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.mapapp.wraptools.INativeProperty;
import cz.obrirel.mapapp.wraptools.NBaseProperty;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        library = "mapcontrol_jni",
        include = {"MapApplication/submodules/WrapTools/TProperty.h", "MapApplication/Weather/CRouteWeatherSchedule.h"}
)
@Name("WrapTools::Properties::TProperty<std::shared_ptr<MapApp::Weather::CRouteWeatherSchedule>>")
public class RouteWeatherScheduleProperty extends NBaseProperty implements INativeProperty<RouteWeatherSchedule> {

    @Override
    public RouteWeatherSchedule getValue() {
        return get();
    }

    @Override
    public void setValue(RouteWeatherSchedule val) {
        set(val);
    }

    // The schedule is passed as a native shared_ptr, so ownership is shared across the boundary
    // rather than moved.
    public native @SharedPtr RouteWeatherSchedule get();

    public native void set(@SharedPtr RouteWeatherSchedule value);
}
