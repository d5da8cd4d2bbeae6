/*
 * Wraps a native list of review requests: getReviewRequests copies out the vector of records, and
 * getTotalCount is read separately from that vector's size.
 */
package cz.obrirel.mapapp.reviewrequest.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Review::CReviewRequestList")
@Platform(
        include = "MapApplication/ReviewRequest/Data/CReviewRequestList.h",
        library = "mapcontrol_jni"
)
public class ReviewRequestList extends NPointer {

    @ByVal
    public native ReviewRequestDataVector getReviewRequests();

    public native long getTotalCount();

}
