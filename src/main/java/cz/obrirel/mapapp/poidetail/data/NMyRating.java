/*
 * Wraps the user's own rating of a place as held natively: id, review text, star value, status,
 * timestamp, reply and an emptiness flag. Status is a plain int that is compared with the
 * constants below. toString builds a debug string from the native getters.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewReply;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CMyRating")
@Platform(include = "MapApplication/PoiDetail/Data/CMyRating.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class NMyRating extends NPointer {

    /**
     * Kept only in source, so it adds no runtime check on status values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RatingStatus{}

    /**
     * Status codes that getStatus can return after casting the native value to int; 0 means the
     * status is unknown.
     */
    public static final int UNKNOWN = 0;
    public static final int NEW = 1;
    public static final int WAITING = 2;
    public static final int APPROVED = 3;

    /**
     * Printing makes five native calls: getId, getReview, getStatus, getDateTimestamp and isEmpty.
     * getRating and getReply are not included.
     */
    @Override
    public String toString() {
        return "MapInfo{" +
                "id=" + getId() +
                "review=" + getReview() +
                ", status=" + getStatus() +
                ", dateTimestamp=" + getDateTimestamp() +
                ", isEmpty=" + isEmpty() +
                "}";
    }

    public native boolean isEmpty();
    public native long getId();
    @StdString
    public native String getReview();
    public native double getRating();
    @Cast("int") @RatingStatus
    public native int getStatus();
    public native long getDateTimestamp();
    @ByVal
    public native PoiReviewReply getReply();

}
