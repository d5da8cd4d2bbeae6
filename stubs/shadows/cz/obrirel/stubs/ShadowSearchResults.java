package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.image.NImageSource;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.PoiVector;
import cz.obrirel.mapapp.poi.data.PoiTitleVars;
import cz.obrirel.mapapp.search.SearchResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * Stand-ins for the native map core's search result objects (the core can't be had): a place holds the values it is
 * made from; a result and its vector of places read the values that ShadowSearchPresenter keeps for their handles.
 */
public final class ShadowSearchResults {

    private ShadowSearchResults() {
    }

    @Implements(Poi.class)
    public static class Place {
        @RealObject
        private Poi real;
        private String title = "";
        private String subtitle = "";
        private NLocation location;

        @Implementation
        protected void allocate(PoiId poiId, NLocation location, String title, String subtitle, NImageSource icon,
                String subtitle2, String note, String pictureUrl, int zoom, PoiTitleVars titleVars, String visualGroup,
                String webUrl, String typeName, int markerSize, int markerContent, boolean exactMatch,
                boolean isCorrectedResult) {
            NativeHandles.allocate(real);
            this.location = location;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Implementation
        protected String getTitle() {
            return title;
        }

        @Implementation
        protected String getSubtitle() {
            return subtitle;
        }

        @Implementation
        protected NLocation getLocation() {
            return location != null ? location : NLocation.fromWgs(0, 0, 0);
        }
    }

    @Implements(PoiVector.class)
    public static class Places {
        @RealObject
        private PoiVector real;

        @SuppressWarnings("unchecked")
        private List<Poi> list() {
            return (List<Poi>) ShadowSearchPresenter.VALUES.getOrDefault(real.address(), List.of());
        }

        @Implementation
        protected int size() {
            return list().size();
        }

        @Implementation
        protected Poi at(int i) {
            return list().get(i);
        }
    }

    @Implements(SearchResult.class)
    public static class Result {
        @RealObject
        private SearchResult real;

        @Implementation
        protected String getQuery() {
            return (String) ShadowSearchPresenter.values(real)[0];
        }

        @Implementation
        protected PoiVector getPois() {
            return (PoiVector) ShadowSearchPresenter.values(real)[1];
        }
    }
}
