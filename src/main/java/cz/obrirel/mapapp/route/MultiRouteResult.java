/*
 * Wraps a native routing result that holds several multi-routes, their popup positions, a list of
 * country strings and a selected index. The vectors come back as copies, while getSelectedRoute
 * returns a shared pointer to a native route.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NStringVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Route::CMultiRouteResult")
@Platform(
        include = "MapApplication/Route/Data/CMultiRouteResult.h",
        library = "mapcontrol_jni"
)
public class MultiRouteResult extends NPointer {

    public native boolean isWithGeometryAndItinerary();

    @ByVal
    public native NStringVector getAllCountries();

    public native int getSelectedIndex();

    @ByVal
    public native MultiRouteVector getMultiroutes();

    @ByVal
    public native PopupPositionVector getPopupPoints();

    @SharedPtr
    public native MultiRoute getSelectedRoute();

}
