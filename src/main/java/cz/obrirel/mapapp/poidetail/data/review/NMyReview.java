/*
 * Binds the current user's own review record on the native side, reading its id, text, reply,
 * status, rating, timestamp, flags and like state through JavaCPP getters.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.likes.Like;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CMyReview")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CMyReview.h"
)
public class NMyReview extends NPointer {

    /**
     * These four status values equal the ones PoiReviewStatus declares, and getStatus returns them
     * as a plain int after its cast.
     */
    public static final int APPROVED = 3;
    public static final int WAITING = 2;
    public static final int NEW = 1;
    public static final int UNKNOWN = 0;

    public native long getId();
    public native @StdString String getReview();
    public native @ByVal PoiReviewReply getReply();
    public native @Cast("int") int getStatus();
    public native double getRating();
    public native long getDateTimestampS();
    public native boolean isActual();
    public native boolean isEmpty();
    public native @ByVal Like getLike();

    /**
     * Builds a debug string from seven getters, each of them a separate native call; rating and
     * reply are left out.
     */
    @Override
    public String toString() {
        return "MapInfo{" +
                "id=" + getId() +
                "review=" + getReview() +
                ", status=" + getStatus() +
                ", dateTimestamp=" + getDateTimestampS() +
                ", isEmpty=" + isEmpty() +
                ", isActual=" + isActual() +
                ", like=" + getLike() +
                '}';
    }
}
