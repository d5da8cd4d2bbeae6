/*
 * Wraps a native route planner. The constructor builds it from an app setup, and callers feed
 * checkpoints and settings through the mutators. computeRoute or computeDistanceAndTime then
 * starts the work, whose results arrive through the single registered RoutePlannerListener.
 * getRoute and setRoute exchange the shared MultiRoute, and cancel stops a running computation.
 * The one listener field ties the Java handler's lifetime to this object: the handler is released
 * in finalize or when it is replaced.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.poi.Poi;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Route::CRoutePlannerProvider")
@Platform(include = "MapApplication/Route/CRoutePlannerProvider.h", library = "mapcontrol_jni")
public class RoutePlanner extends NPointer {

    /**
     * Holds the only listener registered with the native planner, and stays null until setListener
     * is first called.
     */
    private RoutePlannerListener mRoutePlannerListener;

    public RoutePlanner(NAppSetup appSetup) {
        allocate(appSetup);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if(mRoutePlannerListener != null) {
            removeListener(mRoutePlannerListener);
        }
        if(mRoutePlannerListener != null) {
            mRoutePlannerListener.deallocate();
            mRoutePlannerListener = null;
        }
    }

    public native void allocate(@ByVal NAppSetup nappSetup);

    /**
     * Replaces any earlier listener, unregistering it before deallocating it so the native planner
     * never holds a freed listener, and then registers a fresh wrapper around handler.
     */
    public void setListener(RoutePlannerListener.IRoutePlannerListener handler) {
        if (mRoutePlannerListener != null) {
            removeListener(mRoutePlannerListener);
            mRoutePlannerListener.deallocate();
        }
        mRoutePlannerListener = new RoutePlannerListener(handler);
        addListener(mRoutePlannerListener);
    }

    private native void addListener(RoutePlannerListener listener);

    private native void removeListener(RoutePlannerListener listener);

    public native void addCheckpoint(@ByVal Poi poi);

    public native void addCheckpoint(int index, @ByVal Poi poi);

    public native void addEndCheckpoint(@ByVal Poi poi);

    public native void changeRouteSettings(@ByVal RouteSettings routeSettings);

    public native void changeTripPartSettings(int index, @ByVal TripSettings tripSettings);

    public native void clearCheckpoints();

    public native void removeCheckpoint(int index);

    public native void changeRoutePartPoi(int index, @ByVal Poi poi);

    /**
     * Calls the full overload with triggersMask set to Integer.MAX_VALUE, which has bits 0 to 30
     * set, so every non-sign bit of the mask is on.
     */
    public void computeRoute(boolean bestQuality, boolean isNetworkAvailable, boolean triggerPoiResolution, boolean beepAfterFinished, int imageWidth, int imageHeight) {
        this.computeRoute(bestQuality, isNetworkAvailable, triggerPoiResolution, beepAfterFinished, Integer.MAX_VALUE, imageWidth, imageHeight);
    }

    public native void computeRoute(boolean bestQuality, boolean isNetworkAvailable, boolean triggerPoiResolution, boolean beepAfterFinished, int triggersMask, int imageWidth, int imageHeight);

    public native void computeDistanceAndTime(boolean bestQuality, boolean isNetworkAvailable, int algorithm);

    /**
     * Returned as a std::shared_ptr, so the MultiRoute stays alive on the native side while Java
     * holds it.
     */
    @SharedPtr
    public native MultiRoute getRoute();

    public native void setRoute(@ByVal MultiRoute route);

    public native void changeRouteDirection();

    public native void cancel();

    /**
     * These codes share values with the ROUTE_ERROR_ constants in RoutePlannerListener, for
     * example 7 and 400 in both, and -1 here matches ROUTE_ERROR_UNKNOWN there.
     */
    public static final int ERROR_SOURCE_MISSING = -1;

    public static final int ERROR_UNKNOWN = 1;

    public static final int ERROR_UNEXPECTED = 2;

    public static final int ERROR_FILE_ERROR = 5;

    public static final int ERROR_EDGE_NOT_FOUND = 7;

    public static final int ERROR_EDGE_NOT_FOUND_AREA_OFF = 8;

    public static final int ERROR_DISCONNECTED_AREA = 9;

    public static final int ERROR_AGAINST_FLOW = 10;

    public static final int ERROR_DATA_VERSION = 11;

    public static final int ERROR_BAD_REQUEST = 400;

    public static final int ERROR_NOT_FOUND = 404;

    public static final int ERROR_TRIP_OUTSIDE_CZ = 450;
}
