package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Wraps a native country record: a three-letter ISO code plus a paid length and a total length. It
 * is built with all three values at once and is read through getters only.
 */
@Platform(include = {"MapApplication/Route/Data/CCountry.h"}, library = "mapcontrol_jni")
@Name("MapApp::Route::CCountry")
public class NCountry extends NPointer {

    private native void allocate(@StdString String countryCodeIso3, long paidLength, long totalLength);

    public native @StdString String getCountryCodeIso3();
    public native long getPaidLength();
    public native long getTotalLength();

    // The native object exists only after allocate, so every Java instance made here is backed by
    // one.
    public NCountry(String countryCodeIso3, long paidLength, long totalLength) {
        allocate(countryCodeIso3, paidLength, totalLength);
    }
}
