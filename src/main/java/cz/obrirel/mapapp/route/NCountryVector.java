package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Binds a native vector of CCountry values. Elements cross the boundary by value, so at returns a
 * copy, and changes to it do not reach the vector.
 */
@Platform(cinclude = {"vector"}, include = {"MapApplication/Route/Data/CCountry.h"}, library = "mapcontrol_jni")
@Name("std::vector<MapApp::Route::CCountry>")
public class NCountryVector extends NPointer implements NMutableStdVector<NCountry> {

    public native @ByVal NCountry at(int index);
    // The country is copied into the vector, so the caller's object stays independent of it.
    public native void push_back(@ByVal NCountry value);
    public native int size();
}
