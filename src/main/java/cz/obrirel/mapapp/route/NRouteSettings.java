/*
 * Creates native route settings from a criterion mode and an optional list of country codes. The
 * codes are copied one by one into a native string vector, which is then handed to the settings.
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
public class NRouteSettings extends NPointer{

    public NRouteSettings(int mode, List<String> noPayCountryCodes) {
        // The int is cast straight to the native ECriterion enum. Nothing checks its range here.
        allocate(mode);
        // A null list skips the setter and leaves the native default in place. An empty list still
        // sets an empty vector.
        if(noPayCountryCodes != null)
        {
            NStringVector jniVector = new NStringVector();
            for(String countryCode : noPayCountryCodes)
                jniVector.push_back(countryCode);

            // @ByVal passes the vector by value to native code.
            setNoPayCountryCodes(jniVector);
        }
    }

    private native void allocate(@Cast("MapApp::Route::CRouteSettings::ECriterion") int criterion);

    public native @Cast("int")
    int getCriterion();

    public native @Cast("int")
    int getTransportType();

    public native void setNoPayCountryCodes(@ByVal NStringVector noPayCountryCodes);

    public native @ByVal
    NStringVector getNoPayCountryCodes();
}
