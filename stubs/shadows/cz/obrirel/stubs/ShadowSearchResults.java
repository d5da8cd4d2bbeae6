package cz.obrirel.stubs;

import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.PoiVector;
import cz.obrirel.mapapp.search.SearchResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * Stand-ins for the native map core's search result objects (the core can't be had): a result and its vector of
 * places read the values that ShadowSearchPresenter keeps for their handles.
 */
public final class ShadowSearchResults {

    private ShadowSearchResults() {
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
