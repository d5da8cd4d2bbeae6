/*
 * Java wrapper for a native location value that is created empty, from WGS latitude and longitude,
 * or from Mercator x and y, each with an accuracy, and can be read back in either coordinate form.
 */
package cz.obrirel.mapapp.location;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Location::CLocation")
@Platform(include = "MapApplication/Location/CLocation.h", library = "mapcontrol_jni")
public class NLocation extends Pointer {

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // A zero address means no native memory is attached, so deallocate runs only when one
        // exists; finalize itself runs when the garbage collector reclaims this wrapper.
        if(address() != 0L) {
            deallocate();
        }
    }

    public static native @ByVal NLocation createEmptyLocation();
    public static native @ByVal NLocation fromWgs(double lat, double lon, double acc);
    public static native @ByVal NLocation fromMercator(double x, double y, double acc);

    public native boolean isValid();

    public native double getLat();
    public native double getLon();

    public native double getMercatorX();
    public native double getMercatorY();

    public native double getAccuracy();
}
