/*
 * Presents a native std::vector of CFirmOffer as a read-only indexed list of NOffer, walked with
 * size() and at(i).
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Proxy class for native vector of CFirmOffer
 */
@Name("std::vector<MapApp::PoiDetail::CFirmOffer>")
@Platform(include = "MapApplication/PoiDetail/Data/CFirmOffer.h", library = "mapcontrol_jni", cinclude = {"vector", "memory"})
public class NOfferVector extends NPointer implements NImmutableStdVector<NOffer> {

    // Returns the element by value through @ByVal. Keep the index between 0 and size() - 1,
    // because there is no Java-side bounds check.
    @Override
    public native @ByVal
    NOffer at(int index);

    @Override
    public native int size();

}
