/*
 * Builds native route settings from a criterion, a traffic flag and an optional list of country
 * codes, and exposes getters that read them back.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NStringVector;

import java.util.List;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Route::CRouteSettings")
@Platform(include = "MapApplication/Route/Data/CRouteSettings.h", library = "mapcontrol_jni")
public class RouteSettings extends NPointer {

    /**
     * allocate must run first so the native object exists for setNoPayCountryCodes. A null list
     * leaves the codes as allocate set them, and an empty list sets an empty vector. A list such
     * as ["AT", "DE"] is pushed into the vector in that order.
     */
    public RouteSettings(int criterion, boolean useTraffic, List<String> noPayCountries) {
        allocate(criterion, useTraffic);
        if(noPayCountries != null) {
            NStringVector ncountries = new NStringVector();
            for (String country : noPayCountries) {
                ncountries.push_back(country);
            }
            setNoPayCountryCodes(ncountries);
        }
    }

    private native void allocate(@Cast("MapApp::Route::ECriterion") int criterion, boolean useTraffic);

    @Cast("int")
    public native int getCriterion();

    @Cast("int")
    public native int getTransportType();

    public native boolean getUseTraffic();

    @ByVal
    public native NStringVector getNoPayCountryCodes();

    public native void setNoPayCountryCodes(@ByVal NStringVector noPayCountryCodes);

}
