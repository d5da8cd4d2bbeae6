/*
 * Bridges a native POI detail view to IPoiDetailViewCallbacks. The constructor hands this object
 * to native code as its callback adapter. Each public method either forwards its arguments or
 * first reads a data object through a private native getter, and then posts a task on
 * MainThreadProxy that calls the matching callback. Data is read on the calling thread at call
 * time, while mCallbacks is read only when the posted task runs. release tears down the native
 * side and drops both the callbacks and the proxy, so it must be the last call.
 */
package cz.obrirel.mapapp.poidetail;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poidetail.data.LeafletOffersVector;
import cz.obrirel.mapapp.poidetail.data.NAddress;
import cz.obrirel.mapapp.poidetail.data.NContact;
import cz.obrirel.mapapp.poidetail.data.NDescription;
import cz.obrirel.mapapp.poidetail.data.NGenericTable;
import cz.obrirel.mapapp.poidetail.data.NHeader;
import cz.obrirel.mapapp.poidetail.data.NOfferVector;
import cz.obrirel.mapapp.poidetail.data.NOpenHours;
import cz.obrirel.mapapp.poidetail.data.NPoiBooking;
import cz.obrirel.mapapp.poidetail.data.NSources;
import cz.obrirel.mapapp.poidetail.data.NTransportLines;
import cz.obrirel.mapapp.poidetail.data.PartnerVector;
import cz.obrirel.mapapp.poidetail.data.PoiDetailGallery;
import cz.obrirel.mapapp.poidetail.data.WhiteTrailData;
import cz.obrirel.mapapp.poidetail.data.review.NPoiRating;
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure;
import cz.obrirel.mapapp.utils.MainThreadProxy;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

/**
 * Adapter for Poi Detail View.
 * Allows native view to be controlled by java.
 */
@NativeCallbackClass
@Name("MapApp::PoiDetail::CAndroidPoiDetailView")
@Platform(
        include = "Android/MapApplication/PoiDetail/CAndroidPoiDetailView.h",
        library = "mapcontrol_jni"
)
public class NPoiDetailView extends NPointer {

    /**
     * Every callback goes through this queue; release cancels and nulls it, so no method here may
     * be called afterwards.
     */
    private MainThreadProxy mMainThreadProxy = new MainThreadProxy();
    /**
     * Read inside each posted lambda rather than captured at posting, so whatever value it holds
     * when the task runs is what gets called.
     */
    private IPoiDetailViewCallbacks mCallbacks;

    /**
     * The callbacks are stored before allocate(this), so they are in place by the time native code
     * holds this adapter.
     */
    public NPoiDetailView(IPoiDetailViewCallbacks callbacks) {
        this.mCallbacks = callbacks;

        allocate(this);
    }

    /**
     * Returns the same proxy that all callbacks use, or null once release has run.
     */
    public MainThreadProxy getMainThreadProxy() {
        return mMainThreadProxy;
    }

    /**
     * Called from NPoiDetailPresenter.release after the native presenter has been deallocated.
     */
    public void release() {
        deallocate();

        // disconnect references
        mCallbacks = null;
        if (mMainThreadProxy != null) {
            mMainThreadProxy.cancel();
            mMainThreadProxy = null;
        }
    }

    /**
     * Signal-only methods like this one carry no data and just schedule the matching callback.
     */
    public void showLoadingProgress() {
        mMainThreadProxy.post(() -> mCallbacks.showLoadingProgress());
    }

    public void hideLoadingProgress() {
        mMainThreadProxy.post(() -> mCallbacks.hideLoadingProgress());
    }

    public void showLoadingError() {
        mMainThreadProxy.post(() -> mCallbacks.showLoadingError());
    }

    public void showNoInternetConnection() {
        mMainThreadProxy.post(() -> mCallbacks.showNoInternetConnection());
    }

    /**
     * subtitle reaches the callback as its addressText parameter.
     */
    public void showHeader(final String title, final String subtitle) {
        mMainThreadProxy.post(() -> mCallbacks.showHeader(title, subtitle));
    }

    /**
     * Replace poi detail with description.
     */
    public void showDescription() {
        // Read here, on the calling thread, so the lambda captures the description as it is at
        // this call rather than when the task runs.
        final NDescription descr = getDescription();

        mMainThreadProxy.post(() -> {
            // show description on view
            mCallbacks.showDescription(descr);
        });
    }

    /**
     * Returned by value and read only by showDescription.
     */
    private native @ByVal NDescription getDescription();

    /**
     * Replace poi detail with header.
     */
    public void showHeader() {
        final NHeader header = getHeader();

        mMainThreadProxy.post(() -> {
            // show header on view
            mCallbacks.showHeader(header);
        });
    }

    private native @ByVal NHeader getHeader();
    /**
     * Same read-then-post pattern as showHeader: the address is fetched now and delivered later.
     */
    public void showAddress() {
        final NAddress address = getAddress();

        mMainThreadProxy.post(() -> {
            // show address on view
            mCallbacks.showAddress(address);
        });
    }

    private native @ByVal NAddress getAddress();

    public void showContactInfo() {
        final NContact contact = getContact();

        mMainThreadProxy.post(() -> {
            // show contact on view
            mCallbacks.showContactInfo(contact);
        });
    }

    private native @ByVal NContact getContact();

    /**
     * Show List of buttons.
     * @param imgUrl img url
     */
    public void showActionButtons(final String imgUrl) {
        mMainThreadProxy.post(() -> mCallbacks.showActionButtons(imgUrl));
    }

    /**
     * Show informative dialog (when loaded POI is not yet active).
     *
     */
    public void showNotActivePoiInfo() {
        mMainThreadProxy.post(() -> mCallbacks.showNotActivePoiInfo());
    }

