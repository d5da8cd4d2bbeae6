package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.mapapp.traffic.TrafficInfoLines;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Route::CRouteLineMapPresenter")
@Platform(
        include = "MapApplication/Route/CRouteLineMapPresenter.h",
        library = "mapcontrol_jni"
)
public class RouteLineMapPresenter extends NPointer {

    /**
     * There is no public constructor. Instances come from here as shared pointers.
     */
    @SharedPtr
    public static native RouteLineMapPresenter create();


    /**
     * Frees the native object first, then drops the handler reference so the handler can be
     * collected.
     */
    public void release() {
        deallocate();
        mRouteLineActionHandler = null;
    }

    /**
     * Does nothing while already connected, so call disconnect first to move to another map
     * context.
     */
    public void connect(MapContext mapContext) {
        if (!isConnected()) {
            final NMapControlCore core = mapContext.getNativeMapController().getMapControl();
            connect(core);
        }
    }

    private native void connect(NMapControlCore core);

    public native void disconnect();

    public native boolean isConnected();

    /**
     * Sets multiroute to be rendered
     *
     * @param route     multiroute
     */
    public native void setMultiroute(@SharedPtr MultiRoute route, boolean withItinerary,
                                     boolean withPopups);

    /**
     * Sets time visibility delay and duration
     *
     * @param delay    delay time
     * @param duration duration of full visibility
     */
    public native void setVisibilityStart(int delay, double duration);

    /**
     * Updates live traffic state
     *
     * @param lines current traffic info
     */
    public native void updateTraffic(@ByVal TrafficInfoLines lines);

    public native void applyChanges();


    /**
     * Sets line action handler
     *
     * @param routeActionHandler handler to connect to this presenter
     */
    public void setLineActionHandler(RouteLineActionHandler routeActionHandler) {
        // The field keeps the handler reachable for the presenter's lifetime, and native linking
        // follows. A null handler throws NullPointerException on the next line.
        mRouteLineActionHandler = routeActionHandler;
        mRouteLineActionHandler.connectRouteLineMapPresenter(this);
    }

    // keeps a reference to the connected handler
    private RouteLineActionHandler mRouteLineActionHandler;
}
