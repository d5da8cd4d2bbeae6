/*
 * Presents a native std::vector of CFirmCurrentOffer as a read-only indexed list of LeafletOffers
 * groups, so several offer services can be walked in turn.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CFirmCurrentOffer>")
@Platform(include = "MapApplication/PoiDetail/Data/CFirmCurrentOffer.h",
        library = "mapcontrol_jni",
        cinclude = {"vector", "memory"})
public class LeafletOffersVector extends NPointer implements NImmutableStdVector<LeafletOffers> {

    // Returns the element by value through @ByVal. Valid indexes run from 0 to size() - 1, and the
    // Java side does no bounds check.
    @Override
    public native @ByVal
    LeafletOffers at(int index);

    @Override
    public native int size();

}
