package cz.obrirel.stubs;

import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.search.suggestion.HistoryQuerySuggestion;
import cz.obrirel.mapapp.search.suggestion.PoiSuggestion;
import cz.obrirel.mapapp.search.suggestion.Suggestion;
import cz.obrirel.mapapp.search.suggestion.SuggestionResult;
import cz.obrirel.mapapp.search.suggestion.SuggestionVector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * Stand-ins for the native map core's suggestion objects (the core can't be had): they read the values that
 * ShadowSearchPresenter keeps for their handles.
 */
public final class ShadowSuggestions {

    private ShadowSuggestions() {
    }

    @Implements(SuggestionResult.class)
    public static class Result {
        @RealObject
        private SuggestionResult real;

        @Implementation
        protected String getQuery() {
            return (String) ShadowSearchPresenter.values(real)[0];
        }

        @Implementation
        protected SuggestionVector getResult() {
            return (SuggestionVector) ShadowSearchPresenter.values(real)[1];
        }

        @Implementation
        protected int getSuggestionSize() {
            return getResult().size();
        }
    }

    @Implements(SuggestionVector.class)
    public static class Vector {
        @RealObject
        private SuggestionVector real;

        @SuppressWarnings("unchecked")
        private List<Suggestion> list() {
            return (List<Suggestion>) ShadowSearchPresenter.VALUES.get(real.address());
        }

        @Implementation
        protected int size() {
            return list().size();
        }

        @Implementation
        protected Suggestion at(int i) {
            return list().get(i);
        }
    }

    @Implements(Suggestion.class)
    public static class Item {
        @RealObject
        private Suggestion real;

        @Implementation
        protected int getSuggestionType() {
            return (Integer) ShadowSearchPresenter.values(real)[0];
        }
    }

    @Implements(HistoryQuerySuggestion.class)
    public static class HistoryQuery {
        @RealObject
        private HistoryQuerySuggestion real;

        @Implementation
        protected String getSearchQuery() {
            return (String) ShadowSearchPresenter.values(real)[1];
        }

        @Implementation
        protected String getTitle() {
            return getSearchQuery();
        }
    }

    @Implements(PoiSuggestion.class)
    public static class Place {
        @RealObject
        private PoiSuggestion real;

        @Implementation
        protected Poi getPoi() {
            return (Poi) ShadowSearchPresenter.values(real)[2];
        }

        @Implementation
        protected String getIconType() {
            return "geo";
        }
    }
}
