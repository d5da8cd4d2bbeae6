/*
 * Bridges native route-planning events to a Java IRoutePlannerListener. The constructor hands this
 * Java object to native allocate. Each private on* method turns one event into one handler call,
 * fetching its payload (the current route, the final result or the resolved Poi) from the native
 * side at that moment. Error and source codes arrive as ints, and the source is mapped to
 * RoutingSource before onError is called.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.elevation.NElevation;
import cz.obrirel.mapapp.poi.Poi;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Route::CAndroidRoutePlannerListener")
@Platform(include = "Android/MapApplication/Route/CAndroidRoutePlannerListener.h", library = "mapcontrol_jni")
public class RoutePlannerListener extends NPointer {

    /**
     * Error codes are passed to onError unchanged; the values are sparse, with gaps such as 14 to
     * 19 and jumps to 400 and 1000.
     */
    public static final int ROUTE_ERROR_UNKNOWN = -1;
    public static final int ROUTE_ERROR_OK = 0;
    public static final int ROUTE_ERROR_ERROR = 1;
    public static final int ROUTE_ERROR_UNEXPECTED = 2;
    public static final int ROUTE_ERROR_OUTOFMEMORY = 3;
    public static final int ROUTE_ERROR_CANCEL = 4;
    public static final int ROUTE_ERROR_FILEERROR = 5;
    public static final int ROUTE_ERROR_CRITERIONNOTFOUND = 6;
    public static final int ROUTE_ERROR_EDGENOTFOUND = 7;
    public static final int ROUTE_ERROR_EDGENOTFOUNDAREAOFF = 8;
    public static final int ROUTE_ERROR_DISCONNECTEDAREA = 9;
    public static final int ROUTE_ERROR_AGAINSTFLOW = 10;
    public static final int ROUTE_ERROR_DATAVERSION = 11;
    public static final int ROUTE_ERROR_NOWAYPOINTS = 12;
    public static final int ROUTE_ERROR_FEWWAYPOINTS = 13;
    public static final int ROUTE_ERROR_DUPLICATEDPOINTS = 20;
    public static final int ROUTE_ERROR_BADREQUEST = 400;
    public static final int ROUTE_ERROR_NOTFOUND = 404;
    public static final int ROUTE_ERROR_TRIPOUTSIDECZ = 450;

    public static final int ROUTE_ERROR_HTTPRESPONSEERROR = 1000;
    public static final int ROUTE_ERROR_HTTPSTATUSERROR = 1001;
    public static final int ROUTE_ERROR_FRPCDATAERROR = 1002;
    public static final int ROUTE_ERROR_FRPCPARSINGERROR = 1003;
    public static final int ROUTE_ERROR_NOCONNECTIONNOROFFLINEDATA = 1004;

    public enum RoutingSource {

        Offline, Online, Unknown;

        /**
         * Maps 1 to Offline and 2 to Online; any other value, such as 0 or 3, becomes Unknown
         * rather than failing.
         */
        static RoutingSource resolveSource(int source) {
            switch (source) {
                case 1:
                    return Offline;
                case 2:
                    return Online;
                default:
                    return Unknown;
            }
        }

    }

    private final IRoutePlannerListener mListener;

    /**
     * The handler is stored before allocate, so it is already in place once native code receives
     * this object.
     */
    public RoutePlannerListener(IRoutePlannerListener listener) {
        mListener = listener;
        allocate(this);
    }

    private void onMultirouteChanged() {
        mListener.onRouteChanged(getRoute());
    }

    private void onMultirouteFinalized() {
        mListener.onRouteFinalized(getRouteResult());
    }

    /**
     * The argument order flips here: the native call gives errorCode first, while the handler
     * receives the source first.
     */
    private void onException(int errorCode, int source) {
        mListener.onError(RoutingSource.resolveSource(source), errorCode);
    }

    private void onPoiResolved(long index) {
        mListener.onPoiResolved(index, getLastResolvedPoi());
    }

    public native void allocate(@Raw Object handler);

    @SharedPtr
    private native MultiRoute getRoute();

    @SharedPtr
    private native MultiRouteResult getRouteResult();

    @SharedPtr
    private native NElevation getElevation();

    /**
     * Returns a copy of the most recently resolved Poi, which onPoiResolved pairs with the index
     * it was given.
     */
    @ByVal
    private native Poi getLastResolvedPoi();

    public interface IRoutePlannerListener {

        void onError(RoutingSource source, int errorCode);

        void onRouteChanged(@SharedPtr MultiRoute Route);

        void onRouteFinalized(@SharedPtr MultiRouteResult Route);

        void onPoiResolved(long index, Poi resolvedPoi);

    }

}
