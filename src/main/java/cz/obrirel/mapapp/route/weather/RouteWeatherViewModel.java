/*
 * Wraps the native view model that loads weather along a route. Java drives it with actions:
 * setRoute, setTime and cancel. It reads the results back through native properties for the error,
 * the forecast, the schedule, the selected time and the loading flag. All of these properties are
 * native members returned by reference, so they reflect the view model's live state.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.wraptools.NBoolProperty;
import cz.obrirel.mapapp.wraptools.UInt64Property;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        include = {"MapApplication/Weather/CRouteWeatherViewModel.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Weather::CRouteWeatherViewModel")
public class RouteWeatherViewModel extends NPointer {

    // Allocates the native view model at construction, so every action and property getter below
    // needs this allocation to have happened first.
    public RouteWeatherViewModel(NAppSetup appSetup) {
        allocate(appSetup);
    }

    public native void allocate(@ByVal NAppSetup setup);

    // Actions

    public native void cancel();

    // The route is passed as a shared_ptr, so the native view model shares ownership of it.
    public native void setRoute(@SharedPtr MultiRoute route);

    public native void setTime(long timestamp);

    // Variables

    public native @ByRef @MemberGetter @Name("Error") RouteWeatherErrorProperty getError();

    // Each getter here and around it returns a reference to a member of the native view model, not
    // a copy, so the property stays tied to this object's lifetime.
    public native @ByRef @MemberGetter @Name("Forecast") RouteWeatherForecastProperty getForecast();

    public native @ByRef @MemberGetter @Name("Schedule") RouteWeatherScheduleProperty getSchedule();

    public native @ByRef @MemberGetter @Name("SelectedTimeMs") UInt64Property getSelectedTimeMs();

    public native @ByRef @MemberGetter @Name("Loading") NBoolProperty isLoading();

}
