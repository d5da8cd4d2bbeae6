/*
 * Growable Java handle for a native vector of shared_ptr set points. Callers fill it with
 * push_back and pass it to insertFavouriteSet, which copies it by value; NSetData.getSetPoints
 * also returns one.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<std::shared_ptr<MapApp::Favourite::CSetPoint>>")
@Platform(cinclude = {"vector", "memory"},
          include = "MapApplication/Favourite/Data/CFavouriteSet.h",
          library = "mapcontrol_jni")
public class NSetPointVector extends NPointer implements NMutableStdVector<NSetPoint> {

    // Allocates an empty native vector at construction, so size() starts at 0.
    public NSetPointVector() {
        allocate();
    }
    public native void allocate();

    @Override
    public native int size();

    @Override
    public native @SharedPtr NSetPoint at(int index);

    // Appends the point's shared_ptr, so the vector shares that NSetPoint with the caller instead
    // of copying it.
    @Override
    public native void push_back(@SharedPtr NSetPoint setPoint);
}
