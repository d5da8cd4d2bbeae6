/*
 * A JavaCPP view over a native std::vector that offers only at and size, as NImmutableStdVector
 * requires, with each element handed back as an NGenericTable.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CGenericExtra>")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/COpenHours.h",
        cinclude = {"vector", "memory"}
)
public class OpenSeasonVector
        extends NPointer
        implements NImmutableStdVector<NGenericTable> {

    // Valid i runs from zero to size() minus one; each call copies the element out by value.
    public native @ByVal NGenericTable at(int i);
    public native int size();
}
