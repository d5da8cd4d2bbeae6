/*
 * Reads a native booking record through JavaCPP. Each getter is a separate native call, and the
 * @StdString getters turn a std::string into a Java String. It maps the same native class as
 * NPoiBooking but leaves out hasCustomReservation and hasHotelCategory.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CPoiDetailBooking
 */
@Name({"MapApp::PoiDetail::CPoiDetailBooking"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailBooking.h", library = "mapcontrol_jni")
public class Booking extends NPointer {

    @StdString
    public native String getUrlAvailability();

    @StdString
    public native String getUrlBooking();

    @StdString
    public native String getUrlDetail();

    @StdString
    public native String getUrlReviews();

    public native int getNumberOfReviews();

    public native int getHotelCategory();

    public native boolean isReviewScoreValid();

    // The score comes back as a raw float with no Java-side check, so test isReviewScoreValid
    // before showing it.
    public native float getReviewScore();

}
