/*
 * Wraps one native route part that starts at a POI and carries route settings, trip settings, a
 * route line and a trip.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poi.Poi;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Route::CRoutePart")
@Platform(
        include = "MapApplication/Route/Data/CRoutePart.h",
        library = "mapcontrol_jni"
)
public class RoutePart extends NPointer {

    /**
     * The start POI is passed by reference to native allocate, which builds the part around it.
     */
    public RoutePart(Poi startPoi) {
        allocate(startPoi);
    }

    @ByVal
    public native Poi getPoi();

    /**
     * Getters return copies, so to change settings, edit a returned RouteSettings or TripSettings
     * and pass it to the matching setter.
     */
    @ByVal
    public native RouteSettings getRouteSettings();

    @ByVal
    public native RouteLine getRouteLine();

    @ByVal
    public native TripSettings getTripSettings();

    @ByVal
    public native Trip getTrip();

    public native boolean isEmpty();

    public native void setRouteSettings(@ByVal RouteSettings routeSettings);

    public native void setTripSettings(@ByVal TripSettings tripSettings);

    private native void allocate(@ByRef Poi startPoi);
}
