/*
 * Binds a native reply attached to a review, giving the author name, text, a timestamp and an
 * isEmpty flag; unlike other getters here, getTimestamp carries no seconds suffix.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiReviewReply")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiReview.h"
)
public class PoiReviewReply extends NPointer {

    public native @StdString String getAuthorName();

    public native @StdString String getText();

    public native long getTimestamp();

    public native boolean isEmpty();
}
