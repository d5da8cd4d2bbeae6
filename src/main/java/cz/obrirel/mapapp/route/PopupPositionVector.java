/*
 * Binds a native vector of popup positions with size, indexed read and append; it declares no
 * allocate of its own, and MultiRouteResult.getPopupPoints is where the shown code gets one.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Route::CPopupPosition>")
@Platform(
        cinclude = "vector",
        include = "MapApplication/Route/Data/CPopupPosition.h",
        library = "mapcontrol_jni"
)
public class PopupPositionVector extends NPointer
        implements NMutableStdVector<PopupPosition> {

    @Override
    public native int size();

    @ByVal
    @Override
    public native PopupPosition at(int index);

    /**
     * The element is passed by value, so the vector stores its own copy.
     */
    @Override
    public native void push_back(@ByVal PopupPosition popupPosition);
}
