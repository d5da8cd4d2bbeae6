/*
 * Java view of a native vector that holds regions by value; it can be created empty from Java and
 * read by index.
 */
package cz.obrirel.mapapp.catalogue.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::MapData::CRegion>")
@Platform(cinclude = { "vector" },
        include = {"MapApplication/MapData/Catalogue/CCatalogue.h"},
        library = "mapcontrol_jni")
public class NRegionVector extends NPointer implements NImmutableStdVector<NRegion> {

    private native void allocate();

    // allocate gives each new instance its own empty native vector; without that call the wrapper
    // would have no native object behind it.
    public NRegionVector() {
        allocate();
    }

    // Each element comes back by value as a separate NRegion.
    @Override
    @ByVal
    public native NRegion at(int index);

    @Override
    public native int size();
}
