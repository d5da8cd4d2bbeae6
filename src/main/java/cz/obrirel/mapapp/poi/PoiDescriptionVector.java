/*
 * Read-only JavaCPP view of a native vector of descriptions. It implements the immutable vector
 * interface, so it offers only indexed access and size, with no push_back.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Poi::CPoiDescription>")
@Platform(
        cinclude = {"vector", "memory"},
        include = "MapApplication/Poi/CPoiDescription.h",
        library = "mapcontrol_jni"
)
public class PoiDescriptionVector extends NPointer implements NImmutableStdVector<PoiDescription> {

    @Override
    @ByVal
    public native PoiDescription at(int idx);

    @Override
    public native int size();
}
