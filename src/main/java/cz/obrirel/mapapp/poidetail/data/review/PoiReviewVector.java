/*
 * A JavaCPP view over a native std::vector of reviews that offers only at and size, as
 * NImmutableStdVector requires.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CPoiReview>")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiReview.h",
        cinclude = {"vector", "memory"}
)
public class PoiReviewVector
        extends NPointer
        implements NImmutableStdVector<PoiReview> {
    // Valid idx runs from zero to size() minus one; each call copies the review out by value.
    public native @ByVal PoiReview at(int idx);
    public native int size();

}
