/*
 * Wraps a native C++ vector of CLocation values as a growable Java vector: callers append
 * NLocation objects with push_back and read them back by index.
 */
package cz.obrirel.mapapp.location;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Class represents vector of location
 * @see CLocation
 */
@Name("std::vector<MapApp::Location::CLocation>")
@Platform(
        cinclude =  {"vector"},
        include =  {"MapApplication/Location/CLocation.h"},
        library = "mapcontrol_jni"
)
public class LocationVector extends NPointer implements NMutableStdVector<NLocation> {

    @Override
    @ByVal
    public native NLocation at(int index);

    // Passes the location by value and appends it after the current last element, so size() grows
    // by one.
    @Override
    public native void push_back(@ByVal NLocation location);

    @Override
    public native int size();
}
