/*
 * Holds the native POI detail template and turns its list of section ids into Java Section values.
 * getTemplateSections wraps the native vector in PoiDetailTemplateSectionVector, which converts
 * each int through Section.fromNative only when that element is read.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Class containing POI detail template. Determines order of POI detail sections as set
 * by server.
 */
@Name("MapApp::PoiDetail::CPoiDetailTemplate")
@Platform(
        include = {"MapApplication/PoiDetail/Data/CPoiDetailTemplate.h"},
        library = "mapcontrol_jni"
)
public class PoiDetailTemplate extends NPointer {


    // The constant order must match the native ETemplateSection numbering, because fromNative maps
    // by ordinal: native 0 is HeaderShort, 2 is Description, and 20 is TableReservation.
    public enum Section {
        HeaderShort,
        Header,
        Description,
        BookingRating,
        BookingCategory,
        BookingAvailability,
        BookingReservation,
        Address,
        ContactInfo,
        FirmRating,
        ActionButtons,
        OpenHours,
        Location,
        GenericExtras,
        Gallery,
        Sources,
        TransportLines,
        FirmOffers,
        NoInternetConnection,
        WeatherForecast,
        TableReservation;

        public static Section fromNative(int nativeOrder) {
            Section[] values = Section.values();
            // A value of 21 or more throws, and the message gives the largest valid number, 20. A
            // negative value is not caught here and fails with ArrayIndexOutOfBoundsException on
            // the array access below.
            if (nativeOrder >= values.length) {
                throw new
                        IllegalArgumentException("Unknown native enum: " + nativeOrder +
                        ", max enum number: " + (values.length-1));
            }
            return values[nativeOrder];
        }
    }

    @ByVal
    private native PoiDetailTemplateSectionVector.NativeVector getSections();

    // Each call wraps a newly fetched native vector. An unknown id throws only when its element is
    // read through at().
    public PoiDetailTemplateSectionVector getTemplateSections() {
        return new PoiDetailTemplateSectionVector(getSections());
    }
}
