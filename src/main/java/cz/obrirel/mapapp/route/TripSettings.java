/*
 * Holds per-trip settings (a criterion, a variant index and a waypoint string), which are set once
 * through the constructor and then only read.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Route::CTripSettings")
@Platform(include = "MapApplication/Route/Data/CTripSettings.h", library = "mapcontrol_jni")
public class TripSettings extends NPointer {

    public TripSettings(int criterion, int variantIndex, String waypoints) {
        allocate(criterion, variantIndex, waypoints);
    }

    /**
     * The int criterion is cast to the native ECriterion enum, and waypoints is converted to a
     * std::string.
     */
    public native void allocate(@Cast("MapApp::Route::ECriterion") int criterion, int variantIndex, @StdString String waypoints);

    @Cast("int")
    public native int getCriterion();

    public native int getVariant();

    @StdString
    public native String getWaypoints();

}
