/*
 * Receives every update for a POI detail screen as separate calls, each either a signal without
 * data or one ready-made data object. NPoiDetailView makes these calls from tasks posted on its
 * MainThreadProxy, after it has read each data object from native code, so an implementation only
 * renders what it is given.
 */
package cz.obrirel.mapapp.poidetail;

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

/**
 * Interface for communication between {@link NPoiDetailView} and {@link NPoiDetailPresenter}.
 */
public interface IPoiDetailViewCallbacks {

    void showLoadingProgress();

    void hideLoadingProgress();

    void showLoadingError();

    void showNoInternetConnection();

    /**
     * Plain-text header; NPoiDetailView passes its subtitle argument in as addressText. The
     * NHeader overload below carries the structured form.
     */
    void showHeader(String title, String addressText);

    void showPoiRating(NPoiRating rating);

    void showBookingCategory(int category);

    /**
     * Rating and booking are read one after the other in a single NPoiDetailView call and arrive
     * together here.
     */
    void showCombinedRating(NPoiRating rating, NPoiBooking booking);

    void showFirmOffers(NOfferVector firmOffers);

    void showDescription(NDescription description);

    void showTableReservation(String tableReservationUrl);

    void showHeader(NHeader header);

    void showAddress(NAddress address);

    void showContactInfo(NContact contact);

    void showActionButtons(String categoryIconUrl);

    void showNotActivePoiInfo();

    void showOpenHours(NOpenHours openHours);

    void showLocation(NLocation location);

    /**
     * Called once per table: each call carries the table native code reports as the last one, so
     * earlier tables arrive in earlier calls.
     */
    void addGenericExtra(NGenericTable table);

    void showTransportLines(NTransportLines transportLines);

    void showGallery(PoiDetailGallery poiDetailGallery);

    void showSources(NSources sources);

    void onPrepareDetail(boolean isPoiActive);

    void onDetailLoaded();

    void showDetailNotFound();

    /**
     * Carries no data; NPoiDetailPresenter exposes the forecast and its loading and error flags as
     * native properties.
     */
    void showWeatherForecast();

    void showTrafficActionButtons();

    void showTrafficClosure(TrafficClosure trafficClosure);

    void showWhiteTrail(WhiteTrailData whiteTrailData);

    void showPartners(PartnerVector partners);

    void showLeafletOffers(LeafletOffersVector leafletOffers);
}
