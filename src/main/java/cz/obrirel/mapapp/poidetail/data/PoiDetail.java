package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Class PoiDetail is container holding all information given by server about POI.
 *
 * Use getters to get information from this POI
 */
@NativeCallbackClass
@Name("MapApp::PoiDetail::CPoiDetail")
@Platform(
        include = {"MapApplication/PoiDetail/CPoiDetail.h"},
        library = "mapcontrol_jni")
public class PoiDetail extends NPointer {

    /**
     * Get POI id
     * @return current poi id
     */
    public native long getId();

    /**
     * Get POI location
     * @return location of POI
     */
    @ByVal
    public native NLocation getLocation();

    /**
     * Get address information for this POI.
     * @return pointer to address section
     */
    @SharedPtr
    public native NAddress getAddress();

    /**
     * Get contact information.
     * @return pointer to contact section
     */
    @SharedPtr
    public native NContact getContactInfo();
    /**
     * Get open hours for this POI.
     * @return pointer to open hours section
     */
    @SharedPtr
    public native NOpenHours getOpenHours();
    /**
     * Get information about transport lines that go to this POI
     * @return pointer to transport lines section
     */
    @SharedPtr
    public native NTransportLines getLines();
    /**
     * Get information about genetic extras.
     * These extras are generic because they can have different types and can be handled only by user,
     * not by system.
     * @return list of generic tables
     */
    @ByVal
    public native GenericTableVector getGenericExtras();
    /**
     * Get POI booking information.
     * @return pointer to booking section
     */
    @SharedPtr
    public native Booking getBooking();
    /**
     * Get POI table reservation for special conditions.
     * @return pointer to table reservation section
     */
    @SharedPtr
    public native TableReservation getTableReservation();
    /**
     * Get POI galleries
     * @return pointer to gallery section
     */
    @SharedPtr
    public native NGallery getGallery();
    /**
     * List of special offers an real-world marketing from this POI.
     * @return list of offer sections.
     */
    @ByVal
    public native NOfferVector getFirmOffers();
    /**
     * Contain list of source for current data
     * @return pointer to source section
     */
    @SharedPtr
    public native NSources getSources();
    /**
     * User rating from our users of the app.
     * @return pointer to poi rating section
     */
    @SharedPtr
    public native NPoiRating getPoiRating();
    /**
     * Header that is show for POI. It contains basic information
     * @return pointer to header section
     */
    @SharedPtr
    public native NHeader getHeader();
    /**
     * Statistic of usages of this POI.
     * @return pointer to statistics section
     */
    @SharedPtr
    public native NStatisticsData getStatistics();

    /**
     * Information if poi detail should be cached
     * @return true if should be cached, false if not
     */
    public native boolean isCacheEnabled();
}
