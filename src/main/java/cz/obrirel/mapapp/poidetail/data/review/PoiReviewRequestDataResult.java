/*
 * Specialises GenericResult for the native result template carrying review request data; getData
 * returns a by-value copy wrapped as PoiReviewRequestData, which compares by field values.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::PoiDetail::CPoiReviewRequestData>")
@Platform(
  library = "mapcontrol_jni",
  include = "MapApplication/Common/TResult.h"
)
public class PoiReviewRequestDataResult extends GenericResult<PoiReviewRequestData> {

    public native @ByVal PoiReviewRequestData getData();

}
