/*
 * Creates native trip settings from a criterion and a variant number, and reads them back.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Route::CTripSettings")
@Platform(include = "MapApplication/Route/Data/CTripSettings.h", library = "mapcontrol_jni")
public class NTripSettings extends NPointer {

    public NTripSettings(int criterion, int variant) {
        allocate(criterion, variant);
    }

    /**
     * The criterion uses the ECriterion enum of CRouteSettings, so the same mode values given to
     * NRouteSettings apply. The variant is passed through as a plain int.
     */
    public native void allocate(@Cast("MapApp::Route::CRouteSettings::ECriterion") int criterion, int variant);

    public native @Cast("int")
    int getCriterion();

    public native int getVariant();

}
