/*
 * Specialises GenericResult for the native result template that holds a place's rating block;
 * getData hands back a by-value copy wrapped as NPoiRating.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::PoiDetail::CPoiDetailRating>")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/Common/TResult.h")
public class NPoiRatingResult extends GenericResult<NPoiRating> {
    public native @ByVal NPoiRating getData();
}
