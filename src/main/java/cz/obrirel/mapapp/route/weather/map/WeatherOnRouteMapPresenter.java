/*
 * Wraps the native presenter that draws weather content along a route on the map. Construction
 * allocates the native presenter and then a RouteWeatherMapConnector bound to it, which carries
 * the map's content requests to the given handler. After connect attaches it to a map control,
 * setForecast supplies the forecast points and the handler's replies come back through
 * setContentData. release frees the presenter and then its connector.
 */
package cz.obrirel.mapapp.route.weather.map;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.libmapy.core.jni.mapobject.ArrowMapping;
import cz.obrirel.libmapy.core.jni.mapobject.FrameDescriptor;
import cz.obrirel.mapapp.route.weather.RouteForecastPointVector;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = {"MapApplication/Weather/CWeatherOnRouteMapPresenter.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Weather::CWeatherOnRouteMapPresenter")
public class WeatherOnRouteMapPresenter extends NPointer {

    private RouteWeatherMapConnector mConnector;

    public WeatherOnRouteMapPresenter(FrameDescriptor frameTextureDesc, ArrowMapping arrowMapping, IContentRequestHandler handler, short layerPriority) {
        // The native presenter must exist before the connector is built, because the connector's
        // allocation receives this presenter.
        allocate(frameTextureDesc, arrowMapping, layerPriority);
        mConnector = new RouteWeatherMapConnector(this, handler);
    }

    public void release() {
        // Frees the native presenter first; the null check lets release run a second time without
        // touching an already released connector.
        deallocate();
        if (mConnector != null) {
            mConnector.release();
            mConnector = null;
        }
    }

    public void connect(MapContext mapContext) {
        NMapControl mapControl = mapContext.getNativeMapController();
        // Connecting is skipped when there is no native map controller or its native pointer is
        // null, so calling connect early leaves the presenter unattached.
        if (mapControl != null && !mapControl.isNull()) {
            mConnector.connect(mapControl.getMapControl());
        }
    }

    // Forwards rendered content to the connector; the hash should match a RequestContentInfo hash
    // the handler received.
    public void setContentData(long hash, Object bitmap, float scale) {
        mConnector.setContentData(hash, bitmap, scale);
    }

    private native void allocate(@ByRef FrameDescriptor frameTextureDescription, @ByRef ArrowMapping arrowMapping, short layerPriority);

    public native boolean disconnect();

    // Bound to the native init method; it takes the string vector by value, the forecast points by
    // reference and a distance.
    @Name("init")
    public native void setForecast(@ByVal NStringVector executeForecast, @ByRef RouteForecastPointVector points, float distance);

    // Implemented by the caller to produce map content for each requested forecast point. It is
    // invoked with all pending requests at once.
    public interface IContentRequestHandler {
        public void onContentRequest(RequestContentInfoVector requests);
    }

}
