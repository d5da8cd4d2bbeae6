package cz.obrirel.stubs;

import cz.obrirel.mapapp.search.SearchResult;
import cz.obrirel.mapapp.search.suggestion.SuggestionResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native search view's storage (the map core can't be had): holds the last suggestion and search
 * results that the presenter stand-in made.
 */
@Implements(className = "cz.obrirel.mapapp.search.SearchView")
public class ShadowSearchView {

    static SuggestionResult result;
    static SearchResult searchResult;

    @Implementation
    protected SuggestionResult getSuggestionResult() {
        return result;
    }

    @Implementation
    protected SearchResult getResult() {
        return searchResult;
    }
}
