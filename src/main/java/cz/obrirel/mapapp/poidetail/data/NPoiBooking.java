/*
 * Reads the full native booking record. It covers four URLs, review count and score, hotel
 * category and custom-reservation flag, and pairs the score and the category each with a boolean
 * query.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CPoiDetailBooking"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailBooking.h", library = "mapcontrol_jni")
public class NPoiBooking extends NPointer {

    @StdString
    public native String getUrlAvailability();

    @StdString
    public native String getUrlBooking();

    @StdString
    public native String getUrlDetail();

    @StdString
    public native String getUrlReviews();

    // A separate native flag. None of the URL getters consult it on the Java side.
    public native boolean hasCustomReservation();

    public native int getNumberOfReviews();

    // getHotelCategory still returns an int when this flag is false, so check the flag first
    // before showing a category.
    public native boolean hasHotelCategory();

    public native int getHotelCategory();

    // Check this before using getReviewScore(), because the float itself carries no validity
    // marker.
    public native boolean isReviewScoreValid();

    public native float getReviewScore();

}
