/*
 * Specialises GenericResult for a native result template that carries the user's own review;
 * getData returns a by-value copy of it wrapped as NMyReview.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::PoiDetail::CMyReview>")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/Common/TResult.h")
public class NMyReviewResult extends GenericResult<NMyReview> {

    public native @ByVal NMyReview getData();

}
