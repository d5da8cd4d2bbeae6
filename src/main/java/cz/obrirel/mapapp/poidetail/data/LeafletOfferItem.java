/*
 * Wraps one native current-offer item, the element type of LeafletOfferItemVector. Its id, title,
 * detail URL and image URL come back as Java strings, and its two dates come back as long values,
 * each through a separate native call.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CFirmCurrentOfferItem")
@Platform(include = "MapApplication/PoiDetail/Data/CFirmCurrentOffer.h", library = "mapcontrol_jni")
public class LeafletOfferItem extends NPointer {

    @StdString
    public native String getId();

    @StdString
    public native String getDetailUrl();

    @StdString
    public native String getTitle();

    /**
     * Both date getters return a 64-bit Java long, so the native value is not narrowed to int on
     * the way through.
     */
    public native long getDateFromTimestampS();

    public native long getDateToTimestampS();

    @StdString
    public native String getImageUrl();

}
