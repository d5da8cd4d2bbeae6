/*
 * Wraps the native line of one route part: its duration, its length, a copied vector of its
 * closures and its geometry as a line string.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.route.closure.RouteClosuresVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Route::CRouteLine")
@Platform(
        include = "MapApplication/Route/Data/CRouteLine.h",
        library = "mapcontrol_jni"
)
public class RouteLine extends NPointer {

    public native long getDuration();

    public native long getLength();

    @ByVal
    public native RouteClosuresVector getClosures();

    @StdString
    public native String getLineString();
}
