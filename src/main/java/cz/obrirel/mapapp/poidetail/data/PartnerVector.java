/*
 * A JavaCPP view over a native std::vector of partners that offers only at and size, as
 * NImmutableStdVector requires.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CPartner>")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiDetailPartner.h",
        cinclude = {"vector", "memory"}
)
public class PartnerVector
        extends NPointer
        implements NImmutableStdVector<Partner>{

    // Indexes run from zero to size() minus one; each call returns a by-value copy wrapped as a
    // Partner.
    public native @ByVal Partner at(int idx);
    public native int size();
}
