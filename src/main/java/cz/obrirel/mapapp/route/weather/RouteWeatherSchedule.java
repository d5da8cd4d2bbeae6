/*
 * Wraps a native schedule of forecast times, offering its minimum and maximum timestamps, the step
 * between them and a raw timestamp offset.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = {"MapApplication/Weather/CRouteWeatherSchedule.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Weather::CRouteWeatherSchedule")
public class RouteWeatherSchedule extends NPointer {
    public native long getMaxTimestampMs();

    public native long getMinTimestampMs();

    public native long getStepMs();

    public native long getTimestampRawOffsetMs();
}
