/*
 * Wraps one native current-offer group. It holds the service id and display name, a total count, a
 * list URL and the item vector. Callers iterate the vector from getOfferItems with size() and
 * at(i) to reach each LeafletOfferItem.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CFirmCurrentOffer"})
@Platform(include = "MapApplication/PoiDetail/Data/CFirmCurrentOffer.h", library = "mapcontrol_jni")
public class LeafletOffers extends NPointer {

    // Compare this with getService() using equals, not ==, because each @StdString call builds a
    // new Java String.
    public static final String SERVICE_KUPI = "kupi";

    @StdString
    public native String getService();

    @StdString
    public native String getServiceName();

    public native int getTotalCount();

    @StdString
    public native String getOffersListUrl();

    // The vector is returned by value. Its size() can be smaller than getTotalCount(), since the
    // two are read independently.
    public native @ByVal
    LeafletOfferItemVector getOfferItems();

}