    /**
     * Scheduled the opening hours view on detail.
     * Data provided by {@link #getOpenHours()}.
     */
    public void showOpenHours() {
        // Not declared final, but effectively final, which the lambda capture requires.
        NOpenHours openHours = getOpenHours();
        mMainThreadProxy.post(() -> mCallbacks.showOpenHours(openHours));
    }

    private native @ByVal NOpenHours getOpenHours();

    /**
     * Add location to poi detail.
     */
    public void showLocation() {
        final NLocation location = getLocation();

        mMainThreadProxy.post(() -> {
            // show location on view
            mCallbacks.showLocation(location);
        });
    }

    private native @ByVal NLocation getLocation();

    public void addGenericExtra() {
        // getLastGenericExtra yields a single table, so each call delivers one more extra, and
        // several extras need several calls.
        final NGenericTable table = getLastGenericExtra();

        mMainThreadProxy.post(() -> {
            mCallbacks.addGenericExtra(table);
        });
    }

    private native @ByVal NGenericTable getLastGenericExtra();

    public void showTransportLines() {
        final NTransportLines lines = getLines();

        mMainThreadProxy.post(() -> {
            mCallbacks.showTransportLines(lines);
        });
    }

    private native @ByVal NTransportLines getLines();

    public void showGallery() {
        final PoiDetailGallery pics = getGallery();

        mMainThreadProxy.post(() -> {
            mCallbacks.showGallery(pics);
        });
    }

    private native @ByVal PoiDetailGallery getGallery();

    public void showSources() {
        final NSources sources = getSources();

        mMainThreadProxy.post(() -> {
            mCallbacks.showSources(sources);
        });
    }

    private native @ByVal NSources getSources();

    /**
     * Only hint that the poi detail was loaded.
     */
    public void detailLoaded() {
        // Named differently from its callback: this posts onDetailLoaded.
        mMainThreadProxy.post(() -> mCallbacks.onDetailLoaded());
    }

    /**
     * Only hint that the poi detail was not found for the given POI.
     */
    public void showDetailNotFound() {
        mMainThreadProxy.post(() -> mCallbacks.showDetailNotFound());
    }

    /**
     * Show Poi rating on detail.
     */
    public void showPoiRating() {
        // Uses the same rating getter as showCombinedRating, but posts the rating on its own.
        final NPoiRating rating = getPoiRating();

        mMainThreadProxy.post(() -> {
            mCallbacks.showPoiRating(rating);
        });
    }

    private native @ByVal NPoiRating getPoiRating();

    /**
     * Both values are read one after the other on the calling thread before posting, so rating and
     * booking reach the view in a single callback; getPoiRating is shared with showPoiRating.
     */
    public void showCombinedRating() {
        final NPoiRating rating = getPoiRating();
        final NPoiBooking booking = getPoiBooking();

        mMainThreadProxy.post(() -> mCallbacks.showCombinedRating(rating, booking));
    }

    private native @ByVal NPoiBooking getPoiBooking();

    public void showFirmOffers() {
        final NOfferVector offers = getFirmOffers();

        mMainThreadProxy.post(() -> mCallbacks.showFirmOffers(offers));
    }

    private native @ByVal NOfferVector getFirmOffers();

    /**
     * Carries no data; the presenter exposes the forecast as its WeatherForecast property.
     */
    public void showWeatherForecast() {
        mMainThreadProxy.post(() -> mCallbacks.showWeatherForecast());
    }

    public void showBookingCategory(final int category) {
        mMainThreadProxy.post(() -> mCallbacks.showBookingCategory(category));
    }

    /**
     * The URL string is captured and forwarded; nothing is read from native code here.
     */
    public void showTableReservation(final String tableReservationUrl) {
        mMainThreadProxy.post(() -> mCallbacks.showTableReservation(tableReservationUrl));
    }

    public void showTrafficActionButtons() {
        mMainThreadProxy.post(() -> mCallbacks.showTrafficActionButtons());
    }

    public void showTrafficClosure() {
        // Traffic closure, white trail and partner data follow the same read-then-post pattern.
        TrafficClosure closure = getTrafficClosure();

        mMainThreadProxy.post(() -> mCallbacks.showTrafficClosure(closure));
    }

    /**
     * @return traffic closure information.
     */
    private native @ByVal TrafficClosure getTrafficClosure();

    public void showWhiteTrail() {
        WhiteTrailData whiteTrailData = getWhiteTrailData();

        mMainThreadProxy.post(() -> mCallbacks.showWhiteTrail(whiteTrailData));
    }

    private native @ByVal WhiteTrailData getWhiteTrailData();

    public void showPartners() {
        PartnerVector partners = getPartners();

        mMainThreadProxy.post(() -> mCallbacks.showPartners(partners));
    }

    private native @ByVal PartnerVector getPartners();

    /**
     * Prepares detail view to show the detail for POI.
     * @param isPoiActive whether the POI is active
     */
    public void prepareShowDetail(boolean isPoiActive) {
        // Posts onPrepareDetail with the flag captured at this call.
        mMainThreadProxy.post(() -> mCallbacks.onPrepareDetail(isPoiActive));
    }

    private native @ByVal LeafletOffersVector getLeafletOffers();

    /**
     * Delivered through showLeafletOffers; the method name differs from the callback it posts.
     */
    public void showFirmCurrentOffers() {
        LeafletOffersVector offers = getLeafletOffers();

        mMainThreadProxy.post(() -> mCallbacks.showLeafletOffers(offers));
    }

    /**
     * Allocate new instance in native code.
     * @param adapter callbacks
     */
    private native void allocate(@Raw Object adapter);
}
