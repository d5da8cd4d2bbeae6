/*
 * Binds the native data of a review request and gives it value semantics in Java. toString, equals
 * and hashCode each read the same six fields through native getters. So two wrappers over
 * different native objects with equal fields compare equal and hash alike.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NPointer;

import java.util.Objects;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiReviewRequestData")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiReviewRequestData.h"
)
public class PoiReviewRequestData extends NPointer {

    public native long getPoiId();
    public native @StdString String getReview();
    public native @StdString String getReviewExtraData();
    public native double getStarsRating();
    public native long getInsertTimestampS();
    public native @StdString String getTitle();

    @Override
    public String toString() {
        return "PoiReviewRequestData" +
                " {" +
                "poiId: " + getPoiId() +
                ", poiTitle: " + getTitle() +
                ", starsRating: " + getStarsRating() +
                ", insertTimestampS: " + getInsertTimestampS() +
                ", review: " + getReview() +
                ", reviewExtraData: " + getReviewExtraData() +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // The same wrapper instance returns true before any native call is made.
        if (this == obj) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals an
        // instance of this class.
        if (obj == null || getClass() != obj.getClass()) return false;
        PoiReviewRequestData that = (PoiReviewRequestData) obj;
        // Checks fail in the order written, so the first differing field decides; with poiId 7 on
        // both sides and stars 4.0 against 4.5, the third test fails and the review strings are
        // never read.
        return (that.getPoiId() != getPoiId() ||
                !that.getTitle().equals(getTitle()) ||
                that.getStarsRating() != getStarsRating() ||
                that.getInsertTimestampS() != getInsertTimestampS() ||
                !that.getReview().equals(getReview()) ||
                !that.getReviewExtraData().equals(getReviewExtraData())
        ) ? false : true;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the six values in the same order equals checks them, so objects that
        // are equal on those fields get the same hash.
        return Objects.hash(
                getPoiId(),
                getTitle(),
                getStarsRating(),
                getInsertTimestampS(),
                getReview(),
                getReviewExtraData()
        );
    }
}
