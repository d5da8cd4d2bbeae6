/*
 * Wraps a native multi-route assembled from ordered route parts. The constructor allocates the
 * native object, appends each part in list order and then computes the route for the given source.
 * After that, length, duration, elevation, countries, waypoints and parts can be read, with object
 * getters returning copies. serialize gives a string form, and the static deserialize builds a new
 * route from such a string as a shared pointer.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.elevation.NElevation;

import java.util.List;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Route::CMultiRoute")
@Platform(
        include = "MapApplication/Route/Data/CMultiRoute.h",
        library = "mapcontrol_jni"
)
public class MultiRoute extends NPointer {

    /**
     * These ints match the native source enum: computeRoute casts its argument to that enum, and
     * getRouteSource casts the native value back to int.
     */
    public static final int ROUTE_SOURCE_NOTPLANNED = 0;
    public static final int ROUTE_SOURCE_ONLINE = 1;
    public static final int ROUTE_SOURCE_OFFLINE = 2;
    public static final int ROUTE_SOURCE_OTHER = 255;


    @SharedPtr
    public static native MultiRoute deserialize(@StdString String str);

    public MultiRoute(List<RoutePart> routeParts, int routeSource) {
        allocate();

        // An empty list adds no part, yet computeRoute still runs.
        for (RoutePart part : routeParts) {
            addRoutePart(part);
        }

        computeRoute(routeSource);
    }

    @ByVal
    public native RoutePartVector getRouteParts();

    public native void addRoutePart(@ByRef RoutePart routePart);

    public native boolean isPlannable();

    public native long getLength();

    public native void computeRoute(
            @Cast(ROUTE_SOURCE_ENUM) int routeStatus);

    @Cast("int")
    public native int getRouteSource();

    public native boolean isPlanned();

    public native boolean isTrip();

    public native long getDuration();

    @ByVal
    public native NElevation getElevation();

    @ByVal
    public native RouteCountryVector getCountries();

    @StdString
    public native String getWaypoints();

    public native void setWaypoints(@StdString String waypoints);

    @StdString
    public native String serialize();

    private native void allocate();

    private static final String ROUTE_SOURCE_ENUM = "MapApp::Route::ERouteSource";
}
