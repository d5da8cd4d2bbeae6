/*
 * Binds the native TResult for a single review request; getData is overridden so the generic
 * result yields a ReviewRequestData copied by value from the native result.
 */
package cz.obrirel.mapapp.reviewrequest.data;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Review::CReviewRequestData>")
@Platform(
        include = "MapApplication/Common/TResult.h",
        library = "mapcontrol_jni"
)
public class ReviewRequestDataResult extends GenericResult<ReviewRequestData> {

    @ByVal
    @Override
    public native ReviewRequestData getData();

}
