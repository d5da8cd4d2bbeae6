/*
 * Read-only Java view of a native vector of shared_ptr favourites, as returned by the provider's
 * list queries, offering size and indexed access through NImmutableStdVector.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<std::shared_ptr<MapApp::Favourite::CFavouriteBase>>")
@Platform(cinclude = {"vector", "memory"},
          include = "MapApplication/Favourite/Local/CFavouriteBase.h",
          library = "mapcontrol_jni")
public class NFavouriteVector extends NPointer implements NImmutableStdVector<NFavourite> {

    @Override
    public native int size();

    // Each call returns a new NFavourite wrapper over the stored shared_ptr; keep index within 0
    // to size() - 1.
    @Override
    public native @SharedPtr NFavourite at(int index);

}
