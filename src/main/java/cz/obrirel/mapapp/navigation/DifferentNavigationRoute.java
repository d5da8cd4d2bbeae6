/*
 * Wraps a native alternative route, which NNavigationView.onDifferentRouteAvailable fetches and
 * passes to each registered callback, exposing its route, update info and traffic.
 */
package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.traffic.TrafficInfoLines;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Navigation::CDifferentNavigationRoute")
@Platform(library = "mapcontrol_jni",
        include = "Android/MapApplication/Navigation/CDifferentNavigationRoute.h")
public class DifferentNavigationRoute extends NPointer{

    /**
     * The route comes back through a shared pointer, so the Java MultiRoute shares ownership of
     * the native route.
     */
    @SharedPtr
    public native MultiRoute getAvailableRoute();

    @ByVal
    public native RouteUpdateInfo getRouteUpdateInfo();

    @ByVal
    public native TrafficInfoLines getTraffic();

}
