/*
 * Binds the native TResult holding a review request list; the overridden getData returns the
 * ReviewRequestList by value, the form that ReviewRequestProvider.getEventList hands back wrapped.
 */
package cz.obrirel.mapapp.reviewrequest.data;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Review::CReviewRequestList>")
@Platform(
        include = "MapApplication/Common/TResult.h",
        library = "mapcontrol_jni"
)
public class ReviewRequestListResult extends GenericResult<ReviewRequestList> {

    @ByVal
    @Override
    public native ReviewRequestList getData();

}
