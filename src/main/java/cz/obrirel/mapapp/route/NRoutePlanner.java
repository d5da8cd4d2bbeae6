package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.route.weather.RouteWeatherViewModel;
import cz.obrirel.mapapp.search.NPoi;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Wraps a native route planner built from paths to map data, route data and settings. Callers edit
 * its checkpoints and per-part settings, then compute a route. Results and errors reach a single
 * registered listener wrapper. The planner owns that wrapper: it unregisters and releases the old
 * wrapper whenever the listener is replaced, and again when the planner is released.
 */
@Platform(include = {"MapApplication/Route/CRoutePlannerProvider.h"}, library = "mapcontrol_jni")
@Name("MapApp::Route::CRoutePlannerProvider")
public class NRoutePlanner extends NPointer {
	// The native wrapper of the current listener, or null when none is set. Only one is kept.
	private NRoutePlannerListener mRoutePlannerListener;

    /** Route checkpoints related error constants */

    // Source or destination missing
    public static final int ERROR_SOURCE_MISSING = -1;
    // Unknown error
    public static final int ERROR_UNKNOWN = 1;
    // Unexpected error
    public static final int ERROR_UNEXPECTED = 2;
    // File error (corrupted offline routing files)
    public static final int ERROR_FILE_ERROR = 5;
    // Edge not found
    public static final int ERROR_EDGE_NOT_FOUND = 7;
    // Edge not found because offline area is off
    public static final int ERROR_EDGE_NOT_FOUND_AREA_OFF = 8;
    // Disconnected area
    public static final int ERROR_DISCONNECTED_AREA = 9;
    // Against route flow
    public static final int ERROR_AGAINST_FLOW = 10;
    // Data version error
    public static final int ERROR_DATA_VERSION = 11;
    // Bad request
    public static final int ERROR_BAD_REQUEST = 400;
    // Resource not found
    public static final int ERROR_NOT_FOUND = 404;
    // Trip outside of CZ error
    public static final int ERROR_TRIP_OUTSIDE_CZ = 450;

	// Allocates the native planner right away, so all other calls need a live instance.
	public NRoutePlanner(String mapDataPathIni, String routeDataPath, String settingsPathIni) {
		allocate(mapDataPathIni, routeDataPath, settingsPathIni);
	}

    // With a listener, the wrapper is detached from the native planner before the planner is
    // freed, and the wrapper itself is released only after that. The native side thus never calls
    // into a freed listener.
    @Override
    public void release() {
        if (mRoutePlannerListener != null) {
            removeListener(mRoutePlannerListener);
            super.release();
            mRoutePlannerListener.release();

            mRoutePlannerListener = null;
        }
        else {
            super.release();
        }
    }

    // A previous wrapper is unregistered and released before the new one is created and
    // registered. Calling this repeatedly never leaves more than one listener attached.
    public void setListener(NRoutePlannerListener.RoutePlannerListener listener) {
        if (mRoutePlannerListener != null) {
            removeListener(mRoutePlannerListener);
            mRoutePlannerListener.release();
        }

        mRoutePlannerListener = new NRoutePlannerListener(listener);
        addListener(mRoutePlannerListener);
    }

    public void computeRoute(boolean allowAlternative, int sourceWaypointId, int destinationWaypointId) {
        // Passes Integer.MAX_VALUE as maxTrip to the full overload.
        computeRoute(allowAlternative, Integer.MAX_VALUE, sourceWaypointId, destinationWaypointId);
    }

    public native void allocate(String mapDataPathIni, String routeDataPath, String settingsPathIni);
	private native void addListener(NRoutePlannerListener listener);
    private native void removeListener(NRoutePlannerListener listener);
	public native void computeRoute(boolean allowAlternative, int maxTrip, int sourceWaypointId, int destinationWaypointId);
    public native void cancel();

    public native void addCheckpoint(@ByVal NPoi poi);
    // Inserts the checkpoint at the given index; the single-argument form takes no position.
    public native void addCheckpoint(@ByVal NPoi poi, int index);
    public native void addEndCheckpoint(@ByVal NPoi poi);
    public native void removeCheckpoint(int index);
    public native void clearCheckpoints();

	// Replaces the POI of the route part at the given index; the POI is passed by value.
	public native void changeRoutePartPoi(int index, @ByVal NPoi poi);
    public native void changeRoutePartSettings(int index, @ByVal NRouteSettings routeSettings);
    public native void changeTripPartSettings(int index, @ByVal NTripSettings tripSettings);

	// Hands the planner a ready multi-route, passed by value.
	public native void setRoute(@ByVal NMultiRoute routeData);
    // Returns the current route as a shared pointer.
    public native @SharedPtr NMultiRoute getRoute();
    public native void changeRouteDirection();

    public native @SharedPtr RouteWeatherViewModel getWeatherViewModel();
}
