/*
 * Binds one native place review, giving author details, rating, text, lists of positive and
 * negative points, reply, status, timestamp, likes and the reviewed place through JavaCPP getters.
 * Getters that return objects copy their value out, and string getters convert std::string to a
 * Java String on each call.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.mapapp.account.UserAvatarUrl;
import cz.obrirel.mapapp.likes.Like;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiReview")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiReview.h"
)
public class PoiReview extends NPointer {

    /**
     * Lists the int codes getSource returns, from 0 to 5; RetentionPolicy.SOURCE keeps the
     * annotation out of class files, so the codes survive only as inlined int constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReviewSource {
        int MAPY_APP = 0;
        int MAPY_WEB = 1;
        int VYHLEDAVANI = 2;
        int FIRMY = 3;
        int ZBOZI = 4;
        int UNSPECIFIED = 5;
    }

    public native boolean isVerified();
    public native long getId();
    public native @Cast("int") int getSource();
    public native double getRating();
    public native @StdString String getText();
    /**
     * Positives and negatives come back as separate string vectors, and each call copies its
     * vector again.
     */
    public native @ByVal NStringVector getPositives();
    public native @ByVal NStringVector getNegatives();
    public native @ByVal PoiReviewReply getReply();
    public native @Cast("int") int getStatus();
    public native long getTimestampS();
    public native @StdString String getPublicProfileUrl();
    public native @StdString String getAuthorPublicId();
    public native @StdString String getAuthorName();
    public native int getUserReviewCount();
    public native @ByVal UserAvatarUrl getAuthorImageUrl();
    public native @ByVal Like getLike();
    public native @ByVal PoiReviewPremise getPremise();
    public native boolean isEmpty();
}
