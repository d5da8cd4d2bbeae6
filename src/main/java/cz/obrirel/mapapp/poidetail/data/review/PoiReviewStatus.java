/*
 * A source-retained annotation that groups the review status codes 0 to 3 as int constants, with
 * NATIVE_ENUM naming the native enum that its @Name also names; NMyReview repeats the same four
 * values.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Retention(RetentionPolicy.SOURCE)
@Name("MapApp::PoiDetail::EPoiReviewStatus")
@Platform(include = "MapApplication/PoiDetail/Data/CPoiReviewStatus.h", library = "mapcontrol_jni")
public @interface PoiReviewStatus {
    String NATIVE_ENUM = "MapApp::PoiDetail::EPoiReviewStatus";

    int UNKNOWN = 0;
    int NEW = 1;
    int WAITING = 2;
    int APPROVED = 3;
}
