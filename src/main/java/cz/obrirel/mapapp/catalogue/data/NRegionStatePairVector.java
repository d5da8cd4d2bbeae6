/*
 * Read-only view of a native vector of shared pointers to region and state pairs, fulfilling
 * NImmutableStdVector with only at and size.
 */
package cz.obrirel.mapapp.catalogue.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<std::shared_ptr<MapApp::Catalogue::CRegionStatePair>>")
@Platform(cinclude = { "vector" },
        include = {"MapApplication/Catalogue/Data/CRegionStatePair.h"},
        library = "mapcontrol_jni")
public class NRegionStatePairVector extends NPointer implements NImmutableStdVector<NRegionStatePair> {

    // @SharedPtr tells JavaCPP that each element is a std::shared_ptr, so the returned pair is
    // bound through that shared pointer.
    @Override
    @SharedPtr
    public native NRegionStatePair at(int index);

    @Override
    public native int size();

}
