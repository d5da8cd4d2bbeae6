/*
 * Exposes a native std::vector of review request records through the immutable vector interface,
 * offering only size and indexed access.
 */
package cz.obrirel.mapapp.reviewrequest.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Review::CReviewRequestData>")
@Platform(
        cinclude = {"vector", "memory"},
        include = "MapApplication/ReviewRequest/Data/CReviewRequestData.h",
        library = "mapcontrol_jni"
)
public class ReviewRequestDataVector extends NPointer implements NImmutableStdVector<ReviewRequestData> {

    @Override
    public native int size();

    // Returns a copy of the element, so valid indices run from 0 to size() - 1 and changes to the
    // copy leave the vector untouched.
    @ByVal
    @Override
    public native ReviewRequestData at(int index);

}
