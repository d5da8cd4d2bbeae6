/*
 * Wraps a native popup placement on a route: a location returned by value, plus two doubles for an
 * arrow angle and an azimuth, read as the native side stores them.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Route::CPopupPosition")
@Platform(
        include = "MapApplication/Route/Data/CPopupPosition.h",
        library = "mapcontrol_jni"
)
public class PopupPosition extends NPointer {

    @ByVal
    public native NLocation getLocation();

    public native double getArrowAngle();

    public native double getAzimuth();

}
