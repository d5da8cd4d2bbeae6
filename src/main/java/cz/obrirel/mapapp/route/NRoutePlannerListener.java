/*
 * Binds a native route planner listener to a Java RoutePlannerListener. The constructor stores the
 * Java listener and passes this object raw to native code. Native code then calls the private on*
 * methods. Each of those fetches the current route or elevation through a native getter, or maps
 * the source id to a RoutingSource, and forwards the result to the Java listener. The listener is
 * assigned before allocate, so it is already set once native code holds this object.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.elevation.NElevation;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Route::CAndroidRoutePlannerListener")
@Platform(include = "Android/MapApplication/Route/CAndroidRoutePlannerListener.h", library = "mapcontrol_jni")
public class NRoutePlannerListener extends NPointer{

    /*************
     * Constants
     *************/

    public static final int ROUTE_ERROR_OK = 0;
    /**
     * Error codes delivered as errorCode to onError. They are not contiguous: 0 to 13, then 20,
     * 400, 404 and 450.
     */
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
    public static final int ROUTE_ERROR_TRIPOUTSIDECZ = 450;
    public static final int ROUTE_ERROR_BADREQUEST = 400;
    public static final int ROUTE_ERROR_NOTFOUND = 404;

    /**
     * A separate block starting at 1000, named for HTTP, FRPC and connection or offline-data
     * failures.
     */
    public static final int ROUTE_ERROR_HTTPRESPONSEERROR = 1000;
    public static final int ROUTE_ERROR_HTTPSTATUSERROR = 1001;
    public static final int ROUTE_ERROR_FRPCDATAERROR = 1002;
    public static final int ROUTE_ERROR_FRPCPARSINGERROR = 1003;
    public static final int ROUTE_ERROR_NOCONNECTIONNOROFFLINEDATA = 1004;

    /**
     * -1 lies outside every other block, so it cannot collide with them.
     */
    public static final int ROUTE_ERROR_UNKNOWN = -1;

    /**********
     * SubTypes
     **********/

    public enum RoutingSource {
        Offline,
        Online,
        Unknown;

        /**
         * Maps the native source id: 1 gives Offline, 2 gives Online, and any other value,
         * including 0, gives Unknown. It never returns null.
         */
        static RoutingSource resolveSource(int id) {
            switch (id) {
                case 1:
                    return Offline;
                case 2:
                    return Online;
                default:
                    return Unknown;
            }
        }
    }

    public interface RoutePlannerListener {

        void onRouteChanged(@SharedPtr NMultiRoute route);

        void onRouteFinalized(@SharedPtr NMultiRoute route);

        void onError(RoutingSource source, int errorCode);

        void onElevationChanged(@SharedPtr NElevation elevation);
    }

    /**********
     * Body
     **********/

    private final RoutePlannerListener mListener;

    public NRoutePlannerListener(RoutePlannerListener listener) {
        mListener = listener;

        // @Raw hands this Java object to native code unconverted, which lets native code invoke
        // the private callbacks below.
        allocate(this);
    }

    //called from JNI, don't change the signature
    private void onMultirouteChanged() {
        // The route is not passed in by native code. It is read back through getRoute at the
        // moment of the callback.
        mListener.onRouteChanged(getRoute());
    }

    //called from JNI, don't change the signature
    private void onMultirouteFinalized() {
        mListener.onRouteFinalized(getRoute());
    }

    //called from JNI, don't change the signature
    private void onException(int errorCode, int source)
    {
        // Native code passes (errorCode, source) while the listener takes (source, errorCode). For
        // example, onException(404, 2) becomes onError(Online, 404).
        mListener.onError(RoutingSource.resolveSource(source), errorCode);
    }

    //called from JNI, don't change the signature
    private void onElevationChanged() {
        mListener.onElevationChanged(getElevation());
    }

    public native void allocate(@Raw Object object);

    @SharedPtr
    private native NMultiRoute getRoute();

    @SharedPtr
    private native NElevation getElevation();
}
