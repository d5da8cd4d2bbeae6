package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Exposes static native helpers for route data. They read the parts of a multi-route, get the
 * length and duration of a trip variant, build a route line from two city ids, a line string and
 * navigation attributes, and extract those attributes back from a line.
 */
@Platform(include = {"Android/MapApplication/Route/CAndroidRouteHelper.h"}, library = "mapcontrol_jni")
@Name("MapApp::Route::CAndroidRouteHelper")
public class NRouteHelper extends NPointer {

    public static native int getRoutePartCount(NMultiRoute route);
    // The part is returned by value, so it is a copy of the part at that index.
    public static native @ByVal NRoutePart getRoutePartAt(NMultiRoute route, int index);

    public static native int getTripVariantLength(NTripVariant tripVariant);
    public static native int getTripVariantDuration(NTripVariant tripVariant);

    public static native @ByVal NRouteLine getRouteLine(long fromCityId, long toCityId, @StdString String routeLineString, NNavigationAttributes navigationAttributes);
    public static native @ByVal NNavigationAttributes getNavigationAttributes(NRouteLine routeLine);
}
