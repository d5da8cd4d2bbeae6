/*
 * Specialises GenericResult for the native result template that carries a user's reviews; getData
 * returns a by-value copy of that summary wrapped as UserReviews.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::PoiDetail::CUserReviews>")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/Common/TResult.h"
)
public class UserReviewsResult extends GenericResult<UserReviews> {

    public native @ByVal UserReviews getData();
}
