/*
 * Specialises GenericResult for a native result that holds a vector of reviews; getData returns a
 * by-value copy of that whole vector as PoiReviewVector.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<std::vector<MapApp::PoiDetail::CPoiReview>>")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/Common/TResult.h"
)
public class PoiReviewResult extends GenericResult<PoiReviewVector> {

    public native @ByVal PoiReviewVector getData();

}
