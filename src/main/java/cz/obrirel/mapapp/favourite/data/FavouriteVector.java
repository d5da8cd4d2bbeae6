/*
 * Wraps a native std::vector of shared pointers to favourite records and exposes it to Java as a
 * mutable vector of Favourite. It is used for listing and sync results.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.Favourite;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<std::shared_ptr<MapApp::Favourite::CFavouriteBase>>")
@Platform(include = { "MapApplication/Favourite/CFavouriteBase.h" }, cinclude = {"vector", "memory"}, library = "mapcontrol_jni")
public class FavouriteVector extends NPointer implements NMutableStdVector<Favourite> {
    public FavouriteVector() {
        allocate();
    }

    private native void allocate();

    @Override
    @SharedPtr
    public native Favourite at(int index);

    // The element goes in as a std::shared_ptr, so the vector shares ownership of the record
    // rather than holding its own copy.
    @Override
    public native void push_back(@SharedPtr Favourite element);

    @Override
    public native int size();
}
