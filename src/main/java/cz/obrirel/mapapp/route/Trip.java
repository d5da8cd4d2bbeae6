/*
 * Read-only view of one computed trip: its duration, length, route POIs, route lines and variants,
 * each fetched from the native object on every call.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.PoiByValVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Route::CTrip")
@Platform(include = "MapApplication/Route/Data/CTrip.h", library = "mapcontrol_jni")
public class Trip extends NPointer {

    public Trip() {
        allocate();
    }

    private native void allocate();

    public native long getDuration();

    public native long getLength();

    public native int getRoutePoisSize();

    @ByVal
    public native Poi getRoutePoiAt(int index);

    @ByVal
    public native PoiByValVector getRoutePois();

    public native int getTripIndex();

    public native long getTripLineCount();

    @ByVal
    public native RouteLine getTripRouteLineAt(int index);

    @ByVal
    public native RouteLineVector getTripRouteLines();

    @ByVal
    public native TripVariantVector getRouteVariants();

}
