/*
 * Wraps a native POI-detail closure and exposes its label, message, type codes, seasonal flag,
 * lifetime, opening seasons and next deactivation time to Java. Scalar getters call the C++
 * methods directly. getClosureLifetime and createOpeningSeasonsData return LifeTime and
 * TrafficSeasonVector values, which toString walks to print the whole tree down to each season's
 * days.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiDetailClosure")
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailClosure.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class TrafficClosure extends NPointer {
    public TrafficClosure() {
    }

    @Override
    public String toString() {
        String res = "TrafficClosure: { \n" +
                "label: " + getClosureLabel() + "\n" +
                "message: " + getClosureMessage() + "\n" +
                "closureType: " + getClosureType() + "\n" +
                "routeType: " + getRouteType() + "\n" +
                "isSeasonal: " + isSeasonal() + "\n" +
                "lifeTime: " + getClosureLifetime().toString() + "\n" +
                "seasons: \n";

        // The seasons vector is fetched once and kept, so the loop does not repeat the native call
        // for every size() and at(i).
        final TrafficSeasonVector seasons = createOpeningSeasonsData();
        for (int i = 0; i < seasons.size(); i++) {
            res = res + seasons.at(i).toString() + "\n";
        }

        res = res + "}";
        return res;
    }

    @StdString
    public native String getClosureLabel();

    @StdString
    public native String getClosureMessage();

    @Cast("int")
    public native int getClosureType();

    @Cast("int")
    public native int getRouteType();

    public native boolean isSeasonal();

    /**
     * Takes the dateTime as a long and returns a DeactivateTime by value. toString does not call
     * this method.
     */
    @ByVal
    public native DeactivateTime getClosureNextDeactivateTime(long dateTime);

    @ByVal
    public native TrafficSeasonVector createOpeningSeasonsData();

    @ByVal
    public native LifeTime getClosureLifetime();
}
