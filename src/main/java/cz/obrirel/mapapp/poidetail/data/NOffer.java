/*
 * Wraps a native firm offer. Its title, description and URL are strings, its event id and type are
 * ints, and its two dates are strings. The type is an int compared against the TYPE constants. A
 * static native helper turns such an int back into its native string form.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CFirmOffer
 */
@NativeCallbackClass
@Name({"MapApp::PoiDetail::CFirmOffer"})
@Platform(include = "MapApplication/PoiDetail/Data/CFirmOffer.h", library = "mapcontrol_jni")
public class NOffer extends NPointer {

    // Values that getType() can be compared against. offerTypeToStringType accepts them, for
    // example passing TYPE_SALE (1) gives the native string form of that enum value.
    public static final int TYPE_EVENT = 0;
    public static final int TYPE_SALE = 1;
    public static final int TYPE_OFFER = 2;

    // This annotation has no members and SOURCE retention, so the compiler discards it and it has
    // no effect at run time.
    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferType {
    }

    @StdString
    public native String getTitle();

    @StdString
    public native String getDescription();

    @StdString
    public native String getUrl();

    public native int getEventId();

    // Static, so it needs no instance. The int is cast to the native EOfferEventType enum before
    // the call.
    @StdString
    public static native String offerTypeToStringType(@Cast("MapApp::PoiDetail::EOfferEventType") int type);

    // The @Cast("int") converts the native return value to int, so it matches the int TYPE
    // constants above.
    @Cast("int")
    public native int getType();

    // This public wrapper delegates to a private native getter, so callers never depend on the
    // native method name. The string is returned in whatever form the native side formats it.
    public String getDateFrom() {
        return getDateFromISO8601();
    }

    public String getDateTo() {
        return getDateToISO8601();
    }

    @StdString
    private native String getDateFromISO8601();

    @StdString
    private native String getDateToISO8601();

}
