package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poidetail.NPoiDetailPresenter;
import cz.obrirel.mapapp.poidetail.NPoiDetailView;
import cz.obrirel.mapapp.poidetail.data.review.NPoiRating;
import cz.obrirel.mapapp.route.closure.RouteClosure;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's POI detail presenter and the view it controls, which can't be had: the detail
 * of the place it is set to is the place's title and subtitle as its header and the place's position as its
 * location, and a place with an id (not a position only) its rating section, its reviews' number and average
 * ({@link ShadowPlaceReviews}), when photos were uploaded for it, its gallery ({@link ShadowUserGallery}), and its
 * reviews section (the rating, one's own review and the others' reviews), then it is loaded (the core has no more of a
 * place here); every place is active, and the presenter's id is the place's; a closure's detail holds nothing.
 */
public final class ShadowPoiDetail {

    private ShadowPoiDetail() {
    }

    @Implements(NPoiDetailPresenter.class)
    public static class Presenter {

        @RealObject
        private NPoiDetailPresenter real;
        private NPoiDetailView view;
        private Poi poi;

        @Implementation
        protected void allocate(NMapApplication mapApp, NPoiDetailView view) {
            NativeHandles.allocate(real);
            this.view = view;
        }

        @Implementation
        protected void setPoi(Poi poi) {
            this.poi = poi;
        }

        @Implementation
        protected void setClosure(RouteClosure routeClosure) {
            poi = null;
        }

        @Implementation
        protected void loadDetail(NAccount acc, int detailId, int downloadParts) {
            if (poi == null) {
                return;
            }
            View shown = Shadow.extract(view);
            shown.location = poi.getLocation();
            shown.account = acc;
            shown.poiId = poi.getPoiId();
            view.prepareShowDetail(true);
            view.showHeader(poi.getTitle(), poi.getSubtitle());
            if (!shown.poiId.getSource().isEmpty()) {
                view.showCombinedRating();
            }
            view.showLocation();
            if (ShadowUserGallery.hasPhotos(shown.poiId)) {
                view.showGallery();
            }
            if (!shown.poiId.getSource().isEmpty()) {
                view.showPoiRating();
            }
            view.detailLoaded();
        }

        @Implementation
        protected PoiId getPoiId() {
            return poi == null ? new PoiId() : poi.getPoiId();
        }
    }

    @Implements(NPoiDetailView.class)
    public static class View {

        private NLocation location;
        private NAccount account;
        private PoiId poiId;

        @Implementation
        protected NLocation getLocation() {
            return location;
        }

        @Implementation
        protected NPoiRating getPoiRating() {
            return ShadowPlaceReviews.rating(account, poiId);
        }
    }
}
