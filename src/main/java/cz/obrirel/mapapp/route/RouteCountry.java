/*
 * Wraps a native per-country route record that holds a country code, a paid length and a total
 * length; the constructor builds it natively from those three values, converting the code to
 * std::string.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Route::CRouteCountry")
@Platform(
        include = "Route/Data/CRouteCountry.h",
        library = "mapcontrol_jni"
)
public class RouteCountry extends NPointer {

    public RouteCountry(String countryCodeIso3, long paidLength, long totalLength) {
        allocate(countryCodeIso3, paidLength, totalLength);
    }

    private native void allocate(@StdString String countryCodeIso3, long paidLength, long totalLength);

    public native long getPaidLength();

    public native long getTotalLength();

    @StdString
    public native String getCountryCodeIso3();
}
