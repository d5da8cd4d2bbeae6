/*
 * Native map object that holds a Java ILineActionHandlerCallbacks for route-line clicks. The
 * constructor hands the callbacks object to native code as a raw Java reference.
 * RouteLineMapPresenter.setLineActionHandler links the handler to a presenter through
 * connectRouteLineMapPresenter.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Name("MapControl::Android::CRouteLineActionHandler")
@Platform(
        include = "Android/MapApplication/Route/CRouteLineActionHandler.h",
        library = "mapcontrol_jni"
)
public class RouteLineActionHandler extends NMapObject {

    public RouteLineActionHandler(ILineActionHandlerCallbacks routeClickHandler) {
        allocate(routeClickHandler);
    }

    native void connectRouteLineMapPresenter(RouteLineMapPresenter mRouteLineMapPresenter);

    private native void allocate(@Raw Object activity);

    public interface ILineActionHandlerCallbacks {
        boolean onLineClicked();
    }
}
