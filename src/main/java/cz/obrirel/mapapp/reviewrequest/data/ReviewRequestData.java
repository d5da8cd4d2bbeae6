/*
 * Wraps one native review request record: its event id, its POI, its last-visit time and an
 * emptiness flag.
 */
package cz.obrirel.mapapp.reviewrequest.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poi.Poi;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Review::CReviewRequestData")
@Platform(
        include = "MapApplication/ReviewRequest/Data/CReviewRequestData.h",
        library = "mapcontrol_jni"
)
public class ReviewRequestData extends NPointer {

    public native long getEventId();

    /**
     * Returns the POI by value, so edits to the returned object do not change this record.
     */
    @ByVal
    public native Poi getPoi();

    public native long getLastVisitTimeS();

    public native boolean isEmpty();

}
