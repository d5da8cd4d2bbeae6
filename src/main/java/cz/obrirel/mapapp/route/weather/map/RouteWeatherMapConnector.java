/*
 * Connects a weather-on-route presenter to the native map control. It relays the map's native
 * content requests to a Java handler. The native side is allocated with this Java object as its
 * owner, which lets native code call onContentRequest. That callback pulls the pending requests
 * with getRequest and passes them to the handler. Content built in response goes back through
 * setContentData, keyed by the request hash.
 */
package cz.obrirel.mapapp.route.weather.map;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NMapControlCore;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Platform(
        include = {"Android/MapApplication/Route/CRouteWeatherMapConnector.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Weather::CRouteWeatherMapConnector")
class RouteWeatherMapConnector extends NPointer {

    // Receives content requests; it is cleared in release.
    private WeatherOnRouteMapPresenter.IContentRequestHandler mContentHandler;

    public RouteWeatherMapConnector(WeatherOnRouteMapPresenter presenter, WeatherOnRouteMapPresenter.IContentRequestHandler handler) {
        // The handler is stored before allocate so that it is already set when the native side
        // gains a reference to this object.
        mContentHandler = handler;
        allocate(presenter, this);
    }

    // Frees the native connector first, then drops the handler reference.
    public void release() {
        deallocate();
        mContentHandler = null;
    }

    // Called from native code when new content is requested.
    private void onContentRequest() {
        // The requests are fetched from native code at callback time and handed to the handler as
        // one vector.
        mContentHandler.onContentRequest(getRequest());
    }

    private native void allocate(WeatherOnRouteMapPresenter presenter, @Raw Object owner);

    native void connect(@ByRef NMapControlCore mapControlCore);

    native @ByVal RequestContentInfoVector getRequest();

    public native void setContentData(long hash, @Raw Object data, float scale);

}
